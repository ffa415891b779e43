// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

/** Makes a credential from a Google sign-in ID token and/or access token. */
public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com") {
            @Override
            JSONObject toJson() throws JSONException {
                return super.toJson().put("idToken", idToken).put("accessToken", accessToken);
            }
        };
    }
}
