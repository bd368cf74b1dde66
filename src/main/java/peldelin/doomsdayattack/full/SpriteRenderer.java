/*
 * Renderer that runs the game from the GL thread. On surface creation it allocates the input
 * buffer once and calls Aaa.initGame. On resize it passes the size to resizeScreen. On each frame
 * it hands the buffer to gameRender and the elapsed milliseconds to the sound manager's listener.
 * The context field must be set before onSurfaceCreated, since it is cast to Aaa there.
 */
package peldelin.doomsdayattack.full;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Process;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class SpriteRenderer implements GLSurfaceView.Renderer 
{	
	int[]           input = null;
	
	int             input_num_sum;
	
	
	Aaa             app;
	long            oldTime = 0;
	int             fps = 0;
	
	Context         context;
	float           uScale = 0;
	float           uMoveCenterX = 0, uMoveCenterY = 0;
	boolean         bAdjusted = false;
	boolean         bTest = false;
	boolean         bExit = false;
	int             frameIndex = 0;
	
    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) 
    {
    	// The buffer survives surface recreation, so the view's slots stay valid; only the counter
    	// is reset.
    	if (input == null)
        {
        	input = new int[1280];
        }
    	
    	input_num_sum = 0;
    	app = (Aaa) context;
    	Log.e("ok", "521");
    	app.initGame(app.apkFilePath);
    }
    
    public void onSurfaceChanged(GL10 glUnused, int w, int h) 
    {
    	Log.e("ok", "change");
    	app.resizeScreen(w, h);
    }
    
    public void onDrawFrame(GL10 glUnused) 
    {    
    	// frameIndex cycles through 0 to 99.
    	frameIndex = frameIndex + 1;
    	if (frameIndex == 100)
    	{
    		frameIndex = 0;
    	}

    	if (!bExit)
    	{
    		// A false return ends the process; bExit stops further gameRender calls.
    		if (app.gameRender(input) == false)
       		{
       			Log.e("err", "exit");
       			Process.killProcess(Process.myPid());
       			bExit = true;
       		}
    	}
    	
    	// oldTime starts at 0, so the first interval is the whole current epoch time. Fps also
    	// reads and resets oldTime.
    	long interval = System.currentTimeMillis() - oldTime;
    	app.smSfxManager.listener(interval); 		
		oldTime = System.currentTimeMillis();
		
    }

    public void Fps()
    {
    	if (System.currentTimeMillis() - oldTime < 1000)
    	{
    		fps++;
    	}
    	else
    	{
    		Log.i("trace", "fps = " + fps);
    		fps = 0;
    		oldTime = System.currentTimeMillis();
    	}
    }
}
