package com.game.main;

import static org.junit.Assert.*;

import com.game.data.Value;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 10: sent to the background during play, the game pauses and saves. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
	@Test
	public void backgroundPausesAndSaves () {
		GameHost host = Player.game();
		Value.Game.PropsQuantity.Money = 321;
		assertFalse(Value.Program.Pref.getBoolean("HasSaved"));
		host.controller.pause();
		// libGDX runs the pause on its GL thread, after the activity's onPause has returned.
		assertTrue(host.until(() -> Value.Program.Pref.getBoolean("HasSaved"), 2000));
		assertTrue(GameHost.at(3, 3));
		assertEquals(321, Value.Program.Pref.getInteger("Money"));
	}
}
