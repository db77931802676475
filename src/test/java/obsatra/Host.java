package obsatra;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/**
 * Runs the MIDlet headless in the test JVM, as the README's JAD starts it.
 */
public class Host
{
	/**
	 * Starts MyMidlet from the JAD with IOF set to iof, on the device that the options name (the
	 * default one if none), waits for the main menu and returns the first screen startApp showed.
	 */
	public static Displayable start(String iof, String... device) throws Exception
	{
		// The JAD is copied to a temporary file so IOF can differ per test. If the text "IOF: Yes"
		// is absent, the copy stays unchanged.
		String jad = new String(Files.readAllBytes(Paths.get("src/main/jad/game.jad")), "UTF-8");
		File file = File.createTempFile("game", ".jad");
		file.deleteOnExit();
		Files.write(file.toPath(), jad.replace("IOF: Yes", "IOF: " + iof).getBytes("UTF-8"));
		List<String> args = new ArrayList<>(Arrays.asList(device));
		args.addAll(Arrays.asList("--appclassloader", "system", "--rms", "memory", "--propertiesjad",
				file.getPath(), "obsatra.MyMidlet"));
		Headless.main(args.toArray(new String[0]));
		// This is read as soon as Headless.main returns, before the wait for the menu, so it holds
		// the screen startApp showed first.
		Displayable first = MyMidlet.display.getCurrent();
		waitFor(() -> MyMidlet.display.getCurrent() == MyMidlet.midlet.mainCanvas);
		return first;
	}

	public static void waitFor(BooleanSupplier condition) throws InterruptedException
	{
		// Polls every 50 ms up to 100 times, so it waits about 5 seconds at most.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(50);
		}
		// A condition still false after the last poll fails the test here.
		assertTrue(condition.getAsBoolean());
	}

	public static int intField(Object owner, String name) throws Exception
	{
		// getDeclaredField finds only fields declared on the owner's own class, not on its
		// superclasses.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.getInt(owner);
	}
}
