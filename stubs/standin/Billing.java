// Stand-in for the in-app billing service: every purchase answers unpaid,
// unless a test's own call to setPaid says otherwise.
package standin;

import android.util.Log;

public class Billing {
	private static boolean bPaid = false;

	public static void setPaid(boolean bAble)
	{
		bPaid = bAble;
	}

	public static boolean purchase(String sItemID)
	{
		Log.i("billing", "purchase " + sItemID + (bPaid ? ": paid" : ": unpaid"));
		// No store or dialog is involved: the answer is only the flag.
		return bPaid;
	}
}
