/*
 * Receives a WebTask's task id, reply text and error code.
 */
package com.melvetro.net;

/**
 * Gets a WebTask's reply on the UI thread: "" with err -1 when the request failed.
 */
public interface WebTaskListener {
	void onWebTaskFinish(int taskId, String result, int err);
}
