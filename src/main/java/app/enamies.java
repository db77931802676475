package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A flyer crossing the top of the play area: type 1 the enemy that fires at the gun, type 2 the
 * helicopter that drops troopers (both left to right, at enm_x), type 3 the friendly one that
 * drops supplies (right to left, at enm_fx). Each comes round again once it has left the screen.
 */
public class enamies
{
	public int enm_x;
	public int enm_fx;
	public int enm_y;
	public int Epw1;
	public int Epw2;
	int type;
	// Height below the status line, CPGameCanvas.heliCopY.
	int yBelowTop;
	int speed;

	public enamies(int type, int y, int speed)
	{
		this.type = type;
		this.yBelowTop = y;
		this.speed = speed;
		Epw1 = image().getWidth();
		Epw2 = ImageLoder.GameItem[5].getWidth();
		// The flyer starts half its width past the left edge, so it slides in from off screen.
		enm_x = -Epw1 / 2;
		// The friend starts half its width past the right edge.
		enm_fx = CPGameCanvas.WW + Epw2 / 2;
		enm_y = CPGameCanvas.heliCopY + yBelowTop;
	}

	private Image image()
	{
		// Types 1 to 3 use GameItem 3 to 5.
		return ImageLoder.GameItem[type + 2];
	}

	public void moveEnamies()
	{
		// This is recomputed on every move, so the flyer follows any change of heliCopY.
		enm_y = CPGameCanvas.heliCopY + yBelowTop;
		if (type == 3)
		{
			enm_fx -= speed;
			if (enm_fx < -Epw2 / 2)
			{
				enm_fx = CPGameCanvas.WW + Epw2 / 2;
			}
		}
		else
		{
			enm_x += speed;
			// Once the flyer is wholly past the right edge, it comes round again from the left.
			if (enm_x > CPGameCanvas.WW + Epw1 / 2)
			{
				enm_x = -Epw1 / 2;
			}
		}
	}

	/**
	 * Whether the point lies on the flyer.
	 */
	boolean isHit(int px, int py)
	{
		int x = type == 3 ? enm_fx : enm_x;
		return Math.abs(px - x) <= image().getWidth() / 2 && Math.abs(py - enm_y) <= image().getHeight() / 2;
	}

	public void DrawEnamies(Graphics g)
	{
		g.drawImage(image(), type == 3 ? enm_fx : enm_x, enm_y, Graphics.HCENTER | Graphics.VCENTER);
	}
}
