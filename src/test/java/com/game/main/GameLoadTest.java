/*
 * Taps Start on the main menu and follows the game through loading, state (3, 1), into play, state
 * (3, 2).
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.function.AnimationData;
import com.game.function.Map;
import com.game.function.Protagonist;
import com.game.function.UI;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 1: loading, the starting map, game music, the opening run, then play. */
@RunWith(RobolectricTestRunner.class)
public class GameLoadTest {
	@Test
	public void loadBuildsMapThenOpeningRunThenPlay () {
		GameHost host = Player.menu();
		Main.HasSaved = true;
		host.tap(UI.MenuMainDefault, "StartButton");
		assertTrue(host.untilFlow(3, 1, 5000));
		assertNotNull(TextureAtlasLibrary.Get("Game/pack", false));
		assertNotNull(AnimationData.Game.Protagonist.Body.AniManagerBody);
		assertNotNull(AudioLibrary.GetSound("Audio/Sound/Game/gold.ogg", false));
		assertTrue(AudioLibrary.GetMusic("Audio/Music/gamingbgm.ogg", false).isPlaying());
		// The starting map is three platforms 1250 apart from x 0, with props on them, and the
		// penguin starts left of x 200.
		assertEquals(3, Map.PlatformArray.size);
		assertEquals(1250f, Map.PlatformArray.get(1).Rect.x, 0f);
		assertEquals(2500f, Map.PlatformArray.get(2).Rect.x, 0f);
		assertTrue(Map.PropsArray.size > 0);
		assertTrue(Protagonist.Pos.x < 200);

		// Once play starts, the opening run has brought the penguin to x 200 or more while the
		// first platform is still at 0.
		assertTrue(host.untilFlow(3, 2, 5000));
		assertTrue(Protagonist.Pos.x >= 200);
		assertEquals(0f, Map.PlatformArray.get(0).Rect.x, 0f);
	}
}
