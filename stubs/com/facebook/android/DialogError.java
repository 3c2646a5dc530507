// Stand-in for the Facebook Android SDK's DialogError (see README.md, "stubs/"): Facebook's sign-in
// and posting service cannot be had here, so this only carries the members the app uses.
package com.facebook.android;

public class DialogError extends Throwable {

	private static final long serialVersionUID = 1L;

	/**
	 * Takes only a message, unlike the SDK's DialogError, which also takes an error code and a
	 * failing URL.
	 */
	public DialogError(String message) {
		super(message);
	}
}
