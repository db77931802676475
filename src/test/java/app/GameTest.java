/*
 * Drives the running game through its key and pointer handlers on a 240 by 400 host, checking
 * screens, levels, turning and firing, drops, hits, pause, level ends and saved scores. start
 * launches the MIDlet once for the class, and newGame opens a fresh game from the menu before each
 * test. Most tests stop the canvas timer and call timerTask by hand, so every tick is counted. All
 * tests share one canvas and the static parahit, so a test ends with the timer stopped.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import obsatra.Host;
import obsatra.MainCanvas;
import obsatra.MyMidlet;

public class GameTest
{
	static CPGameCanvas game;
	static MainCanvas menu;

	/**
	 * The game runs on a screen taller than 320 px, as on larger phones.
	 */
	@BeforeClass
	public static void start() throws Exception
	{
		Host.start("Yes", "--resizableDevice", "240", "400");
		game = MyMidlet.midlet.canvas;
		menu = MyMidlet.midlet.mainCanvas;
	}

	/**
	 * Each test begins on the start page of a new game, opened from the menu's first item.
	 */
	@Before
	public void newGame() throws Exception
	{
		// A test may finish on the game screen; -7 takes it back so the menu can be waited for.
		if (game.isShown())
		{
			game.keyPressed(-7);
		}
		Host.waitFor(() -> menu.isShown());
		menu.keyPressed(-5);
		Host.waitFor(() -> game.isShown());
	}

	/**
	 * Starts the level with *, then stops the timer so that the test runs the ticks.
	 */
	void startLevel()
	{
		game.keyPressed(42);
		// Stopping the timer right after the key means no scheduled tick runs beside the ones the
		// test calls.
		game.endTimer();
	}

	void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			game.timerTask();
		}
	}

	void tickUntilAny(Object[] slots)
	{
		// Gives up after 100 ticks, so a drop that never comes fails on the assertions that follow
		// instead of hanging.
		for (int i = 0; i < 100 && count(slots) == 0; i++)
		{
			tick(1);
		}
	}

	static int count(Object[] slots)
	{
		int n = 0;
		for (int i = 0; i < slots.length; i++)
		{
			if (slots[i] != null)
			{
				n++;
			}
		}
		return n;
	}

	@Test
	public void startPageThenStarOrTapStartsLevelOneWithTheTimer() throws Exception
	{
		assertEquals(0, game.screen);
		assertTrue(game.startMesg.length > 0);
		game.keyPressed(42);
		assertEquals(1, game.screen);
		assertEquals(1, game.level);
		assertNotNull(game.t);

		// The start page of a second game must also give way to a tap, here at the screen's
		// centre.
		game.keyPressed(-7);
		Host.waitFor(() -> MyMidlet.display.getCurrent() == menu);
		menu.keyPressed(-5);
		Host.waitFor(() -> game.isShown());
		game.pointerPressed(CPGameCanvas.WW / 2, CPGameCanvas.HH / 2);
		assertEquals(1, game.screen);
		assertEquals(1, game.level);
		game.endTimer();
	}

	@Test
	public void gunTurnsWhileHeldAndFiresWithCooldown() throws Exception
	{
		startLevel();
		Tank tank = game.tankObj;
		// While -3 is held the head turns one step a tick, from 3 down to 2, and stops on release;
		// 54 held for six ticks takes it to the far right, 6, where it stays.
		game.keyPressed(-3);
		tick(1);
		assertEquals(2, tank.headDirection);
		game.keyReleased(-3);
		tick(1);
		assertEquals(2, tank.headDirection);
		game.keyPressed(54);
		tick(6);
		assertEquals(6, tank.headDirection);
		game.keyReleased(54);

		// The right arrow's row is the back image's height plus 5 px above the bottom; pressing
		// sets moveright and releasing clears it.
		int arrowY = CPGameCanvas.HH - Image.createImage("/templateRes/back.png").getHeight() - 5;
		game.pointerPressed(CPGameCanvas.WW - 5, arrowY);
		assertTrue(game.moveright);
		game.pointerReleased(CPGameCanvas.WW - 5, arrowY);
		assertFalse(game.moveright);

		tick(4);
		// Emptying the slots and bulletNo gives a known start. Of -5 and 53 pressed together only
		// one shot leaves, and four ticks later 53 fires again.
		game.bullObj = new bullet[game.MAXBULLET];
		game.bulletNo = 0;
		game.keyPressed(-5);
		game.keyPressed(53);
		assertEquals(1, count(game.bullObj));
		tick(4);
		game.keyPressed(53);
		assertEquals(2, count(game.bullObj));

		bullet shot = game.bullObj[0];
		int x = shot.Xcord;
		tick(1);
		assertTrue(shot.Xcord > x);
		// Moved by hand past the right edge, the shot is freed by the next paint.
		while (shot.Xcord < CPGameCanvas.WW)
		{
			shot.moveButtel();
		}
		game.myPaint();
		assertNull(game.bullObj[0]);
	}

	@Test
	public void helicopterDropsTroopersEnemyFiresFromLevelThreeFriendDropsFromLevelFive()
	{
		startLevel();
		tickUntilAny(game.pObj);
		pairaSuite trooper = null;
		for (int i = 0; trooper == null; i++)
		{
			trooper = game.pObj[i];
		}
		int y = trooper.YcordOfP_suit;
		tick(1);
		assertTrue(trooper.YcordOfP_suit > y);
		assertNull(game.enma);
		int slot = game.nOfP_suite;
		// A trooper placed at y 330 must still be in its slot after a tick, not yet counted as
		// landed.
		pairaSuite low = new pairaSuite(1, 60, 330, 1);
		game.pObj[slot] = low;
		tick(1);
		assertEquals(low, game.pObj[slot]);

		// Setting the level one below the one wanted and calling OK starts that level, as the
		// level-complete page does; OK starts the timer again, so it is stopped.
		game.level = 2;
		game.OK();
		game.endTimer();
		tickUntilAny(game.enmObj);
		assertNotNull(game.enma);
		assertEquals(1, count(game.enmObj));
		assertNull(game.enmyfriend);

		game.level = 4;
		game.OK();
		game.endTimer();
		tickUntilAny(game.pObj2);
		assertEquals(1, count(game.pObj2));

		// At level 10 the friend's drops go through all ten slots of pObj2 and start again.
		game.level = 9;
		game.OK();
		game.endTimer();
		tick(10100);
		assertEquals(0, game.nOf_FP_suite);
	}

	@Test
	public void pauseStopsPlayAndASecondPressGoesOn() throws Exception
	{
		startLevel();
		game.startTimer();
		game.keyPressed(-6);
		assertEquals(1, game.Condition);
		assertNull(game.t);
		assertFalse(game.keywork);
		// A tap at the bottom-left corner resumes: Condition goes back to 0 and a new timer runs.
		game.pointerPressed(1, CPGameCanvas.HH - 1);
		assertEquals(0, game.Condition);
		assertNotNull(game.t);
		assertEquals(1, game.screen);
		game.endTimer();
	}

	@Test
	public void backReturnsToTheMenuAndTheNextGameStartsAfresh() throws Exception
	{
		startLevel();
		// Score, parahit, strength, tank state and a trooper slot are all dirtied, so the next
		// game is seen to reset each one.
		game.collObj.score = 40;
		pairaSuite.parahit = 4;
		game.tankObj.TankStranth = 3;
		game.tankObj.typeOfTank = 1;
		game.pObj[0] = new pairaSuite(1, 50, 50, 1);
		game.keyPressed(-7);
		Host.waitFor(() -> menu.isShown());

		menu.keyPressed(-5);
		Host.waitFor(() -> game.isShown());
		assertEquals(0, game.screen);
		startLevel();
		assertEquals(1, game.level);
		assertEquals(0, game.collObj.score);
		assertEquals(0, pairaSuite.parahit);
		assertEquals(15, game.tankObj.TankStranth);
		assertEquals(0, game.tankObj.typeOfTank);
		assertEquals(0, count(game.pObj));
		// -6 on the new level pauses it while screen stays 1.
		game.keyPressed(-6);
		assertEquals(1, game.screen);
		assertEquals(1, game.Condition);
	}

	@Test
	public void hitsScoreTroopersAndWearOrBuildTheStrength()
	{
		startLevel();
		Tank tank = game.tankObj;
		// A shot placed on the trooper scores 10 and counts one hit on the next tick; the score
		// reaches scr once painted.
		game.pObj[15] = new pairaSuite(1, 60, 80, 1);
		game.bullObj[7] = new bullet(3, 60, 100);
		tick(1);
		assertEquals(10, game.collObj.score);
		assertEquals(1, pairaSuite.parahit);
		assertNull(game.pObj[15]);
		assertTrue(game.blastObj.effectFlag);
		game.myPaint();
		assertEquals(10, game.scr);

		// A trooper landing takes 1 and an enemy shot at the turret takes 2, so 15 - 1 - 2 = 12.
		game.pObj[16] = new pairaSuite(1, 20, tank.y - 17, 1);
		game.enmObj[5] = new enamiesBullt(1, CPGameCanvas.WW / 2, tank.top() - 4, 2);
		tick(1);
		assertEquals(12, tank.TankStranth);

		// Two supplies of 2 each would bring 12 to 16, but strength is capped at 15.
		game.pObj2[9] = new pairaSuite(2, CPGameCanvas.WW / 2, tank.top() - 17, 2);
		game.pObj2[8] = new pairaSuite(2, CPGameCanvas.WW / 2, tank.top() - 21, 2);
		tick(3);
		assertEquals(15, tank.TankStranth);

		// With strength 1, a landing trooper destroys the gun; two ticks later a life is gone and
		// the new tank is back at 15.
		tank.TankStranth = 1;
		game.pObj[16] = new pairaSuite(1, 20, tank.y - 17, 1);
		tick(2);
		assertEquals(2, game.playerLife);
		assertEquals(15, tank.TankStranth);
	}

	@Test
	public void levelCompletePageThenNextLevelAndAfterLevelTenTheWinScreen() throws Exception
	{
		startLevel();
		// One trooper hit above the level's counter ends the level; * on the page starts level 2
		// with a counter of 30.
		pairaSuite.parahit = game.counter + 1;
		tick(1);
		Host.waitFor(() -> game.isLevComp && game.screen == 0);
		assertNull(game.t);
		assertEquals(0, pairaSuite.parahit);
		game.keyPressed(42);
		assertEquals(1, game.screen);
		assertEquals(2, game.level);
		assertEquals(30, game.counter);
		game.keyPressed(-6);
		assertEquals(1, game.screen);
		game.keyPressed(-6);
		game.endTimer();

		game.level = 9;
		game.OK();
		game.endTimer();
		pairaSuite.parahit = game.counter + 1;
		tick(1);
		// Ending level ten shows screen 2, the win screen.
		assertEquals(2, game.screen);

		// After a pause on the win screen, the next game hidden in play comes back to play.
		game.keyPressed(-6);
		game.keyPressed(-6);
		newGame();
		startLevel();
		// Putting a Form in front of the canvas and then showing the canvas again takes play
		// through hide and show before -6 is checked.
		MyMidlet.display.setCurrent(new Form(""));
		Host.waitFor(() -> !game.isShown());
		MyMidlet.display.setCurrent(game);
		Host.waitFor(() -> game.isShown());
		game.keyPressed(-6);
		assertEquals(1, game.screen);
		game.endTimer();
	}

	/**
	 * Plays the last life to its end with the score given and opens the Enter Name form.
	 */
	Form gameOver(int score) throws Exception
	{
		startLevel();
		game.collObj.score = score;
		game.playerLife = 1;
		game.tankObj.TankStranth = 1;
		game.pObj[16] = new pairaSuite(1, 20, game.tankObj.y - 17, 1);
		// Ticks until keywork drops, at most 50; the landing trooper takes the last strength of
		// the last life.
		for (int i = 0; i < 50 && game.keywork; i++)
		{
			tick(1);
		}
		assertTrue(game.GAMEOVER);
		assertFalse(game.keywork);
		assertNull(game.t);
		game.keyPressed(-5);
		Host.waitFor(() -> MyMidlet.display.getCurrent() instanceof Form);
		return (Form) MyMidlet.display.getCurrent();
	}

	Object field(String name) throws Exception
	{
		// txt, ok and cancel are private, so reflection reads them off the canvas.
		Field field = CPGameCanvas.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(game);
	}

	@Test
	public void gameOverSavesTheScoreUnderTheNameOnOkAndNotOnCancel() throws Exception
	{
		Form form = gameOver(70);
		((TextField) field("txt")).setString("");
		game.commandAction((Command) field("ok"), form);
		Host.waitFor(() -> menu.isShown());
		new RMSGameScores(menu).printScores();
		assertEquals("***", menu.iName[0]);
		assertEquals(70, menu.iScore[0]);

		menu.keyPressed(-5);
		Host.waitFor(() -> game.isShown());
		form = gameOver(90);
		// Cancel stores nothing, so the 90 that would rank above 70 is not seen.
		game.commandAction((Command) field("cancel"), form);
		Host.waitFor(() -> menu.isShown());
		new RMSGameScores(menu).printScores();
		assertEquals(70, menu.iScore[0]);
	}
}
