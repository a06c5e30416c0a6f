/*
 * Taps About on the main menu and then Back, and expects the flow state to go from (2, 11) to (2,
 * 1).
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.function.UI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Menu job 4: the about screen and its back button. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void aboutShowsAndBackReturns () {
		GameHost host = Player.menu();
		host.tap(UI.MenuMainDefault, "btnAbout");
		assertTrue(GameHost.at(2, 11));
		host.tap(UI.MenuAbout, "BackButton");
		assertTrue(GameHost.at(2, 1));
	}
}
