/*
 * Covers both ways a run ends, checking the game-over state (3, 4) and whether the score counts as
 * a new best.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.data.Value;
import com.game.function.Construct;
import com.game.function.Map;
import com.game.function.Protagonist;
import com.game.function.UI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 7: falling out ends the run at once, the last life after 1.2 s; then game over. */
@RunWith(RobolectricTestRunner.class)
public class DeathTest {
	@Test
	public void fallingOutEndsAtOnce () {
		GameHost host = Player.game();
		// A best of 0 with a distance of 5000 makes this run a new best. The y of -150 lies inside
		// Value.Game.Rect.FrameBottom.
		Value.Program.MaxFraction = 0;
		Value.Game.Distance = 5000;
		Protagonist.SetY(-150);
		host.frame();
		assertTrue(GameHost.at(3, 4));
		assertTrue(Logic.Game.IsMaxFraction());
		assertTrue(UI.GameOver.Get("AgainButton").Visible);
	}

	@Test
	public void lastLifeLostEndsAfterDeathFall () {
		GameHost host = Player.game();
		Player.flatRun();
		// A frog on the penguin's own x hits it at once. With one life left, status 6 follows, and
		// the 1100 ms check leaves 100 ms of slack under 1.2 s.
		Value.Program.MaxFraction = 1000;
		Value.Game.Penguin.Life = 1;
		Map.MonsterArray.add(Construct.Monster.Create(1, Protagonist.Pos.x, Player.ground(), -1000, 1000));
		host.frame();
		long died = System.nanoTime();
		assertEquals(6, Protagonist.Status);
		assertTrue(host.untilFlow(3, 4, 5000));
		assertTrue((System.nanoTime() - died) / 1e6 >= 1100);
		assertFalse("no new best", Logic.Game.IsMaxFraction());
	}
}
