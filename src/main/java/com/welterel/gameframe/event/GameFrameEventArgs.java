/*
 * Stores an integer event type alongside the EventObject source; the one-argument constructor
 * leaves it at zero, while FlowChangedEventArgs passes 1000.
 */
package com.welterel.gameframe.event;

import java.util.EventObject;

/**
 * 游戏框架事件参数类
 */
public class GameFrameEventArgs extends EventObject {

    private static final long serialVersionUID = -654654701864L;
    public int EventType = 0;    // 事件的类型

    public GameFrameEventArgs(Object source, int type) {
        super(source);
        EventType = type;
    }

    public GameFrameEventArgs(Object source) {
        super(source);
    }

}
