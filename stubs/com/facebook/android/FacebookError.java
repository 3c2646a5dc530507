// Stand-in for the Facebook Android SDK's FacebookError (see README.md, "stubs/"): Facebook's
// sign-in and posting service cannot be had here, so this only carries the members the app uses.
package com.facebook.android;

public class FacebookError extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * The SDK's FacebookError also has a constructor taking an error type and code.
	 */
	public FacebookError(String message) {
		super(message);
	}
}
