/*
 * Walks the two help pages from the main menu: the left page shows at flow (2, 5) and the right
 * page at (2, 6), and the arrows swap between them.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.function.UI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Menu job 3: the arrows turn the help pages; each page's back button returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {
	@Test
	public void arrowsTurnPagesAndBackReturns () {
		GameHost host = Player.menu();
		host.tap(UI.MenuMainDefault, "HelpButton");
		assertTrue(GameHost.at(2, 5));
		host.tap(UI.MenuHelpLeft, "LeftArrowButton");
		assertTrue(GameHost.at(2, 6));
		host.tap(UI.MenuHelpRight, "RightArrowButton");
		assertTrue(GameHost.at(2, 5));
		host.tap(UI.MenuHelpLeft, "LeftArrowButton");
		// RightDetermineButton is pressed from the right page and LeftDetermineButton from the
		// left page, so both ways back to flow (2, 1) are covered.
		host.tap(UI.MenuHelpRight, "RightDetermineButton");
		assertTrue(GameHost.at(2, 1));
		host.tap(UI.MenuMainDefault, "HelpButton");
		host.tap(UI.MenuHelpLeft, "LeftDetermineButton");
		assertTrue(GameHost.at(2, 1));
	}
}
