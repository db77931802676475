package obsatra;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Loading screen: fills its bar, then, once flag says the menu is ready, moves on to the main
 * menu.
 */
public class LoadingCanvas extends Canvas
{
	// Set when the main menu exists and the loading screen may move on.
	public boolean flag = false;
	MyMidlet midlet;
	int progress = 0;
	int steps = 10;
	Timer t;

	public LoadingCanvas(MyMidlet midlet, boolean fullScreen)
	{
		this.midlet = midlet;
		setFullScreenMode(fullScreen);
		t = new Timer();
		// The timer ticks every 100 ms, starting after 100 ms, so the ten steps fill the bar in
		// about a second.
		t.schedule(new TimerTask()
		{
			public void run()
			{
				tick();
			}
		}, 100, 100);
	}

	/**
	 * Fills the bar; then moves on to the menu once flag is set, or stops if another screen has
	 * taken its place.
	 */
	void tick()
	{
		if (progress < steps)
		{
			progress++;
			repaint();
		}
		else if (flag || !isShown())
		{
			// The timer stops once the menu is ready or this screen is no longer shown, so no
			// later tick moves on.
			t.cancel();
			if (flag)
			{
				// A hidden screen stops without changing what is displayed.
				midlet.callMainCanvas();
			}
		}
	}

	protected void paint(Graphics g)
	{
		int width = getWidth();
		int height = getHeight();
		g.setColor(Constants.appThemeColorCode);
		g.fillRect(0, 0, width, height);
		g.setColor(Constants.appFontColorCode);
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		g.drawString("Loading...", width / 2, height / 2 - 20, Graphics.HCENTER | Graphics.TOP);
		// drawRect covers one pixel more than its width and height, so width - 21 and 8 frame the
		// fill's width - 20 and 9.
		g.drawRect(10, height / 2, width - 21, 8);
		g.fillRect(10, height / 2, (width - 20) * progress / steps, 9);
	}
}
