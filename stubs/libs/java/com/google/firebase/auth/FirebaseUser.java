// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device. The account lives on the backend stand-in; this object
// holds the copy it last answered with.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A signed-in user: its tokens from the last sign-in or refresh, and its profile from the last
 * accounts:lookup (localId, email, displayName, phoneNumber, providerUserInfo). Claims are read
 * from the ID token's payload, as the SDK does. Changes are REST requests with the ID token:
 * accounts:update {displayName | email | deleteProvider}, accounts:signInWithPhoneNumber or
 * accounts:signInWithIdp with idToken to link, securetoken/v1/token to refresh.
 */
public class FirebaseUser implements UserInfo {
    private volatile String uid;
    private volatile String email;
    private volatile String displayName;
    private volatile String phoneNumber;
    private volatile List<UserInfo> providerData = Collections.emptyList();
    private volatile String idToken;
    private volatile String refreshToken;

    FirebaseUser() {
    }

    /** Takes over the tokens of a sign-in answer {idToken, refreshToken, localId, email}. */
    synchronized void applySignIn(JSONObject json) {
        idToken = json.optString("idToken", idToken);
        refreshToken = json.optString("refreshToken", refreshToken);
        uid = json.optString("localId", uid);
        if (json.has("email")) {
            email = optString(json, "email");
        }
    }

    /** Takes over the profile of an accounts:lookup answer {users: [{...}]}. */
    synchronized void applyLookup(JSONObject json) {
        JSONArray users = json.optJSONArray("users");
        JSONObject user = users == null ? null : users.optJSONObject(0);
        if (user == null) {
            return;
        }
        uid = user.optString("localId", uid);
        email = optString(user, "email");
        displayName = optString(user, "displayName");
        phoneNumber = optString(user, "phoneNumber");
        List<UserInfo> providers = new ArrayList<>();
        JSONArray infos = user.optJSONArray("providerUserInfo");
        if (infos != null) {
            for (int i = 0; i < infos.length(); i++) {
                JSONObject info = infos.optJSONObject(i);
                String providerId = info == null ? null : info.optString("providerId", null);
                if (providerId != null) {
                    providers.add(() -> providerId);
                }
            }
        } else if (phoneNumber != null && !phoneNumber.isEmpty()) {
            // An answer without provider details: a phone number is only there once verified.
            providers.add(() -> "phone");
        }
        providerData = Collections.unmodifiableList(providers);
    }

    private static String optString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    /** With forceRefresh a new ID token is asked for with the refresh token. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (!forceRefresh) {
            return Tasks.forResult(new GetTokenResult(idToken, claims(idToken)));
        }
        JSONObject body = new JSONObject();
        try {
            body.put("grant_type", "refresh_token").put("refresh_token", refreshToken);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return AuthBackend.post("securetoken/v1/token", body).onSuccessTask(AuthBackend.DIRECT, json -> {
            synchronized (this) {
                idToken = json.optString("id_token", idToken);
                refreshToken = json.optString("refresh_token", refreshToken);
            }
            return Tasks.forResult(new GetTokenResult(idToken, claims(idToken)));
        });
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return update("displayName", request.displayName);
    }

    public Task<Void> updateEmail(String email) {
        return update("email", email);
    }

    public Task<Void> reload() {
        return lookup().onSuccessTask(AuthBackend.DIRECT, user -> Tasks.<Void>forResult(null));
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        JSONObject body;
        try {
            body = credential.request().put("idToken", idToken);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return AuthBackend.post("identitytoolkit/v1/" + credential.operation(), body).onSuccessTask(AuthBackend.DIRECT, json -> {
            applySignIn(json);
            return lookup();
        }).onSuccessTask(AuthBackend.DIRECT, user -> Tasks.<AuthResult>forResult(() -> user));
    }

    public Task<AuthResult> unlink(String provider) {
        JSONObject body = new JSONObject();
        try {
            body.put("deleteProvider", new JSONArray().put(provider));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return send("accounts:update", body).onSuccessTask(AuthBackend.DIRECT, user -> Tasks.<AuthResult>forResult(() -> user));
    }

    private Task<Void> update(String field, String value) {
        JSONObject body = new JSONObject();
        try {
            body.put(field, value);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return send("accounts:update", body).onSuccessTask(AuthBackend.DIRECT, user -> Tasks.<Void>forResult(null));
    }

    /** Sends a change with the ID token, then reads the account back. */
    private Task<FirebaseUser> send(String operation, JSONObject body) {
        try {
            body.put("idToken", idToken).put("returnSecureToken", true);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return AuthBackend.post("identitytoolkit/v1/" + operation, body).onSuccessTask(AuthBackend.DIRECT, json -> {
            if (json.has("idToken")) {
                applySignIn(json);
            }
            return lookup();
        });
    }

    Task<FirebaseUser> lookup() {
        JSONObject body = new JSONObject();
        try {
            body.put("idToken", idToken);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return AuthBackend.post("identitytoolkit/v1/accounts:lookup", body).onSuccessTask(AuthBackend.DIRECT, json -> {
            applyLookup(json);
            return Tasks.forResult(this);
        });
    }

    /** The payload of a JWT-shaped ID token as a map; empty when it is not one. */
    private static Map<String, Object> claims(String token) {
        Map<String, Object> map = new HashMap<>();
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) {
            return map;
        }
        try {
            byte[] bytes = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject payload = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = payload.opt(key);
                map.put(key, value == JSONObject.NULL ? null : value);
            }
        } catch (Exception e) {
            map.clear();
        }
        return map;
    }
}
