/*
 * Runs the game in one Android activity. It loads the native "game" library and builds the music,
 * effects, vibration, accelerometer and save helpers. It then shows a GL surface with an ad banner
 * over it. The native methods lead into the engine, and the static members let other code reach
 * the current activity, purchases and the offers wall. The lifecycle methods pause and resume the
 * GL view together with the accelerometer listener, and onDestroy releases the sound players.
 */
package peldelin.doomsdayattack.full;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import jalratec.engine.Cocos2dxMessages;
import jalratec.engine.SaveManager;
import jalratec.engine.SensorController;
import jalratec.engine.SfxManager;
import jalratec.engine.SoundManager;
import jalratec.engine.VibrateManager;
import standin.AdBanner;
import standin.Billing;
import standin.OffersWall;

public class Aaa extends Activity
{
	/**
	 * Set by each onCreate to the newest activity; it keeps pointing at that activity after it is
	 * destroyed, until another start replaces it.
	 */
	public static Context s_Context;
	/**
	 * Static quit flag that this class never clears; GameTest shows that once it is true, the next
	 * touch on the GL view finishes the activity.
	 */
	public static boolean s_Queit = false;
	public String apkFilePath;
	public SoundManager smSoundManager;
	public SfxManager smSfxManager;
	public VibrateManager smVibrateManager;
	public SensorController smSensorController;
	public SaveManager smSaveManager;
	SpriteGLSurfaceView mGLView;
	View mAdView;

	// every sound of R.raw but the two tunes, in R.raw's order: the index is the effect's ID
	static final int[] anSfxRaw = {R.raw.b_collide, R.raw.big_blast, R.raw.bossjg, R.raw.bt, R.raw.bullet2,
		R.raw.bullet3, R.raw.chooseplane, R.raw.eat_item, R.raw.eat_medal, R.raw.gameover, R.raw.gt_bt,
		R.raw.guantou, R.raw.guanwei, R.raw.power_blast, R.raw.power_f22, R.raw.power_j10, R.raw.score,
		R.raw.small_blast};

	static
	{
		System.loadLibrary("game");
	}

	public native void initGame(String apkPath);
	public native void resizeScreen(int w, int h);
	public native boolean gameRender(int[] input);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		s_Context = this;
		new Cocos2dxMessages(this);
		apkFilePath = getPackageResourcePath();
		smSoundManager = new SoundManager();
		smSoundManager.addMusic(this, R.raw.bj);
		smSoundManager.addMusic(this, R.raw.jiemian);
		smSfxManager = new SfxManager(this);
		// Effect IDs are array indices, so play(0, …) gives b_collide and play(17, …) gives
		// small_blast.
		for(int i=0;i<anSfxRaw.length;i++)
			smSfxManager.loadSfx(anSfxRaw[i], i);
		smVibrateManager = new VibrateManager((Vibrator)getSystemService(VIBRATOR_SERVICE));
		smSensorController = new SensorController((SensorManager)getSystemService(SENSOR_SERVICE));
		smSaveManager = new SaveManager();
		// Both preferences and editor must be set before any read or write, and the editor comes
		// from these preferences, so commits land in the same file.
		smSaveManager.gameStoreData = getSharedPreferences(smSaveManager.PREFS_NAME, MODE_PRIVATE);
		smSaveManager.editor = smSaveManager.gameStoreData.edit();

		mGLView = new SpriteGLSurfaceView(this);
		setContentView(mGLView);
		// addContentView puts the banner after the GL view, so it draws over it at full width and
		// its own height.
		mAdView = new AdBanner(this);
		addContentView(mAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		mGLView.onPause();
		// Dropping the listener stops readings while the activity is not in front; onResume
		// registers it again.
		smSensorController.unRegisterSensor();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mGLView.onResume();
		smSensorController.registerSensor(SensorController.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// SoundManager's lists are static: a second start would find these players first
		smSoundManager.releaseAll();
		smSfxManager.release();
	}

	// the engine calls from the GL thread
	public void SetAdEnable(final boolean bAble)
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				// GONE, unlike INVISIBLE, also gives up the banner's space; the change must run on
				// the UI thread.
				mAdView.setVisibility(bAble ? View.VISIBLE : View.GONE);
			}
		});
	}

	public static void buyGoldbyCheckOut(int n)
	{
		// The item ID is "gold" plus n, so n = 2 asks for "gold2"; the engine hears of it only
		// when purchase returns true.
		if(Billing.purchase("gold" + n))
		{
			// 80: a gold pack was bought, the value says which
			Cocos2dxMessages.SendMessgesI(80, n);
		}
	}

	public static void startTapJoy(int n)
	{
		OffersWall.open(n);
	}
}
