// Ad stand-in: the ad service is not rebuilt. No ad is shown: the observer is handed on at once.
package obsatra;

import javax.microedition.midlet.MIDlet;

public class GetFullScreenAdd
{
	private FullScreenAdsObserver observer;

	public GetFullScreenAdd(MIDlet midlet, int smid, String path, FullScreenAdsObserver observer)
	{
		this.observer = observer;
	}

	public void showAtStart()
	{
		observer.startMainApp();
	}

	public void showAtEnd()
	{
		observer.ExisMainApp();
	}
}
