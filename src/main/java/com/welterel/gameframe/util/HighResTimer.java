package com.welterel.gameframe.util;

import com.badlogic.gdx.utils.ObjectMap;

/**
 * <p>
 *     高精度计时器。可管理多个计时器。
 * </p>
 */
public class HighResTimer
{
    /**
     * _timers holds each start time, shifted by any preset time or pauses. _paused holds the
     * nanoTime at which the timer was paused.
     */
    private static ObjectMap<Integer, Long> _timers = new ObjectMap<Integer, Long>();
    private static ObjectMap<Integer, Long> _paused = new ObjectMap<Integer, Long>();

    /**
     * 获得计时器已计时长。计时器暂停时，获得的将是暂停时已计时长。
     * @param id 计时器id。
     * @return 已计时长（纳秒1e-9）。id不存在时将返回0.
     */
    public static long GetElapsedTime(int id){
        // Pause is checked first so a paused timer reads the frozen span. An unknown id gives 0.
        return _paused.containsKey(id)? _paused.get(id) - _timers.get(id) :
                _timers.containsKey(id)? System.nanoTime() - _timers.get(id): 0;
    }

    /**
     * 获得计时器计时毫秒数
     * @param id 计时器id
     * @return 已计时毫秒数
     */
    public static int GetElapsedTimeMilli(int id) {
        return Utils.NanoToMilli(GetElapsedTime(id));
    }

    /**
     * 查询计时器是否处于暂停状态
     * @param id 计时器id
     * @return 是否处于暂停状态
     */
    public static boolean IsPaused(int id) {
        return _paused.containsKey(id);
    }

    /**
     * 查询有无此id的计时器。
     * @param id 计时器id
     * @return 计时器是否存在
     */
    public static boolean IsStarted(int id) {
        return _timers.containsKey(id);
    }

    /**
     * 暂停计时器，保持之前的时长。
     * @param id 计时器id
     */
    public static void Pause(int id) {
        if(_timers.containsKey(id)) {
            // A second Pause is ignored, so the first pause moment is kept.
            if(!_paused.containsKey(id))
                _paused.put(id, System.nanoTime());
        }
    }

    /**
     * 重新开始计时。
     * @param id 计时器id
     */
    public static void Resume(int id) {
        if(_timers.containsKey(id) && _paused.containsKey(id)) {
            long nano = _paused.get(id);
            long startNano = _timers.get(id);
            _timers.remove(id);
            // 起始时间顺延暂停期间的时长
            _timers.put(id, startNano+System.nanoTime() - nano);
            _paused.remove(id);
        }
    }

    /**
     * 向计时器设置时长并开始计时（计时器已存在时会重新开始）。
     * @param id 计时器id。
     * @param nanoTime 设置时长（纳秒1e-9）。
     */
    public static void Start(int id, long nanoTime){
        Stop(id);
        // This backdates the start, so with nanoTime 2e9 the timer reads two seconds at once. Stop
        // clears any earlier pause first.
        _timers.put(id, System.nanoTime()-nanoTime);
    }

    /**
     * 开始使用计时器计时。
     * @param id 计时器id。
     * @param reset 若计时器已存在，是否将其重置。false不重置使计时器继续计时，true会将计时器重置。
     */
    public static void Start(int id, boolean reset){
        // On an existing timer, reset false does nothing, even when the timer is paused.
        if(!_timers.containsKey(id)){
            _timers.put(id, System.nanoTime());
        }
        // 计时器已存在
        else {
            if(reset) {
                Stop(id);
                Start(id, false);
            }
        }
    }

    /**
     * 停止并清除计时器，获得计时器已计时长。
     * @param id 计时器id。
     * @return 已计时长（纳秒1e-9）。id计时器不存在时将返回0。
     */
    public static long Stop(int id){
        long ans = 0;
        if(_timers.containsKey(id)){
            // Resuming first moves the start past the pause, so paused time is not counted in the
            // result.
            Resume(id);
            ans = System.nanoTime() - _timers.get(id);
            _timers.remove(id);
            if(_paused.containsKey(id))
                _paused.remove(id);
        }
        return ans;
    }
}
