package obsatra;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * Colours, links and the image and text helpers the canvases share; CommanFunctions reaches the
 * same helpers under its own name.
 */
public class Constants
{
	public static int appThemeColorCode = 0x333346;
	public static int appFontColorCode = 0xffffff;
	public static String privacy_Policy = "http://store.example/publisher/privacy";

	/**
	 * Returns a new image of width w and height h, sampled from the nearest source pixels.
	 */
	public static Image scale(Image source, int w, int h)
	{
		int sw = source.getWidth();
		int sh = source.getHeight();
		int[] src = new int[sw * sh];
		source.getRGB(src, 0, sw, 0, 0, sw, sh);
		int[] dst = new int[w * h];
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				// This samples the nearest pixel. Scaling 100 wide to 50 reads source columns 0,
				// 2, 4 and so on.
				dst[y * w + x] = src[(y * sh / h) * sw + x * sw / w];
			}
		}
		// true keeps the alpha of the copied pixels.
		return Image.createRGBImage(dst, w, h, true);
	}

	public static int getPercentage(int value, int percent)
	{
		// The multiply comes first: 250 at 30 gives 75, where dividing 30 by 100 first would give
		// 0.
		return value * percent / 100;
	}

	/**
	 * Breaks text at spaces into rows no wider than width; a word wider than width stands alone.
	 */
	public static String[] getTextRows(String text, Font font, int width)
	{
		Vector rows = new Vector();
		String row = "";
		int start = 0;
		while (start < text.length())
		{
			int end = text.indexOf(' ', start);
			if (end == -1)
			{
				end = text.length();
			}
			String word = text.substring(start, end);
			// The space just found is skipped. A run of spaces yields empty words, and the next
			// check drops them.
			start = end + 1;
			if (word.length() == 0)
			{
				continue;
			}
			String longer = row.length() == 0 ? word : row + " " + word;
			// An empty row always takes the word, so a word wider than width gets a row of its
			// own.
			if (font.stringWidth(longer) <= width || row.length() == 0)
			{
				row = longer;
			}
			else
			{
				rows.addElement(row);
				row = word;
			}
		}
		if (row.length() > 0)
		{
			rows.addElement(row);
		}
		String[] result = new String[rows.size()];
		rows.copyInto(result);
		return result;
	}
}
