/*
 * Checks how the asset libraries handle missing files and disabled music, then checks that
 * Resource.Game.Release and AnimationLibrary.Remove free what Load and Add brought in.
 */
package com.game.main;

import static org.junit.Assert.*;

import com.game.function.Resource;
import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationLibrary;
import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The asset libraries' error paths, and a phase's or an animation's Release undoing its Load. */
@RunWith(RobolectricTestRunner.class)
public class ResourceLibrariesTest {
	@Test
	public void missingAssetsAndReleases () {
		Player.menu();
		assertNull("a missing track is not loaded", AudioLibrary.GetMusic("Audio/Music/none.ogg", true));
		assertNull(AudioLibrary.GetSound("Audio/Sound/none.ogg", true));
		// A missing atlas throws from Add and leaves no entry, whereas missing audio only returns
		// null.
		assertThrows(RuntimeException.class, () -> TextureAtlasLibrary.Add("None/pack"));
		assertNull("nothing cached on failure", TextureAtlasLibrary.Get("None/pack", false));

		// With IsMusicDisabled set, PlayMusic leaves the track stopped. The flag is reset
		// afterwards so that the later steps play normally.
		AudioLibrary.IsMusicDisabled = true;
		AudioLibrary.PlayMusic("Audio/Music/mallbgm.ogg");
		assertFalse(AudioLibrary.GetMusic("Audio/Music/mallbgm.ogg", false).isPlaying());
		AudioLibrary.IsMusicDisabled = false;

		Resource.Game.Load();
		// penguinrun.ogg is loaded as music even though it sits under the Sound folder.
		assertNotNull(AudioLibrary.GetMusic("Audio/Sound/Game/penguinrun.ogg", false));
		Resource.Game.Release();
		assertNull(TextureAtlasLibrary.Get("Game/pack", false));
		assertNull(AudioLibrary.GetMusic("Audio/Sound/Game/penguinrun.ogg", false));
		assertNull(AudioLibrary.GetSound("Audio/Sound/Game/gold.ogg", false));

		// Adding an animation loads its atlas pack, and removing the animation unloads that pack.
		Animation gold = new Animation();
		gold.TextureAtlasLibraryPack = "Game/pack";
		AnimationLibrary.Add(7, gold);
		assertNotNull(TextureAtlasLibrary.Get("Game/pack", false));
		AnimationLibrary.Remove(7);
		assertNull("an animation's atlas goes with it", TextureAtlasLibrary.Get("Game/pack", false));
		// An animation with null Frames can still be added and removed, and it leaves no entry
		// behind.
		Animation noFrames = new Animation();
		noFrames.Frames = null;
		AnimationLibrary.Add(8, noFrames);
		AnimationLibrary.Remove(8);
		assertNull(AnimationLibrary.Get(8));
	}
}
