/*
 * Lets a flat run scroll and checks that platforms move left, distance grows and speed rises. It
 * also checks that a new platform is appended ahead and that the first platform and first prop are
 * removed once passed.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.data.Value;
import com.game.element.Platform;
import com.game.element.Props;
import com.game.function.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 2: the world scrolls, distance and speed grow, the map extends ahead and clears behind. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	@Test
	public void worldScrollsAndExtends () {
		GameHost host = Player.game();
		Player.flatRun();
		Platform first = Map.PlatformArray.get(0);
		Props firstProp = Map.PropsArray.get(0);
		Platform last = Map.PlatformArray.peek();
		float firstX = first.Rect.x;
		host.frames(10);
		assertTrue("the world scrolls", first.Rect.x < firstX);
		assertTrue(Value.Game.Distance > 0);

		// Steps up to 1000 frames until the recorded platform is no longer last, that is, until
		// the map has appended a new one.
		for (int i = 0; i < 1000 && Map.PlatformArray.peek() == last; i++)
			host.frame();
		assertNotSame(last, Map.PlatformArray.peek());
		// The flow is still at (3, 2) because the flat floor keeps the run going. contains with
		// true compares by identity, so the exact recorded objects must be gone.
		assertTrue(GameHost.at(3, 2));
		assertFalse("first platform cleared", Map.PlatformArray.contains(first, true));
		assertFalse("passed props cleared", Map.PropsArray.contains(firstProp, true));
		assertTrue("speed rises with distance", Value.Game.CurrentSpeed > 450);
		assertTrue(Map.PlatformArray.peek().Rect.x > 800);
		assertTrue(Map.PropsArray.peek().Rect.x > 800);
	}
}
