package com.welterel.gameframe.event;

/**
 * 流程转移事件参数类型
 */
public class FlowChangedEventArgs extends GameFrameEventArgs {

	private static final long serialVersionUID = -9044139547807733823L;

	/**
	 * 转移的起始阶段号
	 */
	public Integer OriginPhase = null;

	/**
	 * 转移的起始步骤号
	 */
	public Integer OriginStep = null;

	/**
	 * 转移的目标阶段号
	 */
	public Integer NewPhase = null;

	/**
	 * 转移的目标步骤号
	 */
	public Integer NewStep = null;

	/**
	 * 流程转移事件参数类型相关的构造方法
	 * 
	 * @param listener
	 *            事件源
	 * @param originPhase
	 *            转移的起始阶段号
	 * @param originStep
	 *            转移的起始步骤号
	 * @param newPhase
	 *            转移的目标阶段号
	 * @param newStep
	 *            转移的目标步骤号
	 */
	public FlowChangedEventArgs(GameFrameListener listener,
			Integer originPhase, Integer originStep, Integer newPhase,
			Integer newStep) {
		// 流程转移事件的事件类型码
		super(listener, 1000);

		// Stored as given, with no checks: any of the four may be null because the fields are
		// boxed Integers.
		this.OriginPhase = originPhase;
		this.OriginStep = originStep;
		this.NewPhase = newPhase;
		this.NewStep = newStep;
	}

}
