package app;

import javax.microedition.lcdui.Graphics;

/**
 * A plain one-line name field: printable keys add their character, left deletes one, select
 * marks the name as entered.
 */
public class MyTextField
{
	public String name;
	public boolean isAdd = false;
	int x, y, width, height;

	public MyTextField(String name, int x, int y, int width, int height)
	{
		this.name = name;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void paint(Graphics g)
	{
		g.drawRect(x, y, width, height);
		g.drawString(name, x + 2, y + 2, Graphics.TOP | Graphics.LEFT);
	}

	public void keyPressed(int keyCode)
	{
		// Printable ASCII key codes are added as the character they code.
		if (keyCode >= 32 && keyCode < 127)
		{
			name = name + (char) keyCode;
		}
		else if (keyCode == -3 && name.length() > 0)
		{
			// Reached only when the name is not empty, so substring never gets a negative end.
			name = name.substring(0, name.length() - 1);
		}
		else if (keyCode == -5)
		{
			// -5 only sets isAdd and leaves the name as typed.
			isAdd = true;
		}
	}
}
