// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import org.json.JSONObject;

/**
 * Phone sign-in. verifyPhoneNumber asks the backend stand-in to send a code
 * (auth/sendVerificationCode {"phoneNumber"} answering {"verificationId"}); the callbacks run on
 * the main thread. The code the user types goes back with the verification id in a
 * PhoneAuthCredential, which the backend checks on sign-in or link.
 */
public class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        AuthBackend.run(() -> {
            try {
                JSONObject body = new JSONObject().put("phoneNumber", options.phoneNumber);
                String verificationId = AuthBackend.postNow("sendVerificationCode", body).getString("verificationId");
                main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
            } catch (FirebaseException e) {
                main.post(() -> options.callbacks.onVerificationFailed(e));
            } catch (Exception e) {
                FirebaseException failure = new FirebaseAuthException("ERROR_INTERNAL_ERROR", String.valueOf(e.getMessage()));
                main.post(() -> options.callbacks.onVerificationFailed(failure));
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** Passed back to ask for the code to be sent again. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
