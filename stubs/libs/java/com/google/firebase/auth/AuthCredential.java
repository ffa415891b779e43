// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A provider credential. It is sent as it is to the backend stand-in, which checks it:
 * {"provider": ..., "idToken"/"accessToken"/"verificationId"+"smsCode": ...}.
 */
public abstract class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    /** The JSON the backend stand-in gets for this credential. */
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("provider", provider);
    }
}
