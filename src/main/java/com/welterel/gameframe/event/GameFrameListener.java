package com.welterel.gameframe.event;

/**
 * 游戏框架事件监听者
 */
public interface GameFrameListener {

    /**
     * 事件触发时调用
     * @param args 事件参数
     */
    void EventTriggered(GameFrameEventArgs args);

}
