/*
 * Tests the static phase and step state that screen changes go through. Asking for an unknown
 * phase or step throws IndexOutOfBoundsException, and changes are reported to a listener. Each
 * test starts from a cleared state.
 */
package com.welterel.gameframe;

import static org.junit.Assert.*;

import com.welterel.gameframe.event.FlowChangedEventArgs;
import com.welterel.gameframe.event.GameFrameEventArgs;
import com.welterel.gameframe.util.FlowControl;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The phase and step rules every screen change rests on. */
public class FlowControlTest {
	@Before
	public void clear () {
		// Phases and the listener are kept statically, so both are reset before every test;
		// otherwise phases added in one test would change what the next one refuses.
		FlowControl.Clear();
		FlowControl.SetListener(null);
	}

	@Test
	public void unknownPhasesAndStepsAreRefused () {
		assertThrows(IndexOutOfBoundsException.class, () -> FlowControl.AddStep(1, 1));
		assertThrows(IndexOutOfBoundsException.class, () -> FlowControl.ChangeStep(1));
		FlowControl.AddPhase(1);
		assertThrows("a phase without steps", IndexOutOfBoundsException.class, () -> FlowControl.ChangePhaseAndStep(1, 1));
		FlowControl.AddStep(1, 1);
		assertThrows(IndexOutOfBoundsException.class, () -> FlowControl.ChangePhaseAndStep(1, 2));
		assertThrows(IndexOutOfBoundsException.class, () -> FlowControl.ChangePhase(2));
		// ChangeStep checks against the current phase, so the phase must be entered first.
		FlowControl.ChangePhaseAndStep(1, 1);
		assertThrows("steps are checked within the current phase", IndexOutOfBoundsException.class, () -> FlowControl.ChangeStep(5));
	}

	@Test
	public void changesAreReportedAndRemovalClearsThePosition () {
		List<GameFrameEventArgs> events = new ArrayList<>();
		FlowControl.SetListener(events::add);
		FlowControl.AddPhase(2);
		FlowControl.AddStep(2, 0);
		FlowControl.AddStep(2, 1);
		FlowControl.AddStep(2, 0);
		FlowControl.ChangePhaseAndStep(2, 0);
		FlowControl.ChangeStep(1);
		// The second report is expected to be the step change from 0 to 1, so adding phases and
		// steps does not report.
		FlowChangedEventArgs last = (FlowChangedEventArgs)events.get(1);
		assertEquals(Integer.valueOf(0), last.OriginStep);
		assertEquals(Integer.valueOf(1), last.NewStep);
		FlowControl.ChangePhase(2);
		assertNull("entering a phase clears the step", FlowControl.GetCurrentStep());
		FlowControl.RemovePhase(2);
		assertNull(FlowControl.GetCurrentPhase());
		assertEquals(3, events.size());
	}
}
