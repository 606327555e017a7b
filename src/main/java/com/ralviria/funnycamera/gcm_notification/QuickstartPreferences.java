/*
 * Holds string key constants for a device token, a registration-complete signal and a
 * token-sent-to-server flag.
 */
package com.ralviria.funnycamera.gcm_notification;

public class QuickstartPreferences {

	public static final String DEVICE_TOKEN = "device_token";
	public static final String REGISTRATION_COMPLETE = "registrationComplete";
	public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

}
