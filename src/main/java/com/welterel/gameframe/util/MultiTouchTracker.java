/*
 * Turns libGDX's polled isTouched per pointer index into per-frame press and release flags plus
 * the last polled coordinates. The caller calls StartTracking for an id, then calls
 * UpdateTrackingState for it once per frame. The press and release flags compare each poll with
 * the previous one, so each stays true for one update only. StopTracking deletes every entry for
 * the id, so tracking that starts again begins with no history.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * <p>
 *     多点触控追踪器。
 * </p>
 * <p>
 *     可同时管理多个id下的点击。
 * </p>
 */
public class MultiTouchTracker
{
    // id = ?: 表明当前id是否处于追踪状态
    private static ObjectMap<Integer, Boolean> isTracking = new ObjectMap<Integer, Boolean>();
    // id = trigger: 触发器，监控当前按下状态
    private static ObjectMap<Integer, Boolean> isTouchedDown = new ObjectMap<Integer, Boolean>();
    // id = ?：当前id在本帧是否被按下
    private static ObjectMap<Integer, Boolean> isFirstTouched = new ObjectMap<Integer, Boolean>();
    // id = ?：当前id在本帧是否被抬起
    private static ObjectMap<Integer, Boolean> isReleased = new ObjectMap<Integer, Boolean>();
    // id = ?：当前id对应的按下屏幕坐标
    private static ObjectMap<Integer, Integer> lastX = new ObjectMap<Integer, Integer>();
    /**
     * Raw Gdx.input coordinates, with y counted down from the top of the screen, and not mapped
     * through DrawUtil's scale.
     */
    private static ObjectMap<Integer, Integer> lastY = new ObjectMap<Integer, Integer>();

    /**
     * 获得指定id在最后一次检查时的位置。
     * @param id 指定的id
     * @return id对应位置向量。若id未被监视，返回null。
     */
    public static Vector2 GetLastTrackedTouchPoint(int id){
        // A new Vector2 is built on each call, so changing it does not affect the stored values.
        return lastX.containsKey(id) && lastY.containsKey(id)?
                new Vector2(lastX.get(id), lastY.get(id)) : null;
    }

    /**
     * 追踪id手指本帧是否刚点击。
     * @param id 要追踪的id
     * @return 手指id本帧是否刚点击。若id未被监视，返回false。
     */
    public static boolean IsFirstTouched(int id){
        return isFirstTouched.containsKey(id)? isFirstTouched.get(id) : false;
    }

    /**
     * 追踪id手指本帧是否刚释放。
     * @param id 要追踪的id
     * @return 手指id本帧是否刚释放。若id未被监视，返回false。
     */
    public static boolean IsReleased(int id){
        return isReleased.containsKey(id)? isReleased.get(id) : false;
    }

    /**
     * 开始追踪指定id
     * @param id 要开始追踪的id
     */
    public static void StartTracking(int id){
        // id未存在
        if(!isTracking.containsKey(id)){
            isTracking.put(id, false);
        }
        // id已存在
        else {
            // 已处于追踪状态，不能重复追踪
            if(isTracking.get(id)){
                // A repeated start returns before updating, so it cannot advance the edge flags a
                // second time.
                return;
            }
        }
        isTracking.put(id, true);
        // Seeds state at once; a finger already down counts as a first touch here because the
        // previous state defaults to false.
        UpdateTrackingState(id);
    }

    /**
     * 停止追踪指定id
     * @param id 要停止追踪的id
     */
    public static void StopTracking(int id){
        if(isTracking.containsKey(id)){
            isTracking.remove(id);
        }
        if(isTouchedDown.containsKey(id)){
            isTouchedDown.remove(id);
        }
        if(isFirstTouched.containsKey(id)){
            isFirstTouched.remove(id);
        }
        if(isReleased.containsKey(id)){
            isReleased.remove(id);
        }
        if(lastX.containsKey(id)){
            lastX.remove(id);
        }
        if(lastY.containsKey(id)){
            lastY.remove(id);
        }
    }

    /**
     * 更新指定id触摸的状态
     * @param id 指定id
     */
    public static void UpdateTrackingState(int id){
        // Ids that were never started or were stopped are ignored.
        if(isTracking.containsKey(id) && isTracking.get(id)){
            boolean preTouchState;
            if(isTouchedDown.containsKey(id)){
                preTouchState = isTouchedDown.get(id);
            }
            else {
                preTouchState = false;
            }
            // Example: previous false and now true sets the first-touch flag; the next frame still
            // down clears it; lifting then sets the release flag for one update.
            isTouchedDown.put(id, Gdx.input.isTouched(id));
            isFirstTouched.put(id, !preTouchState && isTouchedDown.get(id));
            isReleased.put(id, preTouchState && !isTouchedDown.get(id));

            // Coordinates are stored on every update, whether or not the pointer is down.
            lastX.put(id, Gdx.input.getX(id));
            lastY.put(id, Gdx.input.getY(id));
        }
    }
}
