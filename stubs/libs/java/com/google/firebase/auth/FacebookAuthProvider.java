// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

/** Makes a credential from a Facebook access token. */
public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com") {
            @Override
            JSONObject toJson() throws JSONException {
                return super.toJson().put("accessToken", accessToken);
            }
        };
    }
}
