// Ad stand-in: the ad service is not rebuilt. No ad is ever shown: the bands have no height,
// nothing is drawn and drawFullScreenAdd answers false, so callers skip on at once.
package obsatra;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Advertisements
{
	public static int skipAddCode = 0;

	public static Advertisements getInstanse(MIDlet midlet, int width, int height, Canvas canvas,
			AdvertisementsListner listener, String isRFWP)
	{
		return new Advertisements();
	}

	public int getTopAddHeight()
	{
		return 0;
	}

	public int getBottomAddHeight()
	{
		return 0;
	}

	public void setShowFullScreenAdd(boolean show)
	{
	}

	public void drawAdds(Graphics g, int x, int y)
	{
	}

	public boolean drawFullScreenAdd(Graphics g)
	{
		return false;
	}

	public void selectAdds(boolean top, boolean bottom)
	{
	}

	public void keyPressed(int keyCode)
	{
	}

	public void pointerPressed(int x, int y)
	{
	}
}
