// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

/** A verification id from the code-sent step plus the SMS code the user typed. */
public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        super("phone");
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("verificationId", verificationId).put("smsCode", smsCode);
    }

    @Override
    public String toString() {
        return "PhoneAuthCredential{verificationId=" + verificationId + "}";
    }
}
