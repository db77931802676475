/*
 * Reads each picture from a PNG under /game/, named by the parallel name arrays, into the static
 * menuItem and GameItem slots in index order, so callers pick a picture by its slot number.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads the menu and game pictures into the static arrays the canvases draw from.
 */
public class ImageLoder
{
	public static Image menuItem[] = new Image[10];
	public static Image GameItem[] = new Image[9];

	String menuNames[] = {"tank", "tank_destroyed", "logo", "bullet", "score", "life",
			"enemy_bullet", "trooper", "supply", "background"};
	String gameNames[] = {"game_over", "name_box", "paused", "enemy", "helicopter", "friend",
			"blast", "winner", "resume"};

	public ImageLoder()
	{
		try
		{
			// Both loops run to the image arrays' lengths, so each name array must have at least
			// as many entries as the image array it fills.
			for (int i = 0; i < menuItem.length; i++)
			{
				menuItem[i] = Image.createImage("/game/" + menuNames[i] + ".png");
			}
			for (int i = 0; i < GameItem.length; i++)
			{
				GameItem[i] = Image.createImage("/game/" + gameNames[i] + ".png");
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
