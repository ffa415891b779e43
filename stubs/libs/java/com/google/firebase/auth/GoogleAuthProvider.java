// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

/** Makes a credential from a Google sign-in ID token (or access token). */
public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return idToken != null
                ? new IdpCredential("google.com", "id_token", idToken)
                : new IdpCredential("google.com", "access_token", accessToken);
    }
}
