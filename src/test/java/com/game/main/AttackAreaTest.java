/*
 * Plays one continuous scene on a flat run: a melee kill, an empty throw, a long throw at level 2,
 * a throw with another monster off screen, then the bomb and the other weapon types. Each step
 * waits for IsAttackAgain without IsAttack, so every press starts from an idle penguin.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.game.data.Value;
import com.game.element.monster.Monster;
import com.game.function.AnimationData;
import com.game.function.Construct;
import com.game.function.Map;
import com.game.function.Protagonist;
import com.welterel.gameframe.resource.AudioLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 4: melee kills a near monster; otherwise the current weapon is thrown. */
@RunWith(RobolectricTestRunner.class)
public class AttackAreaTest {
	GameHost host;

	/**
	 * Press and release are separate so that state can be checked while the button is held. The
	 * point (600, 250) lands in the right-hand attack area.
	 */
	void attack () {
		host.touch(MotionEvent.ACTION_DOWN, 600, 250);
		host.frame();
	}

	void release () {
		host.touch(MotionEvent.ACTION_UP, 600, 250);
		host.frame();
	}

	/**
	 * Places a frog the given distance past the penguin's right edge, on the ground, with a very
	 * wide patrol range, at the front of MonsterArray.
	 */
	Monster frogAt (float distance) {
		float right = Protagonist.Pos.x + Protagonist.StatusRect.width;
		Monster frog = Construct.Monster.Create(1, right + distance, Player.ground(), -10000, 10000);
		Map.MonsterArray.insert(0, frog);
		return frog;
	}

	@Test
	public void meleeThrowsAndBomb () {
		host = Player.game();
		Player.flatRun();

		Monster near = frogAt(20);
		attack();
		assertTrue("near monster dies at once", near.Death);
		assertFalse(Protagonist.IsRemote);
		assertNotNull("the melee sound is found", AudioLibrary.GetSound("Audio/Sound/Game/melee.ogg", false));
		release();
		assertTrue(host.until(() -> Protagonist.IsAttackAgain && !Protagonist.IsAttack, 2000));

		attack();
		assertTrue("no target: the weapon is thrown", Protagonist.IsRemote);
		assertFalse(Protagonist.IsAttackAgain);
		assertTrue(AnimationData.Game.Weapon.BoomerangMove.IsPlay);
		release();
		assertTrue(host.until(() -> Protagonist.IsAttackAgain && !Protagonist.IsAttack, 3000));
		assertTrue("out to its target point", Protagonist.WeaponCollidedPos(Protagonist.TargetPos.x, Protagonist.TargetPos.y));
		assertTrue(Protagonist.WeaponDistance > 0);
		assertFalse(AnimationData.Game.Weapon.BoomerangMove.IsPlay);

		// At arms level 2, a frog 190 away is only hurt on the press. It dies later, once the
		// thrown weapon reaches it.
		Value.Game.PropsQuantity.ArmsLevel = 2;
		Monster far = frogAt(190);
		attack();
		assertTrue(far.Hurt);
		assertFalse(far.Death);
		release();
		assertTrue(host.until(() -> far.Death, 3000));
		assertTrue(host.until(() -> Protagonist.IsAttackAgain && !Protagonist.IsAttack, 2000));

		Monster target = frogAt(190);
		// A second frog at x -150, left of the screen, is inserted ahead of the target in the
		// array.
		Map.MonsterArray.insert(0, Construct.Monster.Create(1, -150, Player.ground(), -10000, 10000));
		attack();
		assertTrue(target.Hurt);
		release();
		assertTrue("a monster leaving the screen leaves the weapon on its target", host.until(() -> target.Death, 3000));
		assertTrue(host.until(() -> Protagonist.IsAttackAgain && !Protagonist.IsAttack, 2000));

		Protagonist.WeaponType = 4;
		attack();
		assertTrue(AnimationData.Game.Weapon.BombMove.IsPlay);
		release();
		assertTrue(host.until(() -> Protagonist.IsAttackAgain, 3000));
		assertTrue("the bomb blasts", AnimationData.Game.Weapon.BombBlast.IsPlay);

		// The loop waits for the previous attack to end before changing WeaponType, so the next
		// press throws the new type.
		for (int type = 2; type <= 3; type++) {
			assertTrue(host.until(() -> !Protagonist.IsAttack, 2000));
			Protagonist.WeaponType = type;
			attack();
			assertEquals("a thrown arm of the current type", type, Protagonist.CurrentWeaponType);
			release();
			assertTrue(host.until(() -> Protagonist.IsAttackAgain, 3000));
		}
	}
}
