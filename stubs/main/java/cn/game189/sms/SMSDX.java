package cn.game189.sms;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the SMS billing SDK (billing SDK, not rebuilt). No message is sent: every fee check
 * answers unpaid through smsFail, unless a test has set Paid itself.
 */
public class SMSDX {
	/** Set only by a test's own call. */
	public static boolean Paid = false;

	public static void checkFee (String feeName, Activity activity, SMSListener listener, String feeCode, String tip,
		String okTip) {
		Log.i("SMSDX", "checkFee " + feeName);
		if (Paid)
			listener.smsOK(feeName);
		else
			listener.smsFail(feeName, -1);
	}
}
