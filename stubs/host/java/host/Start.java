package host;

import static org.junit.Assert.assertTrue;

import com.game.function.Audio;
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
		assertTrue(host.until(() -> host.graphics != null && Integer.valueOf(2).equals(com.welterel.gameframe.util.FlowControl.GetCurrentPhase())
			&& Integer.valueOf(1).equals(com.welterel.gameframe.util.FlowControl.GetCurrentStep())
			&& AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", false).isPlaying(), 20000));
		System.out.println("main menu shown, title music playing: " + Audio.IsMusicBroadcast());
	}
}
