/*
 * Checks that Logic.Game.Count counts only presses outside the drawn buttons. Two taps near the
 * top corners leave it at 0, and the third press outside sets ButtonVisible to false, while a
 * touch in the same area still makes the penguin jump.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.game.function.Protagonist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 8: three presses in the big areas outside the drawn buttons hide them; the areas work on. */
@RunWith(RobolectricTestRunner.class)
public class HiddenButtonsTest {
	@Test
	public void threePressesOutsideHideButtons () {
		GameHost host = Player.game();
		Player.flatRun();
		host.tap(70, 70);
		host.tap(730, 70);
		assertEquals("presses on the drawn buttons are not counted", 0, Logic.Game.Count);
		// The presses outside the buttons land in the jump area, so the test waits for the penguin
		// to land before it makes the next presses.
		host.until(() -> Protagonist.Status == 1, 3000);
		host.tap(300, 300);
		host.tap(600, 300);
		assertTrue(Logic.Game.ButtonVisible);
		host.tap(600, 200);
		assertEquals(3, Logic.Game.Count);
		assertFalse(Logic.Game.ButtonVisible);

		assertTrue(host.until(() -> Protagonist.Status == 1, 3000));
		host.touch(MotionEvent.ACTION_DOWN, 300, 300);
		host.frames(2);
		assertEquals("the jump area still works", 2, Protagonist.Status);
		host.touch(MotionEvent.ACTION_UP, 300, 300);
		host.frames(2);
	}
}
