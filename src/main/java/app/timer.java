package app;

import java.util.TimerTask;

/**
 * The game tick that CPGameCanvas.startTimer schedules.
 */
public class timer extends TimerTask
{
	CPGameCanvas canvas;

	public timer(CPGameCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void run()
	{
		// A java.util.Timer runs this on its own thread, not on the display's event thread.
		canvas.timerTask();
	}
}
