/*
 * Plays short effects through one SoundPool: loadSfx maps a caller ID to a loaded sample, play
 * starts it at the current music-stream volume and records the stream it got, and the volume,
 * pause and stop calls act on that last stream. The silence flag is static, shared by all
 * instances and reset by each constructor.
 */
package jalratec.engine;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SfxManager {
	private SoundPool soundPool;
	private HashMap<Integer,Integer > soundPoolMap;
	/**
	 * A missing ID yields stream id 0, which SoundPool treats as no stream, so those calls do
	 * nothing.
	 */
	private HashMap<Integer,Integer > streamMap;
	private  float streamVolume;
	Context context;
	private static boolean bSlience=false;
	/**
	 * Counts loadSfx calls; setAllSilence and stopAll visit IDs 0 to this count minus one, so only
	 * IDs loaded as 0, 1, 2 and on are reached.
	 */
	private int uMaxSfxNum=0;
	
	//音效播放时长控制
	int uSfxNum=6;
	float afElipseTime[]=new  float[uSfxNum]; 
	boolean abPlaying[]= new boolean[uSfxNum];
	int uTimeRecordCount=0;
	float fSfxTime[]={300.0f,800.0f,800.0f,1000.0f,1000.0f,900.0f} ;
	public SfxManager(Context context){
		this.context=context;
		uMaxSfxNum=0;
		bSlience=false;
		initSounds();
		for(int i=0;i<uSfxNum;i++) {
			afElipseTime[i]=0f;
			abPlaying[i]=false;
		} 
	}

	public void initSounds() {
		soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>(); 
		streamMap = new HashMap<Integer, Integer>();
		AudioManager mgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
	}


	public void loadSfx(int raw, int ID)
	{		
		soundPoolMap.put(ID,  soundPool.load(context, raw, ID)); 
		uMaxSfxNum++;
	}


	/**
	 * Adds dt to each active slot and clears it once its limit is reached; e.g. slot 0 at 16 per
	 * frame clears on the 19th frame, at 304.
	 */
	public void listener(float dt){
		for(int i=0;i<uSfxNum;i++)
		{
			if(abPlaying[i])
			{
				afElipseTime[i]+=dt; 
				if(afElipseTime[i]>=fSfxTime[i])
				{
					abPlaying[i]=false; 
					afElipseTime[i]=0f;
				}
			} 
		}
	}

	public void play(int sound, int uLoop) {
		if(!bSlience) {
			AudioManager mgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
			streamVolume = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			// get returns null for an ID never loaded, and unboxing it throws
			// NullPointerException.
			streamMap.put(sound, soundPool.play(soundPoolMap.get(sound), streamVolume, streamVolume, 1, uLoop, 1f));
		}
	}
	public void setAllSilence(boolean bAble)
	{
		bSlience=bAble;
		if(bAble){
			for(int i=0;i<uMaxSfxNum;i++) {
				setVolume(i,0f,0f);
			}
		}
		else{
			for(int i=0;i<uMaxSfxNum;i++) {
				setVolume(i,1f,1f);
			}
		}
	}
	
	public void setSilence(int ID,boolean bSlience)
	{
		if(bSlience) 
			setVolume(ID, 0, 0);
		else 
			setVolume(ID, 1, 1);  
	}
	
	public void setVolume(int ID, float leftVolume, float rightVolume) {
		soundPool.setVolume(streamMap.getOrDefault(ID, 0), leftVolume, rightVolume);
	}
	public void setVolume(float v) {
		// play re-reads the music stream volume, so this value lasts only until the next play.
		streamVolume = v;
	}
	public float getVolume(){
		return streamVolume;
	}
	public void pause(int ID) {
		soundPool.pause(streamMap.getOrDefault(ID, 0));
	}
	public void stop(int ID) {
		soundPool.stop(streamMap.getOrDefault(ID, 0)); 
	}
	public void stopAll(){
		for(int i=0;i<uMaxSfxNum;i++)
		{	
			if(soundPoolMap.get(i)!=null)
				stop(i);
		}
	}
	public void release(){
		soundPool.release();
	}
}
