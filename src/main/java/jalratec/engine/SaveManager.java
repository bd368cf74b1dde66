/*
 * Wraps a SharedPreferences store and its editor with float, int and String getters and setters
 * keyed by an int or a String; an int key becomes its decimal text, so 5 and "5" name the same
 * entry. Updates stay in the editor until writeDataToFile commits them.
 */
package jalratec.engine;

import android.content.SharedPreferences;

public class SaveManager {
	/**
	 * Public and not assigned here, like editor; the caller must set both before any get or
	 * update.
	 */
	public SharedPreferences gameStoreData;
	public SharedPreferences.Editor editor;
	public final String PREFS_NAME="MySaveFile2";	

	public float getData(int nVari,float fGetValue) {		
		return gameStoreData.getFloat(String.valueOf(nVari), fGetValue);
	}
	public  float getData(String sVari,float fGetValue) {		
		return gameStoreData.getFloat(sVari, fGetValue);
	}
	public  void updateData(int nVari,float fValue) {
		editor.putFloat(String.valueOf(nVari), fValue);
	}
	public  void updateData(String sVari,float fValue) {
		editor.putFloat(sVari, fValue);
	}

	/**
	 * Reading a key stored under another type throws ClassCastException, e.g. getData(5, 0) after
	 * updateData(5, 1.5f).
	 */
	public  int getData(int nVari,int nGetValue) {		
		return gameStoreData.getInt(String.valueOf(nVari), nGetValue);
	}
	public  int getData(String sVari,int nGetValue) {		
		return gameStoreData.getInt(sVari, nGetValue);
	}
	public  void updateData(int nVari,int nValue) {
		editor.putInt(String.valueOf(nVari), nValue);
	}
	public  void updateData(String sVari,int nValue) {
		editor.putInt(sVari, nValue);
	}

	public  String getData(int nVari,String sGetValue) {		
		return gameStoreData.getString(String.valueOf(nVari), sGetValue);
	}
	public  String getData(String sVari,String sGetValue) {		
		return gameStoreData.getString(sVari, sGetValue);
	}
	public  void updateData(int nVari,String sValue) {
		editor.putString(String.valueOf(nVari), sValue);
	}
	public  void updateData(String sVari,String sValue) {
		editor.putString(sVari, sValue);
	}

	public void writeDataToFile() {
		// commit writes synchronously and reports success, but the result is discarded here.
		editor.commit();
	}
}
