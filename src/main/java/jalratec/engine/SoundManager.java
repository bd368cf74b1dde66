/*
 * Keeps music as MediaPlayer objects addressed by insertion index, with a parallel volume list of
 * a left and right entry per player. Both lists and the silence flag are static, so all instances
 * share them. play applies silence or the stored pair, and stop re-prepares a player so it can
 * start again.
 */
package jalratec.engine;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class SoundManager {
	private static ArrayList<MediaPlayer> SoundsList=new ArrayList<MediaPlayer>();
	/**
	 * Player i owns entries 2i and 2i+1, e.g. player 2 uses 4 and 5.
	 */
	private static ArrayList<Float> SoundVolumeList=new ArrayList<Float>();
	public MediaPlayer mMediaPlayer;
	public static boolean bSlience=false;
	private static float fVolume = 4.0f;
	public boolean addMusic(Context context,int ID)
	{		
		mMediaPlayer=MediaPlayer.create(context, ID);
		// Added even when create returns null so indices follow call order; false is the only
		// sign, and later calls on that index throw NullPointerException.
		SoundsList.add(mMediaPlayer);
		SoundVolumeList.add(fVolume);
		SoundVolumeList.add(fVolume);
		if(mMediaPlayer==null)
		{
			Log.i("trace","Load music file failed!");
			return false;
		}
		else
		{
			return true;
		}
	}

	public boolean isPlaying(int index)
	{
		return SoundsList.get(index).isPlaying();
	}
	
	public void play(int index,boolean bLoop)
	{
		// A player already playing keeps its volume and looping unchanged.
		if(!isPlaying(index))
		{
			SoundsList.get(index).start();
			if(bSlience)
				SoundsList.get(index).setVolume(0, 0);
			else
				SoundsList.get(index).setVolume(SoundVolumeList.get(index*2),SoundVolumeList.get(index*2+1));
			SoundsList.get(index).setLooping(bLoop);
		}
	}

	public void play(int index)
	{
		if(!isPlaying(index))
		{
			SoundsList.get(index).start();
			if(bSlience)
				SoundsList.get(index).setVolume(0, 0);
			else
				SoundsList.get(index).setVolume(SoundVolumeList.get(index*2),SoundVolumeList.get(index*2+1));
			SoundsList.get(index).setLooping(false);
		}
	}

	public void pause(int index)
	{
		SoundsList.get(index).pause();
	}

	public void stop(int index)
	{
		SoundsList.get(index).stop();
		try {
			// A stopped MediaPlayer must be prepared again before start works.
			SoundsList.get(index).prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		SoundsList.get(index).setLooping(false);
	}

	public void stopAll()
	{
		int size=SoundsList.size();
		for(int i=0;i<size;i++)
		{	
			if(SoundsList.get(i)!=null)
			{
				SoundsList.get(i).stop();			
				try {
					SoundsList.get(i).prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				SoundsList.get(i).setLooping(false);
			}
		}
	}	

	public void setLooping(int index,boolean bLoop)
	{
		SoundsList.get(index).setLooping(bLoop);
	}
	
	public void setSilence(int index,boolean bSlience)
	{
		// Changes only the live volume, not the stored pair, so the next play reapplies the pair.
		if(bSlience)
			SoundsList.get(index).setVolume(0,0);
		else
			SoundsList.get(index).setVolume(1,1);
	}
	
	public void setAllSilence(boolean bAble)
	{
		bSlience=bAble;
		int size=SoundsList.size();
		if(bAble) {
			for(int i=0;i<size;i++)
			{		
				if(SoundsList.get(i)!=null)
					SoundsList.get(i).setVolume(0, 0);
			}
		}
		else {
			for(int i=0;i<size;i++)
			{		
				if(SoundsList.get(i)!=null)
					SoundsList.get(i).setVolume(1, 1);
			}
		}
	}
	
	public void setVolume(int index, float fLeftVolume, float fRightVolume)
	{
		SoundsList.get(index).setVolume(fLeftVolume, fRightVolume);
		// Stored so later play calls reuse this pair.
		SoundVolumeList.set(index*2,fLeftVolume);
		SoundVolumeList.set(index*2+1,fRightVolume);
	}


	public void release(int index)
	{
		if(SoundsList.get(index)!=null)
		{
			SoundsList.get(index).release();
			// Every later player shifts down one index, so indices callers hold become off by one.
			SoundsList.remove(index);
			// left and right volume of this sound sit next to each other
			SoundVolumeList.remove(index*2);
			SoundVolumeList.remove(index*2);
		}

	}
	public void releaseAll()
	{
		int size=SoundsList.size();
		// walk backwards so removals do not shift the entries still to visit
		for(int i=size-1;i>=0;i--)
		{		
			// Null players are skipped and stay in the list.
			if(SoundsList.get(i)!=null)
			{
				SoundsList.get(i).release();
				SoundsList.remove(i);
				SoundVolumeList.remove(i*2);
				SoundVolumeList.remove(i*2);
			}
		}
	}

}
