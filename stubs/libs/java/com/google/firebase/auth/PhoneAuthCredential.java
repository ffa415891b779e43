// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The verification id from the code-sent step (the REST sessionInfo) plus the SMS code the user
 * typed: accounts:signInWithPhoneNumber {sessionInfo, code}.
 */
public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        super("phone");
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    String operation() {
        return "accounts:signInWithPhoneNumber";
    }

    @Override
    JSONObject request() throws JSONException {
        return new JSONObject().put("sessionInfo", verificationId).put("code", smsCode);
    }

    @Override
    public String toString() {
        return "PhoneAuthCredential{verificationId=" + verificationId + "}";
    }
}
