package app;

import javax.microedition.lcdui.Graphics;

/**
 * A shot of the firing enemy (its only type, 1), falling from where it was fired toward the gun
 * at the bottom centre; strength is what a hit takes from the gun.
 */
public class enamiesBullt
{
	public int XcordOfBullet;
	public int YcordOfBullet;
	public int strength;
	int startX;
	int startY;
	int speed = 5;

	public enamiesBullt(int type, int x, int y, int strength)
	{
		this.strength = strength;
		startX = XcordOfBullet = x;
		startY = YcordOfBullet = y;
	}

	public void moveBulletOfenamy()
	{
		YcordOfBullet += speed;
		// The drop is at least 1, so a shot fired at or below the bottom never divides by zero.
		int drop = Math.max(1, CPGameCanvas.HH - startY);
		// The shot keeps to the line from its start to the bottom centre. Halfway down, x is
		// halfway to WW / 2.
		XcordOfBullet = startX + (CPGameCanvas.WW / 2 - startX) * (YcordOfBullet - startY) / drop;
	}

	public void drawBulletOfEnamies(Graphics g)
	{
		g.drawImage(ImageLoder.menuItem[6], XcordOfBullet, YcordOfBullet, Graphics.HCENTER | Graphics.VCENTER);
	}
}
