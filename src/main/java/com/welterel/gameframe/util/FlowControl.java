/*
 * Keeps a static registry of phases, each holding step numbers in registration order, plus the
 * current phase and step. A phase must be added before steps can be added to it or it can be
 * entered, and a step must be registered in its phase before ChangeStep or ChangePhaseAndStep can
 * select it. Each Change method saves the old pair, stores the new one and hands both to the
 * listener set by SetListener. Removals and Clear reset the current pair without raising any
 * event.
 */
package com.welterel.gameframe.util;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.welterel.gameframe.event.FlowChangedEventArgs;
import com.welterel.gameframe.event.GameFrameListener;

/**
 * <p>
 *     游戏流程控制工具。
 * </p>
 * <p>
 *     使用本方法注册的事件将在GameFrame的FlowChanged事件中触发。
 * </p>
 * <p>
 *     每个阶段有多个步骤。步骤与步骤之间按注册的顺序前后排列。编号没有顺序要求。
 * </p>
 */
public class FlowControl
{
    /**
     * A null value marks a phase registered without steps; AddStep creates the array lazily.
     */
    private static ObjectMap<Integer, Array<Integer> > _dict = new ObjectMap<Integer, Array<Integer>>();
    /**
     * Integer rather than int so that null can mean no phase or step has been entered.
     */
    private static Integer _currentPhase = null;
    private static Integer _currentStep = null;
    private static GameFrameListener _listener = null;

    /**
     * 向流程控制中添加阶段
     * @param phase 阶段编号
     */
    public static void AddPhase(int phase) {
        if(!_dict.containsKey(phase)) {
            // Re-adding an existing phase leaves its steps untouched.
            _dict.put(phase, null);
        }
    }

    /**
     * 向流程控制中添加步骤
     * @param phase 阶段编号
     * @param step 步骤编号
     */
    public static void AddStep(int phase, int step) {
        // Steps cannot create their phase; an unknown phase throws.
        if(!_dict.containsKey(phase))
            throw new IndexOutOfBoundsException();
        Array<Integer> array = _dict.get(phase);
        if(array == null) {
            array = new Array<Integer>();
            _dict.put(phase, array);
        }
        else {
            // contains with identity false compares by equals, so a repeated step is ignored and
            // the first registration keeps its place.
            if (array.contains(step, false))
                return;
        }
        array.add(step);
    }

    /**
     * 切换所在阶段
     * @param phase 阶段编号
     */
    public static void ChangePhase(int phase) {
        if(!_dict.containsKey(phase))
            throw new IndexOutOfBoundsException("阶段不存在");
        Integer lastPhase = _currentPhase;
        Integer lastStep = _currentStep;
        _currentPhase = phase;
        // The step is cleared even when re-entering the current phase, and the event still fires.
        _currentStep = null;
        TriggerFlowChangedEvent(lastPhase,lastStep,_currentPhase,_currentStep);
    }

    /**
     * 同时切换所在阶段及步骤
     * @param phase 阶段编号
     * @param step 步骤编号
     */
    public static void ChangePhaseAndStep(int phase, int step) {
        if(!_dict.containsKey(phase))
            throw new IndexOutOfBoundsException("阶段不存在");
        Array<Integer> array = _dict.get(phase);
        if(array == null || !array.contains(step,false))
            throw new IndexOutOfBoundsException("步骤不存在");
        Integer lastPhase = _currentPhase;
        Integer lastStep = _currentStep;
        _currentPhase = phase;
        _currentStep = step;
        TriggerFlowChangedEvent(lastPhase, lastStep, _currentPhase, _currentStep);
    }

    /**
     * 切换所在步骤。
     * 阶段已设置。
     * @param step 步骤编号
     */
    public static void ChangeStep(int step) {
        // ChangeStep works only inside an entered phase and never changes it.
        if(_currentPhase == null)
            throw new IndexOutOfBoundsException("阶段不存在");
        Array<Integer> array = _dict.get(_currentPhase);
        if(array == null || !array.contains(step, false))
            throw new IndexOutOfBoundsException("步骤不存在");
        Integer lastStep = _currentStep;
        _currentStep = step;
        TriggerFlowChangedEvent(_currentPhase, lastStep, _currentPhase, _currentStep);
    }

    /**
     * 清空流程控制
     */
    public static void Clear() {
        // The listener is kept; only phases and the current position are reset.
        _dict.clear();
        _currentPhase = null;
        _currentStep = null;
    }

    /**
     * 获得当前所在阶段
     * @return 当前所在阶段
     */
    public static Integer GetCurrentPhase() {
        return _currentPhase;
    }

    /**
     * 获得当前所在步骤
     * @return 当前所在步骤
     */
    public static Integer GetCurrentStep() {
        return _currentStep;
    }

    /**
     * 移除某一阶段
     * @param phase 阶段编号
     */
    public static void RemovePhase(int phase) {
        if(!_dict.containsKey(phase))
            throw new IndexOutOfBoundsException("阶段不存在");
        // The Integer is unboxed against the int argument, so this compares numbers and not object
        // identity.
        if(_currentPhase != null && _currentPhase == phase) {
            _currentPhase = null;
            _currentStep = null;
        }
        _dict.remove(phase);
    }

    /**
     * 移除某一步骤
     * @param phase 阶段编号
     * @param step 步骤编号
     */
    public static void RemoveStep(int phase, int step) {
        if(!_dict.containsKey(phase))
            throw new IndexOutOfBoundsException("阶段不存在");
        Array<Integer> array = _dict.get(phase);
        if(array == null || !array.contains(step,false))
            throw new IndexOutOfBoundsException("步骤不存在");
        // Only the step is cleared; the current phase remains. Both comparisons unbox, so they are
        // numeric.
        if(_currentPhase != null && _currentStep != null && _currentPhase == phase && _currentStep == step) {
            _currentStep = null;
        }
        array.removeValue(step,false);
    }

    /**
     * 设置监听器，方便在切换流程时自动引发 FlowChanged 事件。
     * @param listener 监听器
     */
    public static void SetListener(GameFrameListener listener) {
        _listener = listener;
    }

    /**
     * With no listener set, flow changes are silent; the listener itself is passed as the event
     * source.
     */
    private static void TriggerFlowChangedEvent(Integer lastPhase, Integer lastStep, Integer currentPhase, Integer currentStep) {
        if(_listener != null) {
            FlowChangedEventArgs flowEventArgs = new FlowChangedEventArgs(_listener, lastPhase, lastStep, currentPhase, currentStep);
            _listener.EventTriggered(flowEventArgs);
        }
    }
}
