/*
 * Tests saving and loading through Value.Program.Pref. The first test changes money, items, best
 * score and both audio switches, pauses and stops the activity, wipes the values in memory, and
 * expects a fresh activity to restore them. The second test feeds Archive.Load hand-made keys.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.data.Value;
import com.game.function.Archive;
import com.game.function.Audio;
import com.game.function.UI;
import com.mitenix.nanjidataowang.egame.MainActivity;
import com.welterel.gameframe.resource.AudioLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Menu job 11: what a paused activity saves, the next start restores. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
	@Test
	public void restartedActivityShowsTheSameMoneyItemsAndSwitches () {
		GameHost host = Player.menu();
		assertTrue("no save: both switches on", Audio.IsMusicBroadcast() && Audio.IsSoundBroadcast());
		assertEquals("arms level at least 1", 1, Value.Game.PropsQuantity.ArmsLevel);
		host.tap(UI.MenuMainDefault, "InstallButton");
		host.tap(UI.MenuMainInstall, "MusicCloseButton");
		host.tap(UI.MenuMainInstall, "SoundCloseButton");
		Value.Game.PropsQuantity.Money = 1234;
		Value.Game.PropsQuantity.Milk = 5;
		Value.Game.PropsQuantity.Amulet = 6;
		Value.Game.PropsQuantity.ArmsLevel = 3;
		Value.Program.MaxFraction = 42;
		// The save runs after pause on the GL thread, so the test polls the HasSaved key.
		host.controller.pause();
		assertTrue(host.until(() -> Value.Program.Pref.getBoolean("HasSaved"), 2000));
		host.controller.stop();

		// Zeroing the values and reopening audio means anything seen after the restart must have
		// come from the stored keys.
		Value.Game.PropsQuantity.Money = Value.Game.PropsQuantity.Milk = Value.Game.PropsQuantity.Amulet = 0;
		Value.Game.PropsQuantity.ArmsLevel = 0;
		Value.Program.MaxFraction = 0;
		Main.HasSaved = false;
		Audio.OpenMusic();
		Audio.OpenSound();
		new GameHost(MainActivity.class);
		assertTrue(Main.HasSaved);
		assertEquals(1234, Value.Game.PropsQuantity.Money);
		assertEquals(5, Value.Game.PropsQuantity.Milk);
		assertEquals(6, Value.Game.PropsQuantity.Amulet);
		assertEquals(3, Value.Game.PropsQuantity.ArmsLevel);
		assertEquals(42, Value.Program.MaxFraction);
		assertFalse(Audio.IsMusicBroadcast());
		// Music off shows up as volume 0 on the title music, and sound off as
		// AudioLibrary.IsSoundDisabled.
		assertEquals(0f, AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", false).getVolume(), 0f);
		assertTrue(AudioLibrary.IsSoundDisabled);
	}

	@Test
	public void loadKeepsArmsLevelAtLeastOneAndSwitchesOnUntilStored () {
		Player.menu();
		// After clearing, only the two keys below exist and there is no IsStored key. Load must
		// raise ArmsLevel 0 to 1 and undo the CloseSound call made just before it.
		Value.Program.Pref.clear();
		Value.Program.Pref.putBoolean("MusicSwitch", false);
		Value.Program.Pref.putInteger("ArmsLevel", 0);
		Audio.CloseSound();
		Archive.Load();
		assertEquals(1, Value.Game.PropsQuantity.ArmsLevel);
		assertTrue("switches ignored without IsStored", Audio.IsMusicBroadcast() && Audio.IsSoundBroadcast());
	}
}
