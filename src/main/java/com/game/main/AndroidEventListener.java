package com.game.main;

/**
 * Receives the events that the game hands to the Android side: 1 exit, 2 charge, 3 to 5 more games.
 */
public interface AndroidEventListener {
	
	void TriggerEvent(AndroidEventArgs e);
	
}
