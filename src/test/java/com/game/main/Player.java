package com.game.main;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.game.element.Props;
import com.game.function.Map;
import com.game.function.UI;
import com.mitenix.nanjidataowang.egame.MainActivity;

import host.GameHost;

/** Test helper: a player's way from the launcher to a screen. */
class Player {
	static GameHost menu () {
		return menu(MainActivity.class);
	}

	static GameHost menu (Class<? extends AndroidApplication> activity) {
		GameHost host = new GameHost(activity);
		assertTrue("main menu shows", host.untilFlow(2, 1, 15000));
		return host;
	}

	/** From a device that has a save: Start, load, the opening run, play. */
	static GameHost game () {
		GameHost host = menu();
		Main.HasSaved = true;
		host.tap(UI.MenuMainDefault, "StartButton");
		assertTrue("the run starts", host.untilFlow(3, 2, 15000));
		return host;
	}

	/**
	 * Places the three starting platforms end to end at the first one's height and lifts the
	 * random starting props out of reach, so that the penguin runs 3400 units before it needs to
	 * jump and picks up only the props a test places.
	 */
	static void flatRun () {
		for (int i = 1; i < Map.PlatformArray.size; i++) {
			Map.PlatformArray.get(i).Rect.x = Map.PlatformArray.get(i - 1).Rect.x + Map.PlatformArray.get(i - 1).Rect.width;
			Map.PlatformArray.get(i).Rect.y = Map.PlatformArray.get(0).Rect.y;
		}
		for (Props props : Map.PropsArray)
			props.Rect.y += 1000;
	}

	/** The surface the penguin stands on at the start. */
	static float ground () {
		return Map.PlatformArray.get(0).Rect.y + 65;
	}

	/** Runs the action and returns the game's System.exit that it reached. */
	static GameHost.Exit exit (Runnable action) {
		try {
			action.run();
		} catch (Throwable t) {
			for (Throwable c = t; c != null; c = c.getCause())
				if (c instanceof GameHost.Exit) return (GameHost.Exit)c;
			throw t;
		}
		throw new AssertionError("the game did not exit");
	}

	/** Clicks a dialog button as a player would; the click is handled on the main looper. */
	static void click (GameHost host, android.app.AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		host.idle();
	}
}
