/*
 * Checks the map-building factories directly, without running the game. Calls with random results
 * are repeated 200 times so that the asserted ranges are exercised across their spread.
 */
package com.game.function;

import static org.junit.Assert.*;

import com.game.data.Location;
import com.game.element.Platform;
import com.game.element.monster.Monster;
import com.game.element.monster.Snake;

import org.junit.Test;

import java.lang.reflect.Field;

/** How the map's pieces are built: platform types and gaps, prop widths and types, patrol ranges. */
public class ConstructTest {
	@Test
	public void platformTypeFollowsWidthAfterAGap () {
		// Create(1000) must place the platform 50 to 700 units past x 1000 and at y 51 to 171,
		// with the width listed for its Type.
		for (int i = 0; i < 200; i++) {
			Platform p = Construct.Platform.Create(1000);
			int[] widths = {100, 200, 400, 800, 1000, 1200};
			assertEquals((int)p.Rect.width, widths[p.Type]);
			assertTrue(p.Rect.x >= 1050 && p.Rect.x <= 1700);
			assertTrue(p.Rect.y >= 51 && p.Rect.y <= 171);
		}
	}

	@Test
	public void propsAndMonsterTypes () {
		for (int i = 0; i < 200; i++) {
			int prop = Construct.Props.RandomType();
			assertTrue("gold is placed, never drawn at random", prop >= 1 && prop <= 6);
			int monster = Construct.Monster.RandomType();
			assertTrue("bubbles come only from bats", monster >= 1 && monster <= 4);
		}
		assertEquals(0, Construct.Props.GetPropsWidth(6));
		assertEquals((int)Location.Game.Props.GoldSize.x, Construct.Props.GetPropsWidth(0));
		Construct.Props.InitializationData();
		// Creating a prop raises the altogether flag, and NextAltogetherQuantity clears it again.
		Construct.Props.Create(0, 0, 0);
		assertTrue(Construct.Props.IsNextAltogetherQuantity());
		Construct.Props.NextAltogetherQuantity();
		assertFalse(Construct.Props.IsNextAltogetherQuantity());
	}

	@Test
	public void snakePatrolsTwoHundredAroundItsPlace () throws Exception {
		AnimationData.Game.Monster.Snake.Initialization();
		AnimationData.Game.Monster.Bubble.Initialization();
		// Type 2 with the range 0 to 500 gives a snake whose right limit is 200 - 70 = 130 with
		// the current SnakeSize.
		Monster snake = Construct.Monster.Create(2, 50, 100, 0, 500);
		assertTrue(snake instanceof Snake);
		assertEquals(0f, field(snake, "LeftX"), 0f);
		assertEquals(200f - Location.Game.Monster.SnakeSize.x, field(snake, "RightX"), 0f);
		Monster bubble = Construct.Monster.Create(0, 100, 100, 0, 0);
		assertEquals("a bubble ends at the given x", 100f, bubble.Rect.x + bubble.Rect.width, 0f);
	}

	/**
	 * getDeclaredField looks only at the runtime class, so the field must be declared on Snake
	 * itself, not inherited from Monster.
	 */
	static float field (Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.getFloat(o);
	}
}
