package app;

import javax.microedition.lcdui.Graphics;

/**
 * The player's shot, flying on in the direction the gun's head had when it left.
 */
public class bullet
{
	// Step of a shot each tick for each head direction, from far left (0) to far right (6).
	static final int DX[] = {-6, -5, -3, 0, 3, 5, 6};
	/**
	 * Every DY is negative, so every shot climbs. DX and DY pair by index and must keep the same
	 * length.
	 */
	static final int DY[] = {-3, -5, -6, -7, -6, -5, -3};
	public int Xcord;
	public int Ycord;
	int direction;

	public bullet(int direction, int x, int y)
	{
		this.direction = direction;
		Xcord = x;
		Ycord = y;
	}

	public void moveButtel()
	{
		Xcord += DX[direction];
		Ycord += DY[direction];
	}

	public void drawBullet(Graphics g)
	{
		g.drawImage(ImageLoder.menuItem[3], Xcord, Ycord, Graphics.TOP | Graphics.LEFT);
	}
}
