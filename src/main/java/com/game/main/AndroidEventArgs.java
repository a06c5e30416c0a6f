/*
 * Holds a boxed event-type code that Main.TriggerEvent passes to its listener.
 */
package com.game.main;

public class AndroidEventArgs {
	
	public Integer EventType = null;
	
	public AndroidEventArgs(Integer type) {
		EventType = type;
	}
	
}
