// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

/** A credential, code or phone number the server refused. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String code, String message) {
        super(code, message);
    }
}
