/*
 * Opens settings from the menu and switches music and sound off and on, checking that each switch
 * shows the other button of its pair. Back then returns to a menu whose Start is enabled again.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.function.Audio;
import com.game.function.UI;
import com.welterel.gameframe.resource.AudioLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Menu job 5: settings turn music and sound off and on and swap each button pair. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Reads the volume of the named track under Audio/Music.
	 */
	static float volume (String track) {
		return AudioLibrary.GetMusic("Audio/Music/" + track + ".ogg", false).getVolume();
	}

	@Test
	public void musicAndSoundSwitchAndBackReenablesMenu () {
		GameHost host = Player.menu();
		host.tap(UI.MenuMainDefault, "InstallButton");
		assertTrue(GameHost.at(2, 2));
		// The menu's Start button is disabled while settings show, and it is enabled again after
		// Back.
		assertFalse(UI.MenuMainDefault.Get("StartButton").Enabled);
		assertTrue(UI.MenuMainInstall.Get("MusicCloseButton").Visible);
		assertFalse(UI.MenuMainInstall.Get("MusicOpenButton").Visible);

		// Music off sets the volume of all three tracks (title, gaming and mall) to 0, and music
		// on brings the title track back to 1.
		host.tap(UI.MenuMainInstall, "MusicCloseButton");
		assertFalse(Audio.IsMusicBroadcast());
		for (String track : new String[] {"titlebgm", "gamingbgm", "mallbgm"})
			assertEquals(0f, volume(track), 0f);
		assertTrue(UI.MenuMainInstall.Get("MusicOpenButton").Visible);
		assertFalse(UI.MenuMainInstall.Get("MusicCloseButton").Visible);
		host.tap(UI.MenuMainInstall, "MusicOpenButton");
		assertEquals(1f, volume("titlebgm"), 0f);
		assertTrue(UI.MenuMainInstall.Get("MusicCloseButton").Visible);

		// Sound has no volume to check, so it is checked through AudioLibrary.IsSoundDisabled.
		host.tap(UI.MenuMainInstall, "SoundCloseButton");
		assertTrue(AudioLibrary.IsSoundDisabled);
		assertTrue(UI.MenuMainInstall.Get("SoundOpenButton").Visible);
		host.tap(UI.MenuMainInstall, "SoundOpenButton");
		assertFalse(AudioLibrary.IsSoundDisabled);
		assertTrue(UI.MenuMainInstall.Get("SoundCloseButton").Visible);

		host.tap(UI.MenuMainInstall, "BackButton");
		assertTrue(GameHost.at(2, 1));
		assertTrue(UI.MenuMainDefault.Get("StartButton").Enabled);
	}
}
