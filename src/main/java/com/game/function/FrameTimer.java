package com.game.function;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * 帧计时器
 * 
 */
public class FrameTimer {
	/** 帧数 */
	private static long FrameNumber = 0L;
	/** 刷新频率 */
	private static int RefreshRate = 60;

	/** 计时器 */
	private static ObjectMap<Integer, Long> Timers = new ObjectMap<Integer, Long>();
	/** 暂停 */
	private static ObjectMap<Integer, Long> Paused = new ObjectMap<Integer, Long>();

	/**
	 * 获得逝去的帧数
	 * 
	 * @param id
	 *            标识
	 * @return 逝去的帧数
	 */
	public static long GetElapsedFrame(final int id) {
		long elapsed = 0L;

		// Timers holds each timer's start frame and Paused holds the frame it was paused at, so
		// elapsed stays fixed while paused. An unknown id gives 0.
		if (Paused.containsKey(id)) {
			elapsed = Paused.get(id) - Timers.get(id);
		} else if (Timers.containsKey(id)) {
			elapsed = FrameNumber - Timers.get(id);
		}

		return elapsed;
	}

	/**
	 * 获得逝去的时间
	 * 
	 * @param id
	 *            标识
	 * @return 逝去的时间
	 */
	public static long GetElapsedTime(final int id) {
		// Converts frames to milliseconds: 90 frames at 60 is 1500. The rate must not be zero.
		return (long) (1000f * GetElapsedFrame(id) / RefreshRate);
	}

	/**
	 * 检查是否暂停
	 * 
	 * @param id
	 *            标识
	 * @return true 是 false 否
	 */
	public static boolean IsPaused(final int id) {
		return Paused.containsKey(id);
	}

	/**
	 * 检查是否已经开始
	 * 
	 * @param id
	 *            标识
	 * @return true 是 false 否
	 */
	public static boolean IsStarted(final int id) {
		return Timers.containsKey(id);
	}

	/** 暂停 */
	public static void Pause(final int id) {
		if (Timers.containsKey(id) && !Paused.containsKey(id)) {
			Paused.put(id, FrameNumber);
		}
	}

	/** 继续 */
	public static void Resume(final int id) {
		if (Timers.containsKey(id) && Paused.containsKey(id)) {
			long paused = Paused.get(id);
			long timer = Timers.get(id);

			Timers.remove(id);
			// This moves the start forward by the paused span. Start 100, paused at 150, resumed
			// at 200: the new start is 150, and elapsed at frame 200 is 50.
			Timers.put(id, (timer + FrameNumber) - paused);
			Paused.remove(id);
		}
	}

	/** 设置刷新频率 */
	public static void SetRefreshRate(final int rate) {
		RefreshRate = rate;
	}

	/**
	 * 开始计时
	 * 
	 * @param id
	 *            标识
	 * @param initial
	 *            初始值
	 */
	public static void Start(final int id, final long initial) {
		Stop(id);
		// The timer begins as if initial frames had already passed.
		Timers.put(id, FrameNumber - initial);
	}

	/**
	 * 开始计时
	 * 
	 * @param id
	 *            标识
	 * @param refresh
	 *            刷新 true 是 false 否
	 */
	public static void Start(final int id, final boolean refresh) {
		// Without refresh, a running or paused timer is left untouched.
		if (!Timers.containsKey(id)) {
			Timers.put(id, FrameNumber);
		} else if (refresh) {
			Stop(id);
			Start(id, false);
		}
	}

	/**
	 * 停止计时
	 * 
	 * @param id
	 *            标识
	 * @return 计时期间的帧数
	 */
	public static long Stop(final int id) {
		long period = 0L;

		if (Timers.containsKey(id)) {
			// Resuming first keeps paused frames out of the returned period.
			Resume(id);
			period = FrameNumber - Timers.get(id);
			Timers.remove(id);
			if (Paused.containsKey(id)) {
				Paused.remove(id);
			}
		}

		return period;
	}

	/** 滴答 */
	public static void TikTok() {
		// Call this once per frame. Every timer counts from this one shared counter.
		FrameNumber += 1L;
	}
}
