// Ad stand-in: the ad service is not rebuilt. Told when the start or end full-screen ad is over.
package obsatra;

public interface FullScreenAdsObserver
{
	void startMainApp();

	void ExisMainApp();
}
