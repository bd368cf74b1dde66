// Stand-in for the ad banner service: a blank View where the ads would show.
package standin;

import android.content.Context;
import android.view.View;

public class AdBanner extends View {
	public AdBanner(Context context)
	{
		super(context);
	}
}
