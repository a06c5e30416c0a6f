package com.game.main;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.game.data.Location;
import com.mitenix.nanjidataowang.egame.MainActivity;
import com.welterel.gameframe.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Menu job 13: a wider surface gets black side bars and taps still reach the buttons. */
@RunWith(RobolectricTestRunner.class)
public class BlackEdgeTest {
	@Test
	public void widerSurfaceScalesToFitWithBars () {
		GameHost host = new GameHost(MainActivity.class, 1000, 480);
		assertTrue(host.untilFlow(2, 1, 15000));
		assertNotNull(Utils.BlackEdge);
		assertFalse(Utils.BlackEdgeHorizontal);
		assertEquals(100f, Utils.BlackEdgeSize.x, 0.01f);
		assertEquals(1f, Utils.CurrentScale.x, 0.01f);

		// The install button as the player sees it: 100 pixels right of its design place.
		float x = 100 + Location.Button.MenuMain.Install.x + 20;
		float y = 480 - (Location.Button.MenuMain.Install.y + 20);
		android.view.View view = host.view();
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		host.frames(3);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		host.frames(2);
		assertTrue(GameHost.at(2, 2));
	}
}
