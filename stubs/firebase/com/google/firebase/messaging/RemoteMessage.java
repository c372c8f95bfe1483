/*
 * Stand-in for the push-messaging library's message class, which no package registry serves: it
 * carries the extras of the intent that delivered the message.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    /**
     * The library exposes this through getData() as a Map.
     */
    public final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }
}
