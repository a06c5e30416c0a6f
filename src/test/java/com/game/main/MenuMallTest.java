/*
 * Opens the menu mall and buys through buyExpecting, which checks the prompt a purchase raises,
 * checks that the mall stays locked while the prompt shows, and checks that DetermineButton hides
 * the prompt again. Money is set before each group so the outcome is forced: too little money, a
 * successful buy, or a full stock.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.data.Value;
import com.game.function.UI;
import com.welterel.gameframe.resource.AudioLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Menu job 6: buying in the menu mall, its prompts, and Close. */
@RunWith(RobolectricTestRunner.class)
public class MenuMallTest {
	GameHost host;

	/**
	 * The button is tapped a second time while the prompt is up. Because one call per item leaves
	 * Milk and Amulet at 1, that locked tap must not buy again.
	 */
	void buyExpecting (String button, String prompt) {
		host.tap(UI.MenuMainMall, button);
		assertTrue(prompt, UI.MenuMainMallPrompt.Get(prompt).Visible);
		assertTrue("mall locked while the prompt shows", UI.MenuMainMall.Locked);
		assertFalse(Logic.Menu.MainMallEnabled);
		host.tap(UI.MenuMainMall, button);
		host.tap(UI.MenuMainMallPrompt, "DetermineButton");
		assertFalse(UI.MenuMainMallPrompt.Get(prompt).Visible);
		assertFalse(UI.MenuMainMallPrompt.Get("NoticeBg").Visible);
		assertFalse(UI.MenuMainMall.Locked);
	}

	@Test
	public void buyWithPromptsThenClose () {
		host = Player.menu();
		host.tap(UI.MenuMainDefault, "MallButton");
		assertTrue(GameHost.at(2, 3));
		assertTrue(AudioLibrary.GetMusic("Audio/Music/mallbgm.ogg", false).isPlaying());
		assertFalse(AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", false).isPlaying());

		Value.Game.PropsQuantity.Money = 50;
		buyExpecting("MilkButton", "MainMenuNoMoney");
		// A refused buy spends nothing, so the money stays at 50.
		assertEquals(50, Value.Game.PropsQuantity.Money);

		Value.Game.PropsQuantity.Money = 20000;
		buyExpecting("MilkButton", "MainMenuBuySucceed");
		buyExpecting("AmuletButton", "MainMenuBuySucceed");
		assertEquals(1, Value.Game.PropsQuantity.Milk);
		assertEquals(1, Value.Game.PropsQuantity.Amulet);
		// Milk and amulet together cost 600, since 20000 minus 600 is 19400.
		assertEquals(19400, Value.Game.PropsQuantity.Money);
		buyExpecting("ArmsUpgradeButton", "MainMenuBuySucceed");
		assertEquals(2, Value.Game.PropsQuantity.ArmsLevel);
		// The first arms upgrade costs 5000 (19400 to 14400). With 9999, the next upgrade is
		// refused and the level stays 2.
		assertEquals(14400, Value.Game.PropsQuantity.Money);
		Value.Game.PropsQuantity.Money = 9999;
		buyExpecting("ArmsUpgradeButton", "MainMenuNoMoney");
		assertEquals(2, Value.Game.PropsQuantity.ArmsLevel);

		// A stock of 99 and arms level 5 raise the full or maximum prompts even with money to
		// spare, and the money stays 999999.
		Value.Game.PropsQuantity.Money = 999999;
		Value.Game.PropsQuantity.Milk = 99;
		Value.Game.PropsQuantity.Amulet = 99;
		Value.Game.PropsQuantity.ArmsLevel = 5;
		buyExpecting("MilkButton", "MainMenuMilkFull");
		buyExpecting("AmuletButton", "MainMenuAmuletFull");
		buyExpecting("ArmsUpgradeButton", "MainMenuArmsMaxUpgrade");
		assertEquals(999999, Value.Game.PropsQuantity.Money);

		host.tap(UI.MenuMainMall, "CloseMallButton");
		assertTrue(GameHost.at(2, 1));
		assertTrue(UI.MenuMainDefault.Get("StartButton").Enabled);
		assertTrue(AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", false).isPlaying());
	}
}
