// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

/** Makes a credential from a Facebook access token. */
public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new IdpCredential("facebook.com", "access_token", accessToken);
    }
}
