package jalratec.engine;

import android.content.SharedPreferences;

public class SaveManager {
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

	public  int getData(int nVari,int nGetValue) {		
		return gameStoreData.getInt(String.valueOf(nVari), nGetValue);
	}
	public  int getData(String sVari,int nGetValue) {		
		return gameStoreData.getInt(sVari, nGetValue);
	}
	public  void updateData(int nVari,int fValue) {
		editor.putInt(String.valueOf(nVari), fValue);
	}
	public  void updateData(String sVari,int fValue) {
		editor.putInt(sVari, fValue);
	}

	public  String getData(int nVari,String nGetValue) {		
		return gameStoreData.getString(String.valueOf(nVari), nGetValue);
	}
	public  String getData(String sVari,String nGetValue) {		
		return gameStoreData.getString(sVari, nGetValue);
	}
	public  void updateData(int nVari,String fValue) {
		editor.putString(String.valueOf(nVari), fValue);
	}
	public  void updateData(String sVari,String fValue) {
		editor.putString(sVari, fValue);
	}

	public void writeDataToFile() {
		editor.commit();
	}
}
