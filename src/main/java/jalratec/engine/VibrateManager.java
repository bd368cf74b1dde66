/*
 * Forwards vibrate and cancel calls to a Vibrator supplied by the caller.
 */
package jalratec.engine;

import android.os.Vibrator;

public class VibrateManager {
	Vibrator vibrator ;
	public  VibrateManager(Vibrator systemVibrator)
	{
		vibrator=systemVibrator;
	}
	public void  start(int lVibrateTime)
	{
		vibrator.vibrate(lVibrateTime);
	}
	public void start(long[] alVibrateTime,int uRepeatIndex)
	{
		// A repeat index of -1 plays the pattern once.
		vibrator.vibrate(alVibrateTime, uRepeatIndex);
	}
	
	public void stop()
	{
		vibrator.cancel();
	}
}
