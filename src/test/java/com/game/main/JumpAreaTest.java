/*
 * Holds and releases a touch at (200, 250) to move the penguin through Protagonist.Status 1 (on
 * the ground), 2 (jump), 3 (fly) and 5 (fall). flatRun lays a flat floor first, so no gap ends the
 * run while the test waits for the landing.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.game.data.Value;
import com.game.function.Protagonist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 3: jump, fly while holding (HP drains, milk at HP 1), fall and land. */
@RunWith(RobolectricTestRunner.class)
public class JumpAreaTest {
	@Test
	public void jumpFlyFallLand () {
		GameHost host = Player.game();
		Player.flatRun();
		float ground = Player.ground();
		assertEquals(1, Protagonist.Status);

		host.touch(MotionEvent.ACTION_DOWN, 200, 250);
		host.frames(2);
		assertEquals("jump", 2, Protagonist.Status);
		host.touch(MotionEvent.ACTION_UP, 200, 250);
		host.frames(2);
		assertTrue(Protagonist.Pos.y > ground);

		host.touch(MotionEvent.ACTION_DOWN, 200, 250);
		host.frames(2);
		assertEquals("fly", 3, Protagonist.Status);
		float y = Protagonist.Pos.y;
		host.frames(30);
		assertTrue("holding climbs", Protagonist.Pos.y > y);
		assertTrue("HP drains", Value.Game.Penguin.HP < 400);
		float high = Protagonist.Pos.y;
		// With FlyStage 2 and no down distance left, a one-frame dip from y 5 must stop at the
		// floor, y 0, instead of going below it.
		Protagonist.FlyStage = 2;
		Protagonist.DownDistance = 0;
		Protagonist.SetY(5);
		host.frame();
		assertEquals("a dip near the floor stops at y 0", 0, Protagonist.Pos.y, 0.01f);
		Protagonist.SetY(high);
		// While flying, HP drains from 2 to 1 within the next frames, which must spend the single
		// milk and lift HP above 150.
		Value.Game.Penguin.HP = 2;
		Value.Game.PropsQuantity.Milk = 1;
		host.frames(5);
		assertEquals("a milk is used at HP 1", 0, Value.Game.PropsQuantity.Milk);
		assertTrue(Value.Game.Penguin.HP > 150);

		host.touch(MotionEvent.ACTION_UP, 200, 250);
		host.frames(2);
		assertEquals("letting go falls", 5, Protagonist.Status);
		assertTrue(host.until(() -> Protagonist.Status == 1, 5000));
		assertEquals("lands on the platform", ground, Protagonist.Pos.y, 0.01f);
	}
}
