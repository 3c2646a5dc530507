// Stand-in for the Facebook Android SDK's Facebook class (see README.md, "stubs/"). Facebook's
// sign-in and posting service cannot be had here and is not rebuilt: dialog() writes the post it
// is given to the log and completes it, authorize() has no sign-in to offer and cancels, and the
// session is valid only while a token is set and not expired.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class Facebook {

	private static final String TAG = "Facebook";

	private final String appId;
	private String accessToken = null;
	private long accessExpires = 0;

	public Facebook(String appId) {
		this.appId = appId;
	}

	public void setAccessToken(String token) {
		accessToken = token;
	}

	public void setAccessExpires(long time) {
		accessExpires = time;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	/** An expiry of 0 means the token does not expire. */
	public boolean isSessionValid() {
		return accessToken != null
				&& (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

	public void authorize(Activity activity, DialogListener listener) {
		Log.i(TAG, "authorize(" + appId + "): no sign-in service here");
		listener.onCancel();
	}

	/**
	 * Empty here, while the SDK's version finishes a single sign-on authorization from this result
	 * and calls the listener.
	 */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		StringBuilder post = new StringBuilder(action);
		for (String key : parameters.keySet()) {
			post.append("\n  ").append(key).append(": ").append(parameters.get(key));
		}
		Log.i(TAG, post.toString());
		// Always an empty Bundle here, while the SDK passes the values its dialog returned.
		listener.onComplete(new Bundle());
	}

	public interface DialogListener {

		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}
}
