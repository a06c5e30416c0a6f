/*
 * Taps Recharge in the menu mall and clicks the charge dialog, with SMSDX.Paid deciding whether
 * the payment goes through.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.game.data.Value;
import com.game.function.UI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.game189.sms.SMSDX;
import host.GameHost;

/** Menu job 7: Recharge opens the charge dialog; unpaid leaves the money, paid adds and saves. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
	/**
	 * Resets the static paid flag after the test so that later tests start unpaid.
	 */
	@After
	public void unpaid () {
		SMSDX.Paid = false;
	}

	/**
	 * Each Recharge tap shows a fresh dialog, and this returns the latest one.
	 */
	AlertDialog recharge (GameHost host) {
		host.tap(UI.MenuMainMall, "RechargeButton");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void unpaidLeavesMoneyPaidAddsAndSaves () {
		GameHost host = Player.menu();
		host.tap(UI.MenuMainDefault, "MallButton");
		Value.Game.PropsQuantity.Money = 10;

		// While unpaid, the positive button leaves the money at 10.
		Player.click(host, recharge(host), DialogInterface.BUTTON_POSITIVE);
		assertEquals(10, Value.Game.PropsQuantity.Money);

		SMSDX.Paid = true;
		Player.click(host, recharge(host), DialogInterface.BUTTON_POSITIVE);
		// While paid, the positive button adds 1000 (10 to 1010) and the negative button adds 3000
		// (1010 to 4010). The total is also saved to the Money preference.
		assertEquals(1010, Value.Game.PropsQuantity.Money);
		Player.click(host, recharge(host), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(4010, Value.Game.PropsQuantity.Money);
		assertEquals(4010, Value.Program.Pref.getInteger("Money"));
	}
}
