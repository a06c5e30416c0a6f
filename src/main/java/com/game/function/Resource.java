/*
 * Loads and releases the assets of each screen phase through shared registries: every nested class
 * has a Load that adds texture atlases, single textures, sounds, music and animation data, and a
 * Release that removes them under the same keys. Keys are built with String.format, so "Game%s"
 * with "/pack" gives "Game/pack", and "Audio/Sound/Game/gold%s" with ".ogg" gives
 * "Audio/Sound/Game/gold.ogg". Load and Release must build identical strings for an entry to be
 * removed. Main.create calls Public.Load first and then Logo.Load, before the first logo step
 * runs. Each Release keeps the order of its Load.
 */
package com.game.function;

import com.welterel.gameframe.resource.AudioLibrary;
import com.welterel.gameframe.resource.TextureAtlasLibrary;
import com.welterel.gameframe.resource.TextureLibrary;

public class Resource
{	
	/**
	 * Logo assets are a single atlas; Load and Release both build the key "Logo/pack".
	 */
	public static class Logo
	{
		public static void Load()
		{
			TextureAtlasLibrary.Add(java.lang.String.format("Logo%s","/pack"));
		}
		public static void Release()
		{
			TextureAtlasLibrary.Remove(java.lang.String.format("Logo%s","/pack"));
		}
	}
	/**
	 * Menu assets are the menu atlas plus one page-flip sound, added and removed as a pair.
	 */
	public static class Menu
	{
		public static void Load()
		{
			TextureAtlasLibrary.Add(java.lang.String.format("Menu%s","/pack"));
			// The sound key resolves to "Audio/Sound/Title/flippage.ogg"; RemoveSound in Release
			// builds the same string, so a change to the path here must be made there too.
			AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Title/flippage%s",".ogg"));
		}
		public static void Release()
		{
			TextureAtlasLibrary.Remove(java.lang.String.format("Menu%s","/pack"));
			AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Title/flippage%s",".ogg"));
		}
	}
	/**
	 * Game assets come in three groups, handled in the same order by Load and Release: the game
	 * atlas, thirteen animation sets, then the audio entries.
	 */
	public static class Game
	{
        public static void Load()
        {
        	TextureAtlasLibrary.Add(java.lang.String.format("Game%s","/pack"));
        	
        	// Every Initialization call in this block has a Dispose call in Release for the same
        	// animation set; adding a set needs both calls so the two lists stay matched one to
        	// one.
        	AnimationData.Game.Protagonist.Initialization();
        	AnimationData.Game.Monster.Frog.Initialization();
        	AnimationData.Game.Monster.Snake.Initialization();
        	AnimationData.Game.Monster.Lizard.Initialization();
        	AnimationData.Game.Monster.Bat.Initialization();
        	AnimationData.Game.Monster.Bubble.Initialization();
        	AnimationData.Game.Aureole.Initialization();
        	AnimationData.Game.Shadow.Initialization();
        	AnimationData.Game.HeroHurt.Initialization();
        	AnimationData.Game.GoldDeath.Initialization();
        	AnimationData.Game.PropUsed.Initialization();
        	AnimationData.Game.ArmEffect.Initialization();
        	AnimationData.Game.FlyEffect.Initialization();
            
        	// Of the twenty-two audio entries, twenty go through AddSound and two go through
        	// AddMusic. The removal in Release must use the same kind for each key, since sounds
        	// and music are added through separate methods.
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/pause%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/accelerate%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/batdeath%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/beforepenguinfly%s",".ogg"));
        	// penguinfly is registered with AddMusic, unlike the entries around it, so Release
        	// removes it with RemoveMusic.
        	AudioLibrary.AddMusic(java.lang.String.format("Audio/Sound/Game/penguinfly%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/blow%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/frogdeath%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/gold%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/lizarddeath%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/monsterhurt%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/penguindeath%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/penguinhurt%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/penguinjump%s",".ogg"));
        	// penguinrun is the second music entry; RemoveMusic in Release pairs with it.
        	AudioLibrary.AddMusic(java.lang.String.format("Audio/Sound/Game/penguinrun%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/ricesashimi%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/scroll%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/snakedeath%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/spring%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/type1weapon%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/type2weapon%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/type3weapon%s",".ogg"));
        	AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Game/type4weapon%s",".ogg"));
        }
        /**
         * Release walks the same three groups as Load (atlas, animation disposal, then audio),
         * rebuilding each key from the same format strings.
         */
        public static void Release()
        {
        	TextureAtlasLibrary.Remove(java.lang.String.format("Game%s","/pack"));
        	
        	AnimationData.Game.Protagonist.Dispose();
        	AnimationData.Game.Monster.Frog.Dispose();
        	AnimationData.Game.Monster.Snake.Dispose();
        	AnimationData.Game.Monster.Lizard.Dispose();
        	AnimationData.Game.Monster.Bat.Dispose();
        	AnimationData.Game.Monster.Bubble.Dispose();
        	AnimationData.Game.Aureole.Dispose();
        	AnimationData.Game.Shadow.Dispose();
            AnimationData.Game.HeroHurt.Dispose();
            AnimationData.Game.GoldDeath.Dispose();
            AnimationData.Game.PropUsed.Dispose();
            AnimationData.Game.ArmEffect.Dispose();
            AnimationData.Game.FlyEffect.Dispose();
        	
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/pause%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/accelerate%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/batdeath%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/beforepenguinfly%s",".ogg"));
        	// RemoveMusic here matches the AddMusic call for this key in Load.
        	AudioLibrary.RemoveMusic(java.lang.String.format("Audio/Sound/Game/penguinfly%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/blow%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/frogdeath%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/gold%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/lizarddeath%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/monsterhurt%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/penguindeath%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/penguinhurt%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/penguinjump%s",".ogg"));
        	AudioLibrary.RemoveMusic(java.lang.String.format("Audio/Sound/Game/penguinrun%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/ricesashimi%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/scroll%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/snakedeath%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/spring%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/type1weapon%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/type2weapon%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/type3weapon%s",".ogg"));
        	AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Game/type4weapon%s",".ogg"));
        }
	}
	/**
	 * Shared assets loaded once in Main.create, before Process and UI initialization: the public
	 * atlas, one standalone texture, the audio set up by Audio.LoadAudio, and four interface
	 * sounds.
	 */
	public static class Public
	{
		public static void Load()
		{
			TextureAtlasLibrary.Add(java.lang.String.format("Public%s","/pack"));  
			// The key is "Load.png", added through TextureLibrary rather than the atlas library,
			// so Release removes it with TextureLibrary.Remove.
			TextureLibrary.Add(java.lang.String.format("Load%s",".png")); 
			// Audio.LoadAudio runs between the texture and the sound registrations; Release calls
			// Audio.ReleaseAudio at the same point in its sequence.
			Audio.LoadAudio();
			AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Public/confirm%s",".ogg"));
			AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Public/cancel%s",".ogg"));
			AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Public/buy%s",".ogg"));
			AudioLibrary.AddSound(java.lang.String.format("Audio/Sound/Public/armsup%s",".ogg"));
		}
		/**
		 * Undoes Load in the same order with the same keys.
		 */
		public static void Release()
		{
			TextureAtlasLibrary.Remove(java.lang.String.format("Public%s","/pack"));  
			TextureLibrary.Remove(java.lang.String.format("Load%s",".png")); 
			Audio.ReleaseAudio();
			AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Public/confirm%s",".ogg"));
			AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Public/cancel%s",".ogg"));
			AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Public/buy%s",".ogg"));
			AudioLibrary.RemoveSound(java.lang.String.format("Audio/Sound/Public/armsup%s",".ogg"));
		}
	}
}
