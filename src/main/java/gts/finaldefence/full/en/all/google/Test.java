/*
 * Activity that subclasses Aaa but adds nothing; onCreate only forwards the saved state to Aaa.
 */
package gts.finaldefence.full.en.all.google;

import android.os.Bundle;

import peldelin.doomsdayattack.full.Aaa;

public class Test extends Aaa 
{
        @Override  
        public void onCreate(Bundle savedInstanceState) 
        {   
                super.onCreate(savedInstanceState);
        }
}
