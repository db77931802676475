package app;

import obsatra.MyMidlet;

/**
 * The game's sound; the game plays none yet, so it only keeps its MIDlet.
 */
public class SoundHandler
{
	MyMidlet midlet;

	public SoundHandler(MyMidlet midlet)
	{
		// The MIDlet is only held, and nothing in this class reads it.
		this.midlet = midlet;
	}
}
