/*
 * Drops each prop type onto the penguin with pickUp and checks its effect: gold, rice, spring,
 * sashimi, scroll and accelerate, in that order.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.data.Value;
import com.game.function.Construct;
import com.game.function.FrameTimer;
import com.game.function.GoldAnimationManager;
import com.game.function.Map;
import com.game.function.Protagonist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 5: each prop the penguin runs into. */
@RunWith(RobolectricTestRunner.class)
public class PropsTest {
	GameHost host;

	/**
	 * Inserts the prop at the front of PropsArray, 15 right and 10 above the penguin, so the two
	 * following steps make it collide.
	 */
	void pickUp (int type) {
		Map.PropsArray.insert(0, Construct.Props.Create(type, Protagonist.Pos.x + 15, Protagonist.Pos.y + 10));
		host.run(2);
	}

	@Test
	public void propsTakeEffect () {
		host = Player.game();
		Player.flatRun();
		// The last platform is stretched to 100000 wide so that the penguin has floor under it
		// through the 600-step wait and the jet.
		Map.PlatformArray.peek().Rect.width = 100000;
		Map.PropsArray.add(Construct.Props.Create(0, 90000, 300));

		Value.Game.PropsQuantity.Money = 999998;
		pickUp(0);
		pickUp(0);
		// 999998 plus two golds stops at the cap of 999999.
		assertEquals("gold, capped", 999999, Value.Game.PropsQuantity.Money);
		assertTrue(GoldAnimationManager.GoldManager.Get(0).Started);

		Value.Game.Penguin.HP = 250;
		pickUp(1);
		// Rice adds 100 (250 to 350), and a second rice stops at 400.
		assertEquals("rice", 350, Value.Game.Penguin.HP);
		pickUp(1);
		assertEquals(400, Value.Game.Penguin.HP);

		pickUp(2);
		assertEquals("spring", 1.5f, Protagonist.HaveSpring, 0f);
		pickUp(3);
		assertEquals("sashimi", 1.5f, Protagonist.HaveSashimi, 0f);
		float fast = Map.Speed;
		// 600 steps outlast both effects: their values return to 1, the map slows down, and timer
		// 2 is no longer running.
		host.run(600);
		assertEquals("spring lasts 10 s", 1f, Protagonist.HaveSpring, 0f);
		assertEquals(1f, Protagonist.HaveSashimi, 0f);
		assertTrue(Map.Speed < fast);
		assertFalse(FrameTimer.IsStarted(2));

		pickUp(5);
		assertEquals("scroll: next weapon", 2, Protagonist.WeaponType);

		Value.Game.Penguin.HP = 300;
		pickUp(4);
		assertEquals("accelerate: jet", 4, Protagonist.Status);
		// The jet adds 20 HP (300 to 320) and lasts until the distance is at least 7500 past
		// JetDistance.
		assertEquals(320, Value.Game.Penguin.HP);
		assertTrue(host.until(() -> Protagonist.Status != 4, 10000));
		assertTrue("jet for 7500", Value.Game.Distance - Protagonist.JetDistance >= 7500);
	}
}
