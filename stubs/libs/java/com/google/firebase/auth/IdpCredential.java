// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/** A Google or Facebook credential: accounts:signInWithIdp with the provider's token in postBody. */
final class IdpCredential extends AuthCredential {
    private final String tokenName;
    private final String token;

    IdpCredential(String provider, String tokenName, String token) {
        super(provider);
        this.tokenName = tokenName;
        this.token = token;
    }

    @Override
    String operation() {
        return "accounts:signInWithIdp";
    }

    @Override
    JSONObject request() throws JSONException {
        String postBody = tokenName + "=" + Uri.encode(token == null ? "" : token) + "&providerId=" + Uri.encode(getProvider());
        return new JSONObject()
                .put("postBody", postBody)
                .put("requestUri", "http://localhost")
                .put("returnSecureToken", true);
    }
}
