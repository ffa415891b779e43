// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

/** One identity provider linked to a user ("phone", "google.com", "password", ...). */
public interface UserInfo {
    String getProviderId();
}
