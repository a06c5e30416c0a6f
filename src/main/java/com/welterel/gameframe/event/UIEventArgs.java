package com.welterel.gameframe.event;

import com.welterel.gameframe.ui.GameUI;

/**
 * UI事件参数类型
 */
public class UIEventArgs extends GameFrameEventArgs {

	private static final long serialVersionUID = -7660040261971315243L;
	/**
	 * 关联的UI对象
	 */
	public GameUI TriggeringUI = null;

	/**
	 * 关联的UI对象内的UI元素名
	 */
	public String UIElementName = null;

	/**
	 * UI事件参数类型相关的构造方法
	 * @param source 事件源
	 * @param eventType 事件类型
	 * @param triggeringUI 该事件的产生自哪个UI对象
	 * @param uiElementName 该事件的产生自哪个UI对象内部的某个UI元素(按钮或者标签等)的名称
	 */
	public UIEventArgs(Object source, int eventType, GameUI triggeringUI,String uiElementName) {
		// Unlike flow events, the type code comes from the caller. TriggeringUI and UIElementName
		// may both be null.
		super(source, eventType);
		this.TriggeringUI = triggeringUI;
		this.UIElementName = uiElementName;
	}

}
