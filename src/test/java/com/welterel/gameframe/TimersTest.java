/*
 * Tests three clocks keyed by integer ids. HighResTimer measures real time and can pause,
 * Utils.Wait reports when a wait has passed, and FrameTimer advances only on TikTok calls. Each
 * test uses its own id, so no test reads another's running timer.
 */
package com.welterel.gameframe;

import static org.junit.Assert.*;

import com.game.function.FrameTimer;
import com.welterel.gameframe.util.HighResTimer;
import com.welterel.gameframe.util.Utils;

import org.junit.Test;

/** The clocks behind waits, attacks, wounds, death and prop durations. */
public class TimersTest {
	/**
	 * Turns an interruption into an unchecked failure, so test methods need no throws clause.
	 */
	static void sleep (long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void highResTimerPausesAndResumes () {
		assertEquals("unknown timer", 0, HighResTimer.GetElapsedTime(91));
		HighResTimer.Start(91, true);
		sleep(30);
		HighResTimer.Pause(91);
		int paused = HighResTimer.GetElapsedTimeMilli(91);
		assertTrue(paused >= 30);
		sleep(40);
		assertEquals("frozen while paused", paused, HighResTimer.GetElapsedTimeMilli(91));
		HighResTimer.Resume(91);
		// After resuming, the reading goes on from the paused value instead of jumping by the 40
		// ms slept while paused; the 20 ms margin allows for scheduling.
		assertTrue(HighResTimer.GetElapsedTimeMilli(91) < paused + 20);
		// Stop returns nanoseconds, hence the division before comparing with 30 ms.
		assertTrue(HighResTimer.Stop(91) / 1000000 >= 30);
		assertFalse(HighResTimer.IsStarted(91));
	}

	@Test
	public void waitIsTrueOnceTheTimeHasPassed () {
		assertFalse(Utils.Wait(92, 40));
		sleep(50);
		assertTrue(Utils.Wait(92, 40));
		assertFalse("a met wait starts over", Utils.Wait(92, 40));
	}

	@Test
	public void frameTimerCountsFramesAndSkipsPauses () {
		FrameTimer.Start(93, true);
		for (int i = 0; i < 60; i++)
			FrameTimer.TikTok();
		// 60 ticks read as 1000 ms, so each TikTok counts as one sixtieth of a second.
		assertEquals(1000, FrameTimer.GetElapsedTime(93));
		FrameTimer.Pause(93);
		for (int i = 0; i < 30; i++)
			FrameTimer.TikTok();
		assertEquals(60, FrameTimer.GetElapsedFrame(93));
		FrameTimer.Resume(93);
		FrameTimer.TikTok();
		assertEquals(61, FrameTimer.GetElapsedFrame(93));
		FrameTimer.Start(93, false);
		assertEquals("no refresh keeps counting", 61, FrameTimer.GetElapsedFrame(93));
		assertEquals(61, FrameTimer.Stop(93));
		assertEquals(0, FrameTimer.GetElapsedFrame(93));
	}
}
