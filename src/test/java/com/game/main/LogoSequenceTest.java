/*
 * Launches MainActivity from scratch and follows the logo steps (1, 1), (1, 2) and (1, 3) into the
 * main menu at (2, 1), checking which logo image is visible at each step.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.function.UI;
import com.mitenix.nanjidataowang.egame.MainActivity;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Menu job 1, and the start: three logos of 1.5 s each, then the menu loads and shows. */
@RunWith(RobolectricTestRunner.class)
public class LogoSequenceTest {
	@Test
	public void logosThenMenuWithTitleMusic () {
		GameHost host = new GameHost(MainActivity.class);
		host.frame();
		assertTrue(GameHost.at(1, 1));
		assertTrue(UI.Logo.Get("imgMMLogo").Visible);
		// The timing bounds are 1400 ms for the first logo and 4400 ms for all three, 100 ms under
		// 1.5 s and 4.5 s.
		long start = System.nanoTime();
		assertTrue(host.untilFlow(1, 2, 5000));
		long first = System.nanoTime();
		assertTrue(UI.Logo.Get("imgSocoLogo").Visible);
		assertFalse(UI.Logo.Get("imgMMLogo").Visible);
		assertTrue(host.untilFlow(1, 3, 5000));
		assertTrue(UI.Logo.Get("imgInchLogo").Visible);
		assertTrue(host.untilFlow(2, 1, 5000));
		long end = System.nanoTime();
		assertTrue("each logo shows 1.5 s", (first - start) / 1e6 >= 1400 && (end - start) / 1e6 >= 4400);
		// Once the menu shows, the logo atlas must be gone from the library, the menu atlas must
		// be present and the title track must be playing.
		assertNull("logo atlas released", TextureAtlasLibrary.Get("Logo/pack", false));
		assertNotNull("menu atlas loaded", TextureAtlasLibrary.Get("Menu/pack", false));
		assertTrue(AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", false).isPlaying());
	}
}
