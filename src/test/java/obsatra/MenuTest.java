/*
 * Drives one headless MIDlet, started once for the whole class with IOF set to Yes, by calling the
 * main canvas's key and pointer handlers directly and reading its private fields by reflection.
 * Before each test the canvas is brought back to the menu screen, so tests share one canvas and
 * its stored scores but need no fixed order. Screen changes land later, so each opening waits on
 * screen and skipAction rather than asserting at once.
 */
package obsatra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

import app.RMSGameScores;

public class MenuTest
{
	static Displayable first;
	static MainCanvas menu;
	static Vector messages = new Vector();

	@BeforeClass
	public static void start() throws Exception
	{
		// Registered before the MIDlet starts so that no message is missed; only the text argument
		// is kept.
		Message.addListener((level, title, text, error) -> messages.addElement(text));
		first = Host.start("Yes");
		menu = MyMidlet.midlet.mainCanvas;
	}

	@Before
	public void backOnMenu() throws Exception
	{
		if (screen() != menu.MenuScreen)
		{
			// Key -7 leaves the current screen; awaitScreen then fails the setup if the menu is
			// not back within Host.waitFor's 100 polls of 50 ms.
			menu.keyPressed(-7);
			awaitScreen(menu.MenuScreen);
		}
	}

	int screen() throws Exception
	{
		return Host.intField(menu, "screen");
	}

	/**
	 * Menu items open behind the full-screen ad, which the next paint skips; skipAction is -1
	 * once the screen has its content.
	 */
	void awaitScreen(int expected) throws Exception
	{
		Host.waitFor(() -> {
			try
			{
				// A reflection failure counts as not there yet, so polling goes on instead of
				// aborting the wait.
				return screen() == expected && menu.skipAction == -1;
			}
			catch (Exception e)
			{
				return false;
			}
		});
	}

	int selection() throws Exception
	{
		return Host.intField(menu, "selectionPointer");
	}

	void moveTo(int item) throws Exception
	{
		// item must be a menu index the keys can reach, or this loop does not end; from 3 to 1 it
		// sends -1 twice.
		while (selection() != item)
		{
			menu.keyPressed(selection() > item ? -1 : -2);
		}
	}

	void open(int item, int expectedScreen) throws Exception
	{
		moveTo(item);
		menu.keyPressed(-5);
		awaitScreen(expectedScreen);
	}

	@Test
	public void startShowsLoadingScreenThenTheSixItemMenu() throws Exception
	{
		assertTrue(first instanceof LoadingCanvas);
		assertEquals(menu, MyMidlet.display.getCurrent());
		assertArrayEquals(new String[] {"New Game", "Disclaimer", "Help", "Score", "About", "Exit"}, menu.menu);

		// On resume the platform calls startApp again.
		MyMidlet.midlet.pauseApp();
		MyMidlet.midlet.startApp();
		assertEquals(menu, MyMidlet.midlet.mainCanvas);
		assertEquals(menu, MyMidlet.display.getCurrent());
	}

	@Test
	public void keysMoveTheSelectionAndSelectOpensTheItem() throws Exception
	{
		moveTo(0);
		// From item 0, two presses of -2 reach 2 and one press of -1 comes back to 1, Disclaimer.
		menu.keyPressed(-2);
		menu.keyPressed(-2);
		menu.keyPressed(-1);
		assertEquals(1, selection());
		menu.keyPressed(-5);
		awaitScreen(menu.DisClScreen);
		assertEquals(menu.disclaimer, menu.field.text);
	}

	@Test
	public void firstTapSelectsAButtonAndSecondTapOpensIt() throws Exception
	{
		moveTo(0);
		// Top of the third button plus three quarters of a button height lands inside it; with
		// startMenuYcord 50, height 20 and space 5 that is 50 + 50 + 15 = 115.
		int helpY = menu.startMenuYcord + 2 * (menu.imbutton1.getHeight() + menu.space) + menu.imbutton1.getHeight() * 3 / 4;
		menu.pointerPressed(menu.width / 2, helpY);
		assertEquals(2, selection());
		assertEquals(menu.MenuScreen, screen());
		menu.pointerPressed(menu.width / 2, helpY);
		awaitScreen(menu.HelpScreen);
	}

	@Test
	public void helpScrollsWithinItsTextAndBackReturnsToTheMenu() throws Exception
	{
		open(2, menu.HelpScreen);
		ScrollableTextFieldExt field = menu.field;
		assertEquals(menu.helpText, field.text);
		// Key -1 at the top keeps topLine at 0.
		menu.keyPressed(-1);
		assertEquals(0, field.topLine);
		// rows.length presses are more than enough, so topLine stops where the last row is at the
		// bottom: 20 rows with 8 visible stop at 12.
		for (int i = 0; i < field.rows.length; i++)
		{
			menu.keyPressed(-2);
		}
		int last = field.topLine;
		assertTrue(last > 0);
		assertEquals(field.rows.length, last + field.height / field.font.getHeight());
		menu.keyPressed(-1);
		assertEquals(last - 1, field.topLine);
		menu.keyPressed(-7);
		assertEquals(menu.MenuScreen, screen());

		open(1, menu.DisClScreen);
		menu.pointerPressed(menu.width - 1, menu.height - 1);
		assertEquals(menu.MenuScreen, screen());
	}

	@Test
	public void scoreScreenListsStoredScoresBestFirstAfterARestart() throws Exception
	{
		// Scores go in out of order; the screen lists them highest first and fills the six slots
		// with "***" and 0.
		menu.addScore(30, "Bea");
		menu.addScore(50, "Al");
		menu.addScore(10, "Cy");
		open(3, menu.scoreScreen);
		assertArrayEquals(new String[] {"Al", "Bea", "Cy", "***", "***", "***"}, menu.iName);
		assertArrayEquals(new long[] {50, 30, 10, 0, 0, 0}, menu.iScore);

		// Clearing the arrays and reloading them from the record store shows the scores were
		// stored, not only kept in memory.
		menu.iName = new String[6];
		menu.iScore = new long[6];
		new RMSGameScores(menu).printScores();
		assertEquals("Al", menu.iName[0]);
		assertEquals(10, menu.iScore[2]);
	}

	@Test
	public void aboutShowsTheJadValuesAndOpensThePrivacyPolicy() throws Exception
	{
		open(4, menu.AboutScreen);
		assertEquals("Sample Game", ConfigValue.AppNAme);
		assertEquals("Version 1.0.0", ConfigValue.AppVer);
		assertEquals("Sample Games", ConfigValue.VenderName);

		messages.clear();
		menu.keyPressed(-6);
		Host.waitFor(() -> messages.size() == 1 && messages.elementAt(0).toString().endsWith(Constants.privacy_Policy));
		menu.pointerPressed(1, menu.height - 1);
		Host.waitFor(() -> messages.size() == 2);
	}
}
