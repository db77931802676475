package obsatra;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A box of text wrapped to its width, drawn from the current scroll line; scrollUp and
 * scrollDown move it a line within the text.
 */
public class ScrollableTextFieldExt
{
	String text = "";
	String[] rows = new String[0];
	int x, y, width, height;
	// First row drawn at the top of the box.
	int topLine = 0;
	Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public void setText(String text)
	{
		this.text = text;
		topLine = 0;
		// Rows depend on the width, so this rewraps and goes back to the first line.
		rows = Constants.getTextRows(text, font, width);
	}

	public void setWidthHeight(int width, int height)
	{
		this.width = width;
		this.height = height;
		// This rewraps the current text at the new width.
		setText(text);
	}

	public void setXYCordinate(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	private int visibleRows()
	{
		// Only whole rows count, so a partial last row is never drawn.
		return height / font.getHeight();
	}

	public void paint(Graphics g)
	{
		g.setFont(font);
		// clipRect meets the current clip, so drawing stays inside the box.
		g.clipRect(x, y, width, height);
		for (int i = topLine; i < rows.length && i < topLine + visibleRows(); i++)
		{
			g.drawString(rows[i], x, y + (i - topLine) * font.getHeight(), Graphics.LEFT | Graphics.TOP);
		}
	}

	public void scrollUp()
	{
		if (topLine > 0)
		{
			topLine--;
		}
	}

	public void scrollDown()
	{
		// Scrolling stops once the last row is visible, so the box never scrolls past the text.
		if (topLine + visibleRows() < rows.length)
		{
			topLine++;
		}
	}
}
