/*
 * Controls the three background tracks (title, gaming, mall) and the sound switch. Music is muted
 * or restored by setting every track's volume, and the Music flag records that choice so Archive
 * can save it. Each Start method first stops whichever track is playing, then plays its own, so
 * only one background track runs at a time. LoadAudio registers the tracks and ReleaseAudio
 * removes them.
 */
package com.game.function;

import com.welterel.gameframe.resource.AudioLibrary;

public class Audio
{
	public static boolean Music = true;
	
	public static void CloseMusic()
	{
		Music = false;
		
		// Volume 0 leaves the tracks playing silently, so OpenMusic restores sound without
		// restarting them.
		AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", true).setVolume(0);
		AudioLibrary.GetMusic("Audio/Music/gamingbgm.ogg", true).setVolume(0);
		AudioLibrary.GetMusic("Audio/Music/mallbgm.ogg", true).setVolume(0);
	}
	
	public static void CloseSound()
	{
		// Sound effects are switched off through the library flag, which IsSoundBroadcast reads
		// back.
		AudioLibrary.IsSoundDisabled = true;
	}
	
	public static boolean IsMusicBroadcast()
	{
		return Music;
	}
	
	public static boolean IsSoundBroadcast()
	{
		return !AudioLibrary.IsSoundDisabled;
	}
	
	public static void LoadAudio()
	{
		AudioLibrary.AddMusic("Audio/Music/titlebgm.ogg");
		AudioLibrary.AddMusic("Audio/Music/gamingbgm.ogg");
		AudioLibrary.AddMusic("Audio/Music/mallbgm.ogg");
	}
	
	public static void OpenMusic()
	{
		Music = true;
		
		AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", true).setVolume(1);
		AudioLibrary.GetMusic("Audio/Music/gamingbgm.ogg", true).setVolume(1);
		AudioLibrary.GetMusic("Audio/Music/mallbgm.ogg", true).setVolume(1);
	}
	
	public static void OpenSound()
	{
		AudioLibrary.IsSoundDisabled = false;
	}
	
	public static void ReleaseAudio()
	{
		AudioLibrary.RemoveMusic("Audio/Music/titlebgm.ogg");
		AudioLibrary.RemoveMusic("Audio/Music/gamingbgm.ogg");
		AudioLibrary.RemoveMusic("Audio/Music/mallbgm.ogg");
	}
	
	public static void StartGameBackgroundMusic()
	{
		StopBackgroundMusic();
		
		if (!AudioLibrary.GetMusic("Audio/Music/gamingbgm.ogg", true).isPlaying())
		    AudioLibrary.PlayMusic("Audio/Music/gamingbgm.ogg", true);
	}
	
	public static void StartMallBackgroundMusic()
	{
		StopBackgroundMusic();
		
		if (!AudioLibrary.GetMusic("Audio/Music/mallbgm.ogg", true).isPlaying())
		    AudioLibrary.PlayMusic("Audio/Music/mallbgm.ogg", true);
	}
	
	public static void StartMenuBackgroundMusic()
	{
		StopBackgroundMusic();
		
		if (!AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", true).isPlaying())
		    AudioLibrary.PlayMusic("Audio/Music/titlebgm.ogg", true);
	}

	public static void StopBackgroundMusic()
	{
		if (AudioLibrary.GetMusic("Audio/Music/titlebgm.ogg", true).isPlaying())
			AudioLibrary.StopMusic("Audio/Music/titlebgm.ogg");

		if (AudioLibrary.GetMusic("Audio/Music/mallbgm.ogg", true).isPlaying())
			AudioLibrary.StopMusic("Audio/Music/mallbgm.ogg");

		if (AudioLibrary.GetMusic("Audio/Music/gamingbgm.ogg", true).isPlaying())
			AudioLibrary.StopMusic("Audio/Music/gamingbgm.ogg");
	}
}
