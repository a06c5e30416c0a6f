package cn.game189.sms;

/**
 * Stand-in for the SMS billing SDK's callback (billing SDK, not rebuilt).
 */
public interface SMSListener {
	void smsOK(String feeName);

	void smsFail(String feeName, int errorCode);

	void smsCancel(String feeName, int errorCode);
}
