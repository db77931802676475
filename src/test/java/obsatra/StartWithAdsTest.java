/*
 * Starts the MIDlet with IOF set to No, checks that the loading screen came first and that
 * Configuration returns the JAD value or "" for an unknown key, then steps to Exit and waits until
 * the platform no longer runs this MIDlet.
 */
package obsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartWithAdsTest
{
	@Test
	public void adsOnStartReachesTheMenuAndExitEndsTheMidlet() throws Exception
	{
		Displayable first = Host.start("No");
		assertTrue(first instanceof LoadingCanvas);
		assertEquals("Yes", Configuration.Get("CheckADD"));
		assertEquals("", Configuration.Get("never set"));

		MainCanvas menu = MyMidlet.midlet.mainCanvas;
		for (int i = 0; i < 5; i++)
		{
			menu.keyPressed(-2);
		}
		menu.keyPressed(-5);
		Host.waitFor(() -> MIDletBridge.getCurrentMIDlet() != MyMidlet.midlet);
	}
}
