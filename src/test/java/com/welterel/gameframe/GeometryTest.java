/*
 * Tests the rectangle collision check and the touch hit test against Utils' static scale,
 * black-edge size and original screen size. Each test first resets these to an unscaled 800 by 480
 * screen.
 */
package com.welterel.gameframe;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.welterel.gameframe.util.Utils;

import org.junit.Before;
import org.junit.Test;

/** Collisions and touch hit tests, unscaled and scaled with black edges. */
public class GeometryTest {
	@Before
	public void unscaled () {
		Utils.CurrentScale.set(1, 1);
		Utils.BlackEdgeSize.set(0, 0);
		Utils.OriginalScreenSize = new Vector2(800, 480);
	}

	@Test
	public void collisionsCountCornersAndEdges () {
		Rectangle a = new Rectangle(0, 0, 10, 10);
		// The rectangles share only the corner (10, 10) and still collide, so edges count; a 0.5
		// gap does not.
		assertTrue(Utils.IsCollided(a, new Rectangle(10, 10, 5, 5)));
		assertTrue("one inside the other", Utils.IsCollided(new Rectangle(2, 2, 2, 2), a));
		assertFalse(Utils.IsCollided(a, new Rectangle(10.5f, 0, 5, 5)));
		assertTrue("crossing, no corner inside", Utils.IsCollided(new Rectangle(-5, 4, 20, 2), new Rectangle(4, -5, 2, 20)));
	}

	@Test
	public void touchesFollowScaleAndEdges () {
		Rectangle button = new Rectangle(100, 100, 50, 50);
		assertTrue(Utils.IsTouchPointInRectangle(120, 120, button));
		Utils.CurrentScale.set(1.5f, 1.5f);
		Utils.BlackEdgeSize.set(40, 0);
		// With scale 1.5 and a 40-pixel left edge, screen x 120 maps back to (120 - 40) / 1.5 ≈
		// 53.3, outside 100..150; 200 maps to 106.7, inside.
		assertFalse(Utils.IsTouchPointInRectangle(120, 160, button));
		assertTrue(Utils.IsTouchPointInRectangle(40 + 160, 160, button));
		assertTrue("unadjusted", Utils.IsTouchPointInRectangle(120, 120, button, false));
		// (640 - 40) / 1.5 = 400 and 450 / 1.5 = 300.
		assertEquals(new Vector2(400, 300), Utils.GetLocInOriginalScreenSize(640, 450));
	}

	@Test
	public void powersOfTwo () {
		// GetPower2 rounds up to a power of two, and an exact power stays as it is.
		assertEquals(128, Utils.GetPower2(100));
		assertEquals(64, Utils.GetPower2(64));
	}
}
