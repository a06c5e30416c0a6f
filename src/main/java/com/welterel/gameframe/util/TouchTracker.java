/*
 * Tracks touch-press edges for per-index slots, each keyed by an integer in shared static maps.
 * StartTracking marks a slot as active and takes an initial sample. UpdateTrackingState must then
 * be called once per frame: it compares the new Gdx.input touch state with the previous one,
 * recording a first touch or a release along with the pointer position. Every slot reads the same
 * Gdx.input values; the index only separates their stored state. StopTracking clears all of a
 * slot's entries, after which the queries report false or null.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ObjectMap;

public class TouchTracker {
	
	//-- Member Variables
	private static ObjectMap<Integer, Boolean> isTracking = new ObjectMap<Integer, Boolean>();
	private static ObjectMap<Integer, Boolean> isTouchedDown = new ObjectMap<Integer, Boolean>();
	private static ObjectMap<Integer, Boolean> isFirstTouched = new ObjectMap<Integer, Boolean>();
	private static ObjectMap<Integer, Boolean> isReleased = new ObjectMap<Integer, Boolean>();
	private static ObjectMap<Integer, Integer> lastX = new ObjectMap<Integer, Integer>();
	private static ObjectMap<Integer, Integer> lastY = new ObjectMap<Integer, Integer>();
	
	public static Vector2 GetLastTrackedTouchPoint() {
		return GetLastTrackedTouchPoint(0);
	}
	
	/**
	 * Returns null until the slot has been updated at least once, and again after StopTracking.
	 */
	public static Vector2 GetLastTrackedTouchPoint(int index) {
		if (!lastX.containsKey(index) || !lastY.containsKey(index)) return null;
		return new Vector2(lastX.get(index), lastY.get(index));
	}
	
	public static boolean IsFirstTouched() {
		return IsFirstTouched(0);
	}
	
	public static boolean IsFirstTouched(int index) {
		return (isFirstTouched.containsKey(index)) 
				? isFirstTouched.get(index) : false;
	}
	
	public static boolean IsIndexInUse(int index) {
		return isTracking.containsKey(index);
	}
	
	public static boolean IsReleased() {
		return IsReleased(0);
	}
	
	public static boolean IsReleased(int index) {
		return (isReleased.containsKey(index)) 
				? isReleased.get(index) : false;
	}
	
	public static void StartTracking() {
		StartTracking(0);
	}
	
	public static void StartTracking(int index) {
		// Calling it again on a slot that is already tracking returns early, so its edge state is
		// not re-sampled.
		if (!isTracking.containsKey(index)) isTracking.put(index, false);
		else if (isTracking.get(index)) return;
		
		isTracking.put(index, true);
		// The first sample has no previous state, so a touch already held at start counts as a
		// first touch.
		UpdateTrackingState(index);
	}
	
	public static void StopTracking() {
		StopTracking(0);
	}
	
	public static void StopTracking(int index) {
		if (isTracking.containsKey(index)) isTracking.remove(index);
		if (isTouchedDown.containsKey(index)) isTouchedDown.remove(index);
		if (isFirstTouched.containsKey(index)) isFirstTouched.remove(index);
		if (isReleased.containsKey(index)) isReleased.remove(index);
		if (lastX.containsKey(index)) lastX.remove(index);
		if (lastY.containsKey(index)) lastY.remove(index);
	}
	
	public static void UpdateTrackingState() {
		UpdateTrackingState(0);
	}
	
	public static void UpdateTrackingState(int index) {
		if (!isTracking.containsKey(index)) return;
		if (!isTracking.get(index)) return;
		
		boolean prevTouchedDown = false;
		if (isTouchedDown.containsKey(index)) prevTouchedDown = isTouchedDown.get(index);
		// Each call consumes the edge. Touch samples of false, true, true and false over four
		// frames give a first touch only on the second call and a release only on the fourth.
		isTouchedDown.put(index, Gdx.input.isTouched());
		isFirstTouched.put(index, !prevTouchedDown && isTouchedDown.get(index));
		isReleased.put(index, (!prevTouchedDown) ? false : !isTouchedDown.get(index));
		
		// The position is stored on every update, even while nothing is touched.
		lastX.put(index, Gdx.input.getX());
		lastY.put(index, Gdx.input.getY());
	}

}
