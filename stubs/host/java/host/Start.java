package host;

import static org.junit.Assert.assertTrue;

import com.mitenix.nanjidataowang.egame.MainActivity;
import com.welterel.gameframe.resource.AudioLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (host, not a test): runs MainActivity with the stand-ins, renders frames in
 * real time and prints each phase and step change until the main menu shows with its music.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run () {
		GameHost host = new GameHost(MainActivity.class);
		host.printFlow = true;
		host.frame();
		assertTrue(host.untilFlow(2, 1, 20000));
		assertTrue(AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", false).isPlaying());
		System.out.println("main menu shown, title music playing");
	}
}
