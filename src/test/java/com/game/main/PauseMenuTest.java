/*
 * Pauses a run, checks that the game is frozen, switches music and sound from the pause menu,
 * continues, then pauses again to end the run and return to the menu. A spring is picked up first
 * so that a prop timer is running when the game pauses.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.function.Audio;
import com.game.function.Construct;
import com.game.function.FrameTimer;
import com.game.function.Map;
import com.game.function.Protagonist;
import com.game.function.UI;
import com.welterel.gameframe.resource.AudioLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/** Game job 9: the pause button, prop timers, Continue, the audio buttons and End. */
@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {
	@Test
	public void pauseContinueAudioEnd () {
		GameHost host = Player.game();
		Player.flatRun();
		Map.PropsArray.insert(0, Construct.Props.Create(2, Protagonist.Pos.x + 15, Protagonist.Pos.y + 10));
		host.run(2);
		assertEquals(1.5f, Protagonist.HaveSpring, 0f);

		host.tap(UI.GameMain, "PauseButton");
		assertTrue(GameHost.at(3, 3));
		assertTrue(FrameTimer.IsPaused(1));
		// While paused, thirty more steps must change neither frame timer 1's elapsed frames nor
		// the distance.
		long frozen = FrameTimer.GetElapsedFrame(1);
		float distance = com.game.data.Value.Game.Distance;
		host.run(30);
		assertEquals(frozen, FrameTimer.GetElapsedFrame(1));
		assertEquals(distance, com.game.data.Value.Game.Distance, 0f);

		assertTrue(UI.GameMenu.Get("MusicCloseButton").Visible);
		host.tap(UI.GameMenu, "MusicCloseButton");
		// Music off sets the gaming track's volume to 0. Sound off sets
		// AudioLibrary.IsSoundDisabled and shows the matching open button.
		assertFalse(Audio.IsMusicBroadcast());
		assertEquals(0f, AudioLibrary.GetMusic("Audio/Music/gamingbgm.ogg", false).getVolume(), 0f);
		host.tap(UI.GameMenu, "MusicOpenButton");
		assertTrue(Audio.IsMusicBroadcast());
		host.tap(UI.GameMenu, "SoundCloseButton");
		assertTrue(AudioLibrary.IsSoundDisabled);
		assertTrue(UI.GameMenu.Get("SoundOpenButton").Visible);
		host.tap(UI.GameMenu, "SoundOpenButton");
		assertFalse(AudioLibrary.IsSoundDisabled);

		host.tap(UI.GameMenu, "ContinueButton");
		assertTrue(GameHost.at(3, 2));
		assertFalse(FrameTimer.IsPaused(1));
		// After Continue, the timer counts on from its frozen value.
		host.run(2);
		assertTrue(FrameTimer.GetElapsedFrame(1) > frozen);

		host.tap(UI.GameMain, "PauseButton");
		host.tap(UI.GameMenu, "EndButton");
		// End goes back to the main menu at (2, 1), where the title track plays again.
		assertTrue(host.untilFlow(2, 1, 5000));
		assertTrue(AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", false).isPlaying());
	}
}
