// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device (Robolectric has none). Sign-in state is held in memory
// for the process; the checks the real service makes on its server are made by the backend
// stand-in (POST <stub.backend.url>auth/...).
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The process-wide auth instance. Sign-ins ask the backend stand-in for the user record:
 * auth/signInWithCustomToken {"token"}, auth/signInWithEmailLink {"email", "link"},
 * auth/signInWithCredential {credential JSON}.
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
            body.put("token", token);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return signIn("signInWithCustomToken", body);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            return signIn("signInWithCredential", credential.toJson());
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
        JSONObject body = new JSONObject();
        try {
            body.put("email", email).put("link", link);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return signIn("signInWithEmailLink", body);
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

    private Task<AuthResult> signIn(String route, JSONObject body) {
        return AuthBackend.post(route, body).onSuccessTask(AuthBackend.DIRECT, json -> {
            FirebaseUser user = new FirebaseUser(json);
            currentUser = user;
            return Tasks.<AuthResult>forResult(() -> user);
        });
    }
}
