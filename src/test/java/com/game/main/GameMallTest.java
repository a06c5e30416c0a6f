/*
 * Opens the mall from the pause menu and walks through each purchase prompt, a paid recharge, and
 * closing back to the pause state (3, 3). It also checks the music change and that the pause
 * button is off while the mall is open.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.content.DialogInterface;

import com.game.data.Value;
import com.game.function.UI;
import com.welterel.gameframe.resource.AudioLibrary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.game189.sms.SMSDX;
import host.GameHost;

/** Game job 12: the in-game mall from the pause menu: purchases, prompts, recharge, Close. */
@RunWith(RobolectricTestRunner.class)
public class GameMallTest {
	GameHost host;

	/**
	 * SMSDX.Paid is static, so it is reset after each test to keep a paid state out of the others.
	 */
	@After
	public void unpaid () {
		SMSDX.Paid = false;
	}

	/**
	 * While a prompt is shown the mall is locked and game logic is disabled, and Determine must
	 * undo both.
	 */
	void buyExpecting (String button, String prompt) {
		host.tap(UI.GameMall, button);
		assertTrue(prompt, UI.GameMallPrompt.Get(prompt).Visible);
		assertTrue(UI.GameMall.Locked);
		assertFalse(Logic.Game.Enabled);
		host.tap(UI.GameMallPrompt, "DetermineButton");
		assertFalse(UI.GameMallPrompt.Get(prompt).Visible);
		assertFalse(UI.GameMall.Locked);
		assertTrue(Logic.Game.Enabled);
	}

	@Test
	public void mallFromPauseMenu () {
		host = Player.game();
		host.tap(UI.GameMain, "PauseButton");
		host.tap(UI.GameMenu, "MallButton");
		assertTrue(GameHost.at(3, 5));
		assertTrue(AudioLibrary.GetMusic("Audio/Music/mallbgm.ogg", false).isPlaying());
		assertFalse(UI.GameMain.Get("PauseButton").Enabled);

		// 99 buys nothing. 5600 exactly covers milk, amulet and the arms upgrade from level 1 to
		// 2, leaving 0.
		Value.Game.PropsQuantity.Money = 99;
		buyExpecting("MilkButton", "MainMenuNoMoney");
		Value.Game.PropsQuantity.Money = 5600;
		buyExpecting("MilkButton", "MainMenuBuySucceed");
		buyExpecting("AmuletButton", "MainMenuBuySucceed");
		buyExpecting("ArmsUpgradeButton", "MainMenuBuySucceed");
		assertEquals(0, Value.Game.PropsQuantity.Money);
		assertEquals(2, Value.Game.PropsQuantity.ArmsLevel);
		// Milk 99, Amulet 99 and ArmsLevel 5 each bring up the matching full prompt even with
		// plenty of money.
		Value.Game.PropsQuantity.Money = 999999;
		Value.Game.PropsQuantity.Milk = 99;
		buyExpecting("MilkButton", "MainMenuMilkFull");
		Value.Game.PropsQuantity.Amulet = 99;
		buyExpecting("AmuletButton", "MainMenuAmuletFull");
		Value.Game.PropsQuantity.ArmsLevel = 5;
		buyExpecting("ArmsUpgradeButton", "MainMenuArmsMaxUpgrade");

		Value.Game.PropsQuantity.Money = 0;
		// With Paid set, confirming the recharge dialog adds 1000 to money.
		SMSDX.Paid = true;
		host.tap(UI.GameMall, "RechargeButton");
		Player.click(host, ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(1000, Value.Game.PropsQuantity.Money);

		host.tap(UI.GameMall, "CloseMallButton");
		assertTrue(GameHost.at(3, 3));
		assertTrue(UI.GameMain.Get("PauseButton").Enabled);
		assertTrue(AudioLibrary.GetMusic("Audio/Music/gamingbgm.ogg", false).isPlaying());
	}
}
