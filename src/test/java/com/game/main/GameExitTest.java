/*
 * Presses BACK during play to check the arming window, then checks a real exit that saves money
 * and unloads both texture atlases.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.game.data.Value;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 13: a first BACK arms the exit for 30 frames; a second within them exits. */
@RunWith(RobolectricTestRunner.class)
public class GameExitTest {
	@Test
	public void secondBackWithin30FramesExits () {
		GameHost host = Player.game();
		Player.flatRun();
		assertFalse(Value.ExitGame.IsReadyToExit);
		host.back();
		assertTrue("armed", Value.ExitGame.IsReadyToExit);
		// 32 frames is just past the 30-frame window, so the next BACK only arms again and play
		// continues in state (3, 2).
		host.run(32);
		assertFalse("disarmed after 30 frames", Value.ExitGame.IsReadyToExit);
		host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		host.run(2);
		host.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		host.run(2);
		assertTrue(GameHost.at(3, 2));

		Value.Game.PropsQuantity.Money = 55;
		// This press falls inside the window the previous one armed. Player.exit runs frames until
		// the app exits and returns its status.
		host.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertEquals(0, Player.exit(host::frame).status);
		assertEquals(55, Value.Program.Pref.getInteger("Money"));
		assertNull(TextureAtlasLibrary.Get("Game/pack", false));
		assertNull(TextureAtlasLibrary.Get("Public/pack", false));
	}
}
