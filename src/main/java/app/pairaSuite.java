package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A falling parachute: type 1 an enemy trooper, type 2 a friendly supply. energy is what it takes
 * from or gives to the gun when it comes down.
 */
public class pairaSuite
{
	// Troopers shot in this level.
	public static int parahit = 0;
	public int XcordOfp_suit;
	public int YcordOfP_suit;
	public int energy;
	int type;
	int speed = 2;

	public pairaSuite(int type, int x, int y, int energy)
	{
		this.type = type;
		this.energy = energy;
		XcordOfp_suit = x;
		YcordOfP_suit = y;
	}

	public void movePairasuit()
	{
		YcordOfP_suit += speed;
	}

	private Image image()
	{
		// Type 1 uses menuItem 7, and every other type uses menuItem 8.
		return ImageLoder.menuItem[type == 1 ? 7 : 8];
	}

	/**
	 * Whether the point lies on the parachute.
	 */
	boolean isHit(int px, int py)
	{
		// The box runs from y down one image height, which matches the TOP anchor in
		// drawpairaSuite.
		return Math.abs(px - XcordOfp_suit) <= image().getWidth() / 2 && py >= YcordOfP_suit
				&& py <= YcordOfP_suit + image().getHeight();
	}

	int bottom()
	{
		// This lower edge is what the gun's checks compare with its ground line.
		return YcordOfP_suit + image().getHeight();
	}

	public void drawpairaSuite(Graphics g)
	{
		g.drawImage(image(), XcordOfp_suit, YcordOfP_suit, Graphics.HCENTER | Graphics.TOP);
	}
}
