/*
 * Bridges a native game layer and Android: SendMessgesS and SendMessgesI forward a type code plus
 * a string or int to native methods, and GetMessageFromNativeHandle turns incoming type codes into
 * Android actions such as opening pages, switching ads on the Aaa context or starting purchases.
 * Every handler reads the static context, so an instance must be constructed before any message
 * that opens a page or casts it.
 */
package jalratec.engine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import peldelin.doomsdayattack.full.Aaa;

public class Cocos2dxMessages {

	/**
	 * Static, so the most recently constructed instance supplies the context for every call; null
	 * until then.
	 */
	public static Context mContext;
	public Cocos2dxMessages(Context cc)
	{
		mContext=cc;
	}
	
	public static void SendMessgesS(int type,String sPara)
	{	
		SendMessageToNativeS(type,sPara);	
	}
	
	public static void SendMessgesI(int type,int nPara)
	{
		SendMessageToNativeI(type,nPara);
		System.out.println("-----------------------type : "+type);
	}
	
	/**
	 * sPara must be non-null for types 3, 10 and 80 to 85, because equals is called on it;
	 * unlisted types reach default and do nothing.
	 */
	public static void GetMessageFromNativeHandle(int nType,String sPara)
	{
		System.out.println("------------------type:"+nType);
		switch (nType) 
		{
		case 1:
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
	        // sPara is parsed as a whole URI, so type 1 opens whatever address the native side
	        // sends.
	        intent.setData(Uri.parse(sPara));
	        mContext.startActivity(intent);  
	        break;
		}
		case 3:
		{
			if(sPara.equals("mainScene"))
			{
				
			}
			break;
		}
		
		case 6:
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The store details page is built from the running app's own package name.
			intent.setData(Uri.parse("https://market.android.com/details?id="+mContext.getPackageName()));
			mContext.startActivity(intent);  
			break;
		}
		case 7:
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("http://www.studio.example/en/m/"));
			mContext.startActivity(intent);
			break;
		}
		case 10:
		{
			// Only the exact strings "in" and "out" act; the context must be an Aaa or the cast
			// throws ClassCastException.
			if(sPara.equals("in"))
			{
				System.out.println("------------------------in");
				((Aaa)mContext).SetAdEnable(true);
			}
			else if(sPara.equals("out"))
			{
				System.out.println("------------------------out");
				((Aaa)mContext).SetAdEnable(false);
			}
			break;
		}
		case 11:
		{
			System.out.println("-----------------------ttttttttttt");
			break;
		}
		case 80:
		{
			// Each purchase type acts only with its matching token string; any other string is
			// dropped silently.
			if(sPara.equals("CheckOut0"))
			{
				Log.i("get Message From CPP 85", "buyGoldbyCheckOut(0)");
				Aaa.buyGoldbyCheckOut(0);	
			}
			break;
		}
		case 81:
		{
			if(sPara.equals("CheckOut2"))
			{
				Log.i("get Message From CPP 85", "buyGoldbyCheckOut(2)");
				Aaa.buyGoldbyCheckOut(1);	
			}
			break;
		}
		case 82:
		{
			if(sPara.equals("CheckOut4"))
			{
				Log.i("get Message From CPP 85", "buyGoldbyCheckOut(4)");
				Aaa.buyGoldbyCheckOut(2);	
			}
			break;
		}
		case 84:
		{
			if(sPara.equals("CheckOut9"))
			{
				Log.i("get Message From CPP 85", "buyGoldbyCheckOut(9)");
				Aaa.buyGoldbyCheckOut(3);	
			}
			break;
		}
		case 85:
		{
			if(sPara.equals("TapJoy"))
			{
				Log.i("get Message From CPP 85", "startTapJoy(5)");
				Aaa.startTapJoy(5);	
			}
			break;
		}
		
			
		default:
			break;
		}
	}
	
	private static native void SendMessageToNativeI(int nUs,int nPara);
	private static native void SendMessageToNativeS(int nUs,String sPara);
}
