/*
 * Lazily created singleton with one listener slot per kind of result. Each setter replaces the
 * previous listener, so only the last one passed hears results. Each Call method logs the code,
 * then forwards to its listener if one is set and otherwise drops the result. handleLoginFail and
 * handlePayFail turn a server error string into a specific UniErrCode before forwarding.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.listener.UniExitCallback;
import com.melvetro.unisdk.listener.UniInitCallback;
import com.melvetro.unisdk.listener.UniLoginCallback;
import com.melvetro.unisdk.listener.UniLogoutCallback;
import com.melvetro.unisdk.listener.UniPayCallback;
import com.melvetro.unisdk.listener.UniShowLogoCallback;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;

/**
 * Keeps the game's listeners and hands the channel's results to them.
 */
public class UniListenerManager {
	private static final String TAG = "UniListenerManager";
	private static UniListenerManager instance;

	/**
	 * All listeners are null until the game sets them; while null, the matching Call method only
	 * logs.
	 */
	private UniInitCallback initListener;
	private UniLoginCallback loginListener;
	private UniLogoutCallback logoutListener;
	/**
	 * Serves both pay callbacks: the order id and the final result.
	 */
	private UniPayCallback payListener;
	private UniExitCallback exitListener;
	private UniShowLogoCallback showLogoListener;

	public static UniListenerManager getInstance() {
		if (instance == null) {
			instance = new UniListenerManager();
		}
		return instance;
	}

	public void setInitListener(UniInitCallback listener) {
		initListener = listener;
	}

	public void setLoginListener(UniLoginCallback listener) {
		loginListener = listener;
	}

	public void setLogoutListener(UniLogoutCallback listener) {
		logoutListener = listener;
	}

	public void setPayListener(UniPayCallback listener) {
		payListener = listener;
	}

	public void setExitListener(UniExitCallback listener) {
		exitListener = listener;
	}

	public void setShowLogoListener(UniShowLogoCallback listener) {
		showLogoListener = listener;
	}

	public void CallInitResult(String msg, int code) {
		// The listener is called on whichever thread the channel code calls from; nothing here
		// switches threads.
		UniSdkLog.d(TAG, "CallInitResult " + code + " " + msg);
		if (initListener != null) {
			initListener.OnInitCallback(msg, code);
		}
	}

	public void CallLoginResult(String msg, int code) {
		UniSdkLog.d(TAG, "CallLoginResult " + code + " " + msg);
		if (loginListener != null) {
			loginListener.OnLoginCallback(msg, code);
		}
	}

	public void CallLogoutResult(String msg, int code) {
		UniSdkLog.d(TAG, "CallLogoutResult " + code + " " + msg);
		if (logoutListener != null) {
			logoutListener.OnLogoutCallback(msg, code);
		}
	}

	public void CallPayResult(String msg, int code) {
		UniSdkLog.d(TAG, "CallPayResult " + code + " " + msg);
		if (payListener != null) {
			payListener.OnPayCallback(msg, code);
		}
	}

	public void CallPayGetOrderId(String msg, int code, String orderId, String amount) {
		// Unlike the other Call methods, the log line leaves out msg and shows the order id and
		// amount.
		UniSdkLog.d(TAG, "CallPayGetOrderId " + code + " " + orderId + " " + amount);
		if (payListener != null) {
			payListener.OnGetOrderIdSuccess(msg, code, orderId, amount);
		}
	}

	public void CallShowLogoResult(String msg, int code) {
		UniSdkLog.d(TAG, "CallShowLogoResult " + code + " " + msg);
		if (showLogoListener != null) {
			showLogoListener.onShowLogoCallback(msg, code);
		}
	}

	public void CallExitResult() {
		// Carries no message or code; the exit listener only learns that the game should exit.
		UniSdkLog.d(TAG, "CallExitResult");
		if (exitListener != null) {
			exitListener.onExitCallback();
		}
	}

	/**
	 * A login the SDK server refused: msg is its code, result its whole reply.
	 */
	public void handleLoginFail(String result, String msg) {
		// Matching is exact and case-sensitive, and equals is called on the literal, so a null msg
		// is allowed. For example, "age18_timeout" gives LOGIN_RESULT_AGE18_TIMEOUT, while
		// "timeout" or null keeps LOGIN_FAILED.
		int code = UniErrCode.LOGIN_FAILED;
		if ("age18_fail".equals(msg)) {
			code = UniErrCode.LOGIN_RESULT_AGE18_FAIL;
		} else if ("age18_timeout".equals(msg)) {
			code = UniErrCode.LOGIN_RESULT_AGE18_TIMEOUT;
		} else if ("age0_timeout".equals(msg)) {
			code = UniErrCode.LOGIN_RESULT_AGE0_TIMEOUT;
		}
		// The game receives the whole server reply as its message, not the short error string.
		CallLoginResult(result, code);
	}

	/**
	 * An order the SDK server refused: msg is its code, result its whole reply.
	 */
	public void handlePayFail(String result, String msg) {
		// Matches the same way as handleLoginFail. For example, "age16_200_err" gives
		// PAY_RESULT_AGE16_200_ERR, while "age16_err" or null stays PAY_FAILED.
		int code = UniErrCode.PAY_FAILED;
		if ("age0_err".equals(msg)) {
			code = UniErrCode.PAY_RESULT_AGE0_ERR;
		} else if ("age8_err".equals(msg)) {
			code = UniErrCode.PAY_RESULT_AGE8_ERR;
		} else if ("age16_50_err".equals(msg)) {
			code = UniErrCode.PAY_RESULT_AGE16_50_ERR;
		} else if ("age16_200_err".equals(msg)) {
			code = UniErrCode.PAY_RESULT_AGE16_200_ERR;
		} else if ("age18_100_err".equals(msg)) {
			code = UniErrCode.PAY_RESULT_AGE18_100_ERR;
		} else if ("age18_400_err".equals(msg)) {
			code = UniErrCode.PAY_RESULT_AGE18_400_ERR;
		}
		CallPayResult(result, code);
	}
}
