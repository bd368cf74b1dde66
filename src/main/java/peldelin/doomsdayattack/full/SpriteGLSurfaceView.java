/*
 * A GLSurfaceView that owns a SpriteRenderer and feeds it input. Touch events go into fixed slots
 * of the renderer's shared input array and are counted in input_num_sum. D-pad keys set the
 * renderer's scale and centre-shift fields, which the GL thread reads. The constructor sets the
 * renderer's context before setRenderer because the renderer casts that context to Aaa once the
 * surface is created. Both the view and the renderer assume the view is built from an Aaa
 * activity.
 */
package peldelin.doomsdayattack.full;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

class SpriteGLSurfaceView extends GLSurfaceView  
 {  
        SpriteRenderer mRenderer;
        Aaa             app;
        
        public SpriteGLSurfaceView(Context context)
        {
        	super(context);
         	// No custom chooser: GLSurfaceView picks its default EGLConfig.
        	setEGLConfigChooser(null);
          	
        	mRenderer = new SpriteRenderer();
         	mRenderer.context = context;
         	Log.e("ok", "surfaceView create");                    
         	setRenderer(mRenderer);
         	
         	this.setFocusable(true);
         	this.setKeepScreenOn(true);
         	
         	// The cast fails unless the context is an Aaa.
         	app = (Aaa) context;
        }
          	
        
 		@Override
        public boolean onTouchEvent(MotionEvent event) 
 		{
 			// While Aaa.s_Queit is set, any touch finishes the activity held in Aaa.s_Context and
 			// kills the process.
 			if (Aaa.s_Queit)
 			{
 				((Aaa)Aaa.s_Context).finish();
 				Process.killProcess(Process.myPid());
 			}
 			
            float x = event.getX();
            float y = event.getY();
             
            // Each action writes a flag of 1 and truncated coordinates into its own block: down in
            // slots 0–2, move in 5–7 and up in 10–12. A touch down at (120.7, 45.2) stores 1, 120,
            // 45. Other actions change nothing but still return true, and slots are never cleared
            // here.
            switch (event.getAction()) 
            {
            case MotionEvent.ACTION_DOWN:
            	mRenderer.input[0] = 1;
            	mRenderer.input[1] = (int)x;
            	mRenderer.input[2] = (int)y;
            	mRenderer.input_num_sum++;
    			break;
    			
            case MotionEvent.ACTION_MOVE:
            	mRenderer.input[5] = 1;
            	mRenderer.input[6] = (int)x;
            	mRenderer.input[7] = (int)y;
            	mRenderer.input_num_sum++;
    			break;
    			
            case MotionEvent.ACTION_UP:
            	mRenderer.input[10] =  1;
            	mRenderer.input[11] = (int)x;
            	mRenderer.input[12] = (int)y;
            	mRenderer.input_num_sum++;
    			break;
            }
 			return true;
        }
 		
 		
 		public boolean onKeyDown(int keyCode, KeyEvent msg)
 		{     			
			// Any key press clears bAdjusted first.
			mRenderer.bAdjusted = false;
			
 			switch (keyCode)
 			{
			// Up and down set uScale to 1.1 or 0.9 and consume the key.
			case KeyEvent.KEYCODE_DPAD_UP:		// up
			{
				Log.i("trace", "up!");
				mRenderer.uScale = 1.1f;
				return true;
			}	
			 
			// Left and right set a horizontal shift of -50 or 50, then break so that the
			// superclass still sees the key.
			case KeyEvent.KEYCODE_DPAD_LEFT:	// left
			{
				mRenderer.uMoveCenterX = -50;
				mRenderer.uMoveCenterY =  0;
				break;
			}
				 
			 case KeyEvent.KEYCODE_DPAD_RIGHT:	// right
			 {
				mRenderer.uMoveCenterX = 50;
				mRenderer.uMoveCenterY =  0;
				break;
			}
			case KeyEvent.KEYCODE_DPAD_DOWN:	// down
			{
				mRenderer.uScale =  0.9f;
				return true;
			}
	 		}

	 		return super.onKeyDown(keyCode, msg);
 		}
 		
 }
