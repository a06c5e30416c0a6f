package cn.egame.terminal.paysdk;

/**
 * Stand-in for the telecom payment SDK's exit callback (billing SDK, not rebuilt).
 */
public interface EgameExitListener {
	void exit();

	void cancel();
}
