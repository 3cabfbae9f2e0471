/*
 * Sits in FirebaseMessaging's package to call its package-level blockingGetToken, passing any
 * IOException on to the caller; as the call waits for the token, it belongs off the main thread.
 */
package com.google.firebase.messaging;

import java.io.IOException;

/**
 * Reaches FirebaseMessaging's package-level token fetch from the app's own code.
 */
public final class TokenAccess {
    private TokenAccess() {
    }

    /** Fetches the registration token on the calling thread. */
    public static String blockingGetToken(FirebaseMessaging messaging) throws IOException {
        return messaging.blockingGetToken();
    }
}
