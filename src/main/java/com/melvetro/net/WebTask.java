/*
 * Sends a URL-encoded form by HTTP POST in the background and reports the reply as text. Callers
 * build the body with addPart, then call execute with the URL; doInBackground posts the body and
 * reads the reply, and onPostExecute hands the task id, the reply and err to the listener. A reply
 * arrives as "" with err -1 on any IOException, such as a malformed URL, a failed connection, a
 * timeout or an error status that makes getInputStream throw.
 */
package com.melvetro.net;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts its parts as a form to the URL given to execute, off the UI thread, and hands the reply to
 * its listener with its task id.
 */
public class WebTask extends AsyncTask<String, Void, String> {
	private final WebTaskListener listener;
	private final int taskId;
	private final StringBuilder form = new StringBuilder();
	private int err = 0;

	public WebTask(Context context, WebTaskListener listener, int taskId) {
		this.listener = listener;
		this.taskId = taskId;
	}

	/**
	 * Must run before execute, since doInBackground reads form. Each call appends to the form,
	 * joined by '&', in the map's iteration order; e.g. {uid=7, token=a&b} gives
	 * "uid=7&token=a%26b". A null value is sent as "null".
	 */
	public void addPart(Map<String, String> parts) throws UnsupportedEncodingException {
		for (Map.Entry<String, String> part : parts.entrySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(part.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(part.getValue()), "UTF-8"));
		}
	}

	@Override
	protected String doInBackground(String... urls) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(urls[0]).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; ) {
				reply.write(buf, 0, n);
			}
			in.close();
			return reply.toString("UTF-8");
		} catch (IOException e) {
			err = -1;
			return "";
		}
	}

	@Override
	protected void onPostExecute(String result) {
		listener.onWebTaskFinish(taskId, result, err);
	}
}
