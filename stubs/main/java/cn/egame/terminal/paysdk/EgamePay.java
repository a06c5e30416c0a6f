package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for the telecom payment SDK (billing SDK, not rebuilt): init and moreGame only log
 * that they were called; exit shows a plain confirmation whose buttons call the listener.
 */
public class EgamePay {
	public static final String TAG = "EgamePay";

	public static void init (Activity activity) {
		Log.i(TAG, "init");
	}

	public static void moreGame (Activity activity) {
		Log.i(TAG, "moreGame");
	}

	public static void exit (Activity activity, final EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit?")
			.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
				public void onClick (DialogInterface dialog, int which) {
					listener.exit();
				}
			}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick (DialogInterface dialog, int which) {
					listener.cancel();
				}
			}).show();
	}
}
