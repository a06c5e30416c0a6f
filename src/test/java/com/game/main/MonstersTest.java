/*
 * Adds monsters next to the penguin with place and runs the game to check their patrol, their
 * shots and what a touch costs. The touch outcomes are tested in order: with an amulet, the
 * monster dies and the amulet is spent; without one, a life is lost and control is taken away;
 * during a jet, the monster dies at no cost.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.data.Value;
import com.game.element.monster.Bubble;
import com.game.element.monster.Monster;
import com.game.function.Construct;
import com.game.function.Map;
import com.game.function.Protagonist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 6: monsters patrol and shoot; touching one costs a life, an amulet, or nothing in a jet. */
@RunWith(RobolectricTestRunner.class)
public class MonstersTest {
	GameHost host;

	/**
	 * Creates a monster distance units ahead on the starting ground, with a patrol range of 400 on
	 * either side of it, and adds it to Map.MonsterArray so the game updates it.
	 */
	Monster place (int type, float distance) {
		float x = Protagonist.Pos.x + distance;
		Monster m = Construct.Monster.Create(type, x, Player.ground(), x - 400, x + 400);
		Map.MonsterArray.add(m);
		return m;
	}

	@Test
	public void patrolShootAndTouch () {
		host = Player.game();
		Player.flatRun();

		Monster snake = place(2, 1500);
		Monster lizard = place(3, 1600);
		place(4, 1700);
		float snakeX = snake.Rect.x, lizardX = lizard.Rect.x;
		host.run(1);
		// In one step a patrolling monster moves left by the scroll Map.Speed plus 1.6666666 of
		// its own movement.
		assertEquals("snake patrols on its own", snakeX - Map.Speed - 1.6666666f, snake.Rect.x, 0.01f);
		assertEquals(lizardX - Map.Speed - 1.6666666f, lizard.Rect.x, 0.01f);
		// A shot shows up as a Bubble added to the end of MonsterArray. The array is then cleared
		// so that later touches meet only the frogs.
		assertTrue(host.until(() -> Map.MonsterArray.peek() instanceof Bubble, 5000));
		Map.MonsterArray.clear();

		Value.Game.PropsQuantity.Amulet = 1;
		Monster frog = place(1, 0);
		host.run(1);
		assertTrue("an amulet is spent", frog.Death);
		assertEquals(0, Value.Game.PropsQuantity.Amulet);
		assertEquals(3, Value.Game.Penguin.Life);

		frog = place(1, 0);
		host.run(1);
		assertEquals("a wound costs a life", 2, Value.Game.Penguin.Life);
		assertFalse(Protagonist.IsControl);
		assertTrue(Protagonist.IsWound);
		assertTrue("control returns after 1 s", host.until(() -> Protagonist.IsControl, 3000));
		assertTrue(host.until(() -> Protagonist.Status == 1, 2000));

		// Prop type 4 is placed 15 right and 10 up from the penguin, so two steps pick it up and
		// start the jet, Status 4.
		Map.PropsArray.insert(0, Construct.Props.Create(4, Protagonist.Pos.x + 15, Protagonist.Pos.y + 10));
		host.run(2);
		assertEquals(4, Protagonist.Status);
		frog = place(1, 0);
		host.run(1);
		assertTrue("a jet kills it", frog.Death);
		assertEquals(2, Value.Game.Penguin.Life);
	}
}
