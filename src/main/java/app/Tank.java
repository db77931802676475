package app;

import javax.microedition.lcdui.Graphics;

/**
 * The gun at the bottom centre of the screen; its head turns through the directions of bullet.
 */
public class Tank
{
	// Strength of a whole tank.
	static final int fullStrength = 15;
	public int TankStranth = fullStrength;
	// 1 once the tank is destroyed.
	public int typeOfTank = 0;
	// Ticks since a new tank came in; it blinks while this is under newTankTicks.
	public int makenewanimater = 0;
	int newTankTicks = 10;
	public boolean fire;
	public int headDirection = 3;
	public int xCordOfHead;
	public int YCordOfHead;
	// Centre of the tank's base, on the ground.
	int x;
	int y;

	public Tank()
	{
		x = CPGameCanvas.WW / 2;
		y = CPGameCanvas.HH - 10;
		// Way 0 turns nothing and only places the muzzle for the starting direction 3.
		MoveHeadPos(0);
	}

	/**
	 * 1 turns the head a step left, 2 a step right, within its range; any other way only places
	 * the muzzle.
	 */
	public void MoveHeadPos(int way)
	{
		// headDirection stays within 0 to DX.length - 1, the index range of bullet's step tables.
		if (way == 1 && headDirection > 0)
		{
			headDirection--;
		}
		else if (way == 2 && headDirection < bullet.DX.length - 1)
		{
			headDirection++;
		}
		// The muzzle is two shot steps from the top of the base. Direction 3 gives x, and top
		// minus 14.
		xCordOfHead = x + bullet.DX[headDirection] * 2;
		YCordOfHead = top() + bullet.DY[headDirection] * 2;
	}

	int top()
	{
		return y - ImageLoder.menuItem[0].getHeight();
	}

	/**
	 * Whether the point lies on the tank.
	 */
	boolean isHit(int px, int py)
	{
		// The box reaches half the image width either side of x, from the image's top down to the
		// ground line y.
		return Math.abs(px - x) <= ImageLoder.menuItem[0].getWidth() / 2 && py >= top() && py <= y;
	}

	public void tankTimerAction()
	{
		if (makenewanimater < newTankTicks)
		{
			makenewanimater++;
		}
	}

	public void drawTank(Graphics g)
	{
		if (typeOfTank == 1)
		{
			g.drawImage(ImageLoder.menuItem[1], x, y, Graphics.BOTTOM | Graphics.HCENTER);
			return;
		}
		// While the tank is new, odd ticks are skipped, so it blinks until newTankTicks ticks have
		// passed.
		if (makenewanimater < newTankTicks && makenewanimater % 2 == 1)
		{
			return;
		}
		g.drawImage(ImageLoder.menuItem[0], x, y, Graphics.BOTTOM | Graphics.HCENTER);
		g.setColor(0x404040);
		g.drawLine(x, top(), xCordOfHead, YCordOfHead);
		g.drawLine(x + 1, top(), xCordOfHead + 1, YCordOfHead);
		if (fire)
		{
			g.setColor(0xffcc00);
			g.fillArc(xCordOfHead - 3, YCordOfHead - 3, 6, 6, 0, 360);
		}
	}
}
