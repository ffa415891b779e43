// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

/** The result of a sign-in or link: the signed-in user. */
public interface AuthResult {
    FirebaseUser getUser();
}
