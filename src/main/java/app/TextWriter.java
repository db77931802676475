package app;

import javax.microedition.lcdui.Graphics;

/**
 * Writes a line of text centred on x in the current font and colour.
 */
public class TextWriter
{
	// charWidth and charHeight are kept for the callers; the system font sets the real size.
	public void paint(Graphics g, String text, int x, int y, int charWidth, int charHeight)
	{
		// The TOP anchor makes y the top edge of the text.
		g.drawString(text, x, y, Graphics.TOP | Graphics.HCENTER);
	}
}
