// Ad stand-in: the ad service is not rebuilt. Canvases that host ads are told here when an ad ends.
package obsatra;

public interface AdvertisementsListner
{
	void advertisementsCallBack(int responsecode);
}
