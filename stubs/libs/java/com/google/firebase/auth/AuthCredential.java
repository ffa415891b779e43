// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A provider credential. Signing in (or linking) with it is one Firebase Auth REST request, which
 * the backend stand-in checks: {@link #operation()} with {@link #request()}.
 */
public abstract class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    /** The REST operation, e.g. "accounts:signInWithIdp". */
    abstract String operation();

    /** The request body of that operation (an idToken is added when linking). */
    abstract JSONObject request() throws JSONException;
}
