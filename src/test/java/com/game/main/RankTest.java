package com.game.main;

import static org.junit.Assert.*;

import com.game.function.UI;
import com.welterel.gameframe.util.FlowControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Menu job 10: the rank screen's close button returns to the menu and re-enables it. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
	@Test
	public void closeRankReturnsAndReenables () {
		GameHost host = Player.menu();
		UI.SetMenuEnabled(false);
		FlowControl.ChangeStep(4);
		host.frames(2);
		host.tap(UI.MenuMainRank, "CloseRankButton");
		assertTrue(GameHost.at(2, 1));
		assertTrue(UI.MenuMainDefault.Get("StartButton").Enabled);
	}
}
