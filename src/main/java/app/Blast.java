package app;

import javax.microedition.lcdui.Graphics;

/**
 * A blast where something was destroyed (the canvas keeps the place in x1, y1); it shows while
 * effectFlag is on, for frames ticks of count.
 */
public class Blast
{
	public boolean effectFlag = false;
	public int count = 0;
	int frames = 8;

	public Blast(int x, int y)
	{
	}

	public void blastImage()
	{
		if (count >= frames)
		{
			effectFlag = false;
		}
	}

	public void drawBlastImage(Graphics g, int x, int y)
	{
		g.drawImage(ImageLoder.GameItem[6], x, y, Graphics.HCENTER | Graphics.VCENTER);
		// The ring's radius grows two pixels for each step of count: 4 at count 0, 20 at count 8.
		int r = 4 + count * 2;
		g.setColor(0xff6600);
		g.drawArc(x - r, y - r, 2 * r, 2 * r, 0, 360);
	}
}
