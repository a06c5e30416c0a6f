/*
 * Presses BACK on the main menu twice. The first exit dialog is cancelled, and the game stays on
 * the menu unsaved; the second is confirmed, and Player.exit catches the game's exit.
 */
package com.game.main;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.game.data.Value;
import com.welterel.gameframe.resource.TextureAtlasLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import host.GameHost;

/** Menu job 9: BACK asks to exit; cancel keeps playing, exit saves, releases and ends. */
@RunWith(RobolectricTestRunner.class)
public class MenuExitTest {
	@Test
	public void backAsksThenCancelOrExit () {
		GameHost host = Player.menu();
		host.back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		Player.click(host, dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		host.frames(3);
		assertTrue(GameHost.at(2, 1));
		assertFalse(Value.Program.Pref.getBoolean("HasSaved"));

		// Each BACK builds a new dialog, so the second one is fetched again rather than reused.
		host.back();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(dialog, again);
		// Confirming exit saves the current money, so the preference must read 77, and it releases
		// the menu and public atlases.
		Value.Game.PropsQuantity.Money = 77;
		GameHost.Exit exit = Player.exit(() -> Player.click(host, again, DialogInterface.BUTTON_POSITIVE));
		assertEquals(0, exit.status);
		assertTrue(Value.Program.Pref.getBoolean("HasSaved"));
		assertEquals(77, Value.Program.Pref.getInteger("Money"));
		assertNull(TextureAtlasLibrary.Get("Menu/pack", false));
		assertNull(TextureAtlasLibrary.Get("Public/pack", false));
	}
}
