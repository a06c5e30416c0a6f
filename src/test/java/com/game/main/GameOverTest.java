/*
 * Drives a run to game over three times through die, which drops the penguin below the screen and
 * checks that one frame reaches flow (3, 4), then presses Again, Mall and End on that screen. The
 * best score in Value.Program.MaxFraction is checked after Again and after End; both checks fit a
 * best of distance / 50, since 1000 gives 20 and 2500 gives 50.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.data.Value;
import com.game.function.Protagonist;
import com.game.function.UI;
import com.welterel.gameframe.resource.AudioLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 11: game over's Again, Mall and End. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	static void die (GameHost host, float distance) {
		Value.Game.Distance = distance;
		Protagonist.SetY(-150);
		host.frame();
		assertTrue(GameHost.at(3, 4));
	}

	@Test
	public void againMallAndEnd () {
		GameHost host = Player.game();
		Value.Program.MaxFraction = 10;
		die(host, 1000);
		host.tap(UI.GameOver, "AgainButton");
		assertEquals("best updated", 20, Value.Program.MaxFraction);
		assertTrue(GameHost.at(3, 1));
		assertEquals(0f, Value.Game.Distance, 0f);
		assertTrue(host.untilFlow(3, 2, 5000));

		die(host, 500);
		host.tap(UI.GameOver, "MallButton");
		assertTrue(GameHost.at(3, 5));
		assertTrue(AudioLibrary.GetMusic("Audio/Music/mallbgm.ogg", false).isPlaying());
		host.tap(UI.GameMall, "CloseMallButton");
		assertTrue(GameHost.at(3, 4));

		// The distance is set again after the mall visit so that End records 2500 as the new best.
		Value.Game.Distance = 2500;
		host.tap(UI.GameOver, "EndButton");
		assertEquals(50, Value.Program.MaxFraction);
		assertTrue(host.untilFlow(2, 1, 5000));
	}
}
