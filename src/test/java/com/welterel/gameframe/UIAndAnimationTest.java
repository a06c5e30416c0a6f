/*
 * Tests screen building and animation timing. Elements in a GameUI must have unique names and are
 * ordered by ZOrder. Each animation frame covers a time span, which GetFrame looks up.
 */
package com.welterel.gameframe;

import static org.junit.Assert.*;

import com.welterel.gameframe.animation.Animation;
import com.welterel.gameframe.animation.AnimationFrame;
import com.welterel.gameframe.ui.Button;
import com.welterel.gameframe.ui.GameUI;
import com.welterel.gameframe.ui.StaticImage;

import org.junit.Test;

/** Screen building and animation timing. */
public class UIAndAnimationTest {
	@Test
	public void namesAreUniqueAndZOrderSorts () {
		GameUI ui = new GameUI(null, null);
		Button top = new Button("top", "pack", "up", "down");
		top.ZOrder = 1;
		StaticImage back = new StaticImage("back", "pack", "bg");
		back.ZOrder = -9;
		// The third Add reuses the name "top" and must throw, but the first two still land, so the
		// checks below see both.
		assertThrows(Exception.class, () -> {
			ui.Add(top);
			ui.Add(back);
			ui.Add(new Button("top", "pack", "up", "down"));
		});
		// ZOrder -9 puts back before top's 1, although back was added second.
		assertEquals(0, ui.GetElementIndex("back"));
		assertSame(ui, top.Parent);
		assertNull(ui.Get("missing"));
	}

	@Test
	public void framesSpanTheirDurations () {
		Animation a = new Animation();
		for (int d : new int[] {100, 50, 200}) {
			AnimationFrame f = new AnimationFrame(a);
			f.Duration = d;
			a.Frames.add(f);
		}
		a.CalcTime();
		assertEquals(350, a.TotalTime);
		// Durations 100, 50 and 200 give spans ending at 100, 150 and 350. Time 100 still belongs
		// to the first frame, and 351 is past the end.
		assertSame(a.Frames.get(0), a.GetFrame(100));
		assertSame(a.Frames.get(1), a.GetFrame(101));
		assertNull(a.GetFrame(351));
		a.UseUniversalFrameDuration = true;
		a.UniversalFrameDuration = 80;
		a.CalcTime();
		// With the universal duration, each of the three frames lasts 80, so 3 × 80 = 240, and 239
		// falls in the last span, 160..240.
		assertEquals(240, a.TotalTime);
		assertSame(a.Frames.get(2), a.GetFrame(239));
		Animation copy = a.Clone();
		// The copy gets its own Location, and its first frame's Holder points at the copy.
		assertNotSame(a.Location, copy.Location);
		assertSame(copy, copy.Frames.get(0).Holder);
	}
}
