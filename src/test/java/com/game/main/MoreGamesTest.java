/*
 * Taps More games on the menu and checks, through Robolectric's log capture, that a moreGame entry
 * appears under the payment SDK's tag only after the tap, while the flow stays on the menu.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.function.UI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import cn.egame.terminal.paysdk.EgamePay;
import host.GameHost;

/** Menu job 8: More games reaches MainActivity, which asks the payment SDK for more games. */
@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {
	@Test
	public void moreCallsMoreGame () {
		GameHost host = Player.menu();
		assertTrue(ShadowLog.getLogsForTag(EgamePay.TAG).stream().noneMatch(l -> l.msg.equals("moreGame")));
		host.tap(UI.MenuMainDefault, "btnMore");
		assertTrue(ShadowLog.getLogsForTag(EgamePay.TAG).stream().anyMatch(l -> l.msg.equals("moreGame")));
		assertTrue(GameHost.at(2, 1));
	}
}
