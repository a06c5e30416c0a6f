/*
 * Starts the game from AndroidActivity, which becomes Main.androidListener, and drives the three
 * calls it answers. More games starts a VIEW intent with a data URI, Recharge shows a charge
 * dialog, and BACK shows an exit dialog.
 */
package com.game.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.fentera.ninjapenguin.telcom.AndroidActivity;
import com.game.data.Value;
import com.game.function.UI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import host.GameHost;

/** Menu job 12: AndroidActivity as its own launcher: exit dialog, charge dialog, market page. */
@RunWith(RobolectricTestRunner.class)
public class TelecomActivityTest {
	@Test
	public void exitChargeAndMarket () {
		GameHost host = Player.menu(AndroidActivity.class);
		assertSame(host.activity, Main.androidListener);

		host.tap(UI.MenuMainDefault, "btnMore");
		Intent market = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertNotNull(market.getData());

		host.tap(UI.MenuMainDefault, "MallButton");
		host.tap(UI.MenuMainMall, "RechargeButton");
		AlertDialog charge = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(charge.isShowing());
		// Clicking the positive charge button here leaves the money at 0.
		Player.click(host, charge, DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, Value.Game.PropsQuantity.Money);
		host.tap(UI.MenuMainMall, "CloseMallButton");

		host.back();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		// The exit dialog is a new dialog, not the charge dialog, and cancelling it keeps the flow
		// on the menu at (2, 1).
		assertNotSame(charge, exit);
		Player.click(host, exit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(exit.isShowing());
		host.frames(2);
		assertTrue(GameHost.at(2, 1));

		host.back();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		Value.Game.PropsQuantity.Money = 5;
		// Confirming exits with status 0 and saves the money set just before, 5.
		assertEquals(0, Player.exit(() -> Player.click(host, quit, DialogInterface.BUTTON_POSITIVE)).status);
		assertEquals(5, Value.Program.Pref.getInteger("Money"));
	}
}
