/*
 * Presses Start twice. With no save, Start marks the game as saved and opens the help pages; once
 * saved, Start moves the flow to phase 3 and swaps the menu atlas for the game atlas.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.function.UI;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Menu job 2: the first Start opens the help pages; once saved, Start loads the game. */
@RunWith(RobolectricTestRunner.class)
public class StartButtonTest {
	@Test
	public void firstStartShowsHelpThenStartLoadsGame () {
		GameHost host = Player.menu();
		assertFalse(Main.HasSaved);
		host.tap(UI.MenuMainDefault, "StartButton");
		assertTrue(GameHost.at(2, 5));
		assertTrue(Main.HasSaved);
		host.tap(UI.MenuHelpLeft, "LeftDetermineButton");
		assertTrue(GameHost.at(2, 1));
		host.tap(UI.MenuMainDefault, "StartButton");
		// The phase change and the release of the menu atlas happen inside the tap, while the game
		// atlas is only checked after the flow reaches (3, 1).
		assertEquals(Integer.valueOf(3), com.welterel.gameframe.util.FlowControl.GetCurrentPhase());
		assertNull("menu released", TextureAtlasLibrary.Get("Menu/pack", false));
		assertTrue(host.untilFlow(3, 1, 5000));
		assertNotNull(TextureAtlasLibrary.Get("Game/pack", false));
	}
}
