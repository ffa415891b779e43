// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device (Robolectric has none). Sign-in state is held in memory
// for the process; the requests the real SDK sends to the Firebase Auth REST API go to the
// backend stand-in (<stub.backend.url>identitytoolkit/v1/accounts:<op>).
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The process-wide auth instance. A sign-in is one REST request (accounts:signInWithCustomToken
 * {token}, accounts:signInWithEmailLink {email, oobCode}, or the credential's), then
 * accounts:lookup for the profile; the user becomes current once both succeed.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        JSONObject body = new JSONObject();
        try {
            body.put("token", token).put("returnSecureToken", true);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return signIn("accounts:signInWithCustomToken", body);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            return signIn(credential.operation(), credential.request());
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * An email sign-in link carries mode=signIn and an oobCode, either itself or in the URL of
     * its "link" parameter.
     */
    public boolean isSignInWithEmailLink(String link) {
        return oobCode(link) != null;
    }

    public Task<AuthResult> signInWithEmailLink(String email, String link) {
        String oobCode = oobCode(link);
        if (oobCode == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_ACTION_CODE", "The link is not an email sign-in link."));
        }
        JSONObject body = new JSONObject();
        try {
            body.put("email", email).put("oobCode", oobCode).put("returnSecureToken", true);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return signIn("accounts:signInWithEmailLink", body);
    }

    private static String oobCode(String link) {
        if (link == null || link.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(link);
        if (!uri.isHierarchical()) {
            return null;
        }
        String oobCode = uri.getQueryParameter("oobCode");
        if ("signIn".equals(uri.getQueryParameter("mode")) && oobCode != null) {
            return oobCode;
        }
        String inner = uri.getQueryParameter("link");
        return inner != null && !inner.equals(link) ? oobCode(inner) : null;
    }

    private Task<AuthResult> signIn(String operation, JSONObject body) {
        return AuthBackend.post("identitytoolkit/v1/" + operation, body).onSuccessTask(AuthBackend.DIRECT, json -> {
            FirebaseUser user = new FirebaseUser();
            user.applySignIn(json);
            return user.lookup();
        }).onSuccessTask(AuthBackend.DIRECT, user -> {
            currentUser = user;
            return Tasks.<AuthResult>forResult(() -> user);
        });
    }
}
