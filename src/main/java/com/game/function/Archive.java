/*
 * Persists settings and progress in the Value.Program.Pref preferences store: Load reads the saved
 * flag, music and sound switches, prop counts, arms level, money and max fraction into shared
 * state and Audio, and Save writes them back, replacing everything stored. Before anything has
 * been stored, IsStored reads false, so both audio switches default to on.
 */
package com.game.function;

import com.game.data.Value;
import com.game.main.Main;

public class Archive 
{
	public static void Load()
	{
		try
		{
			Main.HasSaved = Value.Program.Pref.getBoolean("HasSaved");
			
			if (Value.Program.Pref.getBoolean("IsStored"))
			{
				if (Value.Program.Pref.getBoolean("MusicSwitch"))
				    Audio.OpenMusic();
				else
					Audio.CloseMusic();
			}
			else
				Audio.OpenMusic();
			
			if (Value.Program.Pref.getBoolean("IsStored"))
			{	
				if (Value.Program.Pref.getBoolean("SoundSwitch"))
				    Audio.OpenSound();
				else
					Audio.CloseSound();
			}
			else
				Audio.OpenSound();
			
			Value.Game.PropsQuantity.Milk = Value.Program.Pref.getInteger("Milk");
			Value.Game.PropsQuantity.Amulet = Value.Program.Pref.getInteger("Amulet");
			Value.Game.PropsQuantity.ArmsLevel = Value.Program.Pref.getInteger("ArmsLevel");
			Value.Game.PropsQuantity.Money = Value.Program.Pref.getInteger("Money");
			Value.Program.MaxFraction = Value.Program.Pref.getInteger("MaxFraction");
		} 
		catch (Exception exception) {}
		
		// A missing key reads as 0, so ArmsLevel is raised to at least 1.
		if (Value.Game.PropsQuantity.ArmsLevel < 1)
			Value.Game.PropsQuantity.ArmsLevel = 1;
	}
	
	public static void Save()
	{
		// Clearing first drops any keys not rewritten below.
		Value.Program.Pref.clear();
		
		try
		{
			Value.Program.Pref.putBoolean("HasSaved", true);
			Value.Program.Pref.putBoolean("IsStored", true);
			Value.Program.Pref.putBoolean("MusicSwitch", Audio.IsMusicBroadcast());
			Value.Program.Pref.putBoolean("SoundSwitch", Audio.IsSoundBroadcast());
			Value.Program.Pref.putInteger("Milk", Value.Game.PropsQuantity.Milk);
			Value.Program.Pref.putInteger("Amulet", Value.Game.PropsQuantity.Amulet);
			Value.Program.Pref.putInteger("ArmsLevel", Value.Game.PropsQuantity.ArmsLevel);
			Value.Program.Pref.putInteger("Money", Value.Game.PropsQuantity.Money);
			Value.Program.Pref.putInteger("MaxFraction", Value.Program.MaxFraction);
		}
		catch (Exception exception) {}
		
		// Nothing is persisted until flush, which still runs if a put threw.
		Value.Program.Pref.flush();
	}
}
