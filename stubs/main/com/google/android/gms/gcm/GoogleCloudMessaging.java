/*
 * Stand-in for Google Cloud Messaging, which no public registry serves: only the members that
 * this app calls.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

public class GoogleCloudMessaging {

    public static GoogleCloudMessaging getInstance(Context context) {
        // A new object per call; the real getInstance returns one shared instance.
        return new GoogleCloudMessaging();
    }

    /** The message type that the intent carries; a plain message carries none and is "gcm". */
    public String getMessageType(Intent intent) {
        // Ignores the action; the real method gives null for non-RECEIVE intents.
        String type = intent.getStringExtra("message_type");
        return type != null ? type : "gcm";
    }
}
