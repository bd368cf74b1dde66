package peldelin.doomsdayattack.full;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import jalratec.engine.Cocos2dxMessages;
import jalratec.engine.SfxManager;
import standin.AdBanner;
import standin.Billing;
import standin.OffersWall;

public class Aaa extends Activity
{
	public static Context s_Context;
	public static boolean s_Queit = false;
	public String apkFilePath;
	public SfxManager smSfxManager;
	SpriteGLSurfaceView mGLView;
	View mAdView;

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
		smSfxManager = new SfxManager(this);

		mGLView = new SpriteGLSurfaceView(this);
		setContentView(mGLView);
		mAdView = new AdBanner(this);
		addContentView(mAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		mGLView.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mGLView.onResume();
	}

	// the engine calls from the GL thread
	public void SetAdEnable(final boolean bAble)
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				mAdView.setVisibility(bAble ? View.VISIBLE : View.GONE);
			}
		});
	}

	public static void buyGoldbyCheckOut(int n)
	{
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
