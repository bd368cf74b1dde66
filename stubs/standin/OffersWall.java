// Stand-in for the offers wall service: records and logs that it was opened, and with what.
package standin;

import android.util.Log;

import java.util.ArrayList;

public class OffersWall {
	public static ArrayList<Integer> openedWith = new ArrayList<Integer>();

	public static void open(int nPara)
	{
		// Nothing is shown. openedWith is never cleared, so tests compare its size.
		openedWith.add(nPara);
		Log.i("offers", "offers wall opened with " + nPara);
	}
}
