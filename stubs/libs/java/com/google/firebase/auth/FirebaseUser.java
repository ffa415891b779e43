// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served here and
// needs Google Play services on a device. The user record lives on the backend stand-in; this
// object holds the copy it last answered with.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A signed-in user. The backend stand-in describes a user as
 * {"uid", "email", "displayName", "phoneNumber", "providers": ["phone", ...], "idToken",
 * "claims": {...}}. Changes go to the backend (auth/update, auth/linkWithCredential,
 * auth/unlink, auth/lookup, each with the user's "idToken") and its answer replaces these fields.
 */
public class FirebaseUser implements UserInfo {
    private volatile String uid;
    private volatile String email;
    private volatile String displayName;
    private volatile String phoneNumber;
    private volatile List<UserInfo> providerData = Collections.emptyList();
    private volatile String idToken;
    private volatile Map<String, Object> claims = Collections.emptyMap();

    FirebaseUser(JSONObject json) {
        apply(json);
    }

    /** Takes over the fields of a user record from the backend stand-in. */
    synchronized void apply(JSONObject json) {
        uid = json.optString("uid", uid);
        email = optString(json, "email");
        displayName = optString(json, "displayName");
        phoneNumber = optString(json, "phoneNumber");
        List<UserInfo> providers = new ArrayList<>();
        JSONArray array = json.optJSONArray("providers");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String providerId = array.optString(i);
                providers.add(() -> providerId);
            }
        }
        providerData = Collections.unmodifiableList(providers);
        idToken = json.optString("idToken", idToken);
        JSONObject claimsJson = json.optJSONObject("claims");
        Map<String, Object> map = new HashMap<>();
        if (claimsJson != null) {
            for (Iterator<String> keys = claimsJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = claimsJson.opt(key);
                map.put(key, value == JSONObject.NULL ? null : value);
            }
        }
        claims = map;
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

    /** With forceRefresh the backend stand-in is asked again (auth/lookup) for a fresh token. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (!forceRefresh) {
            return Tasks.forResult(new GetTokenResult(idToken, claims));
        }
        return call("lookup", new JSONObject()).onSuccessTask(AuthBackend.DIRECT, user -> Tasks.forResult(new GetTokenResult(idToken, claims)));
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        JSONObject body = new JSONObject();
        try {
            body.put("displayName", request.displayName);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return call("update", body).onSuccessTask(AuthBackend.DIRECT, user -> Tasks.<Void>forResult(null));
    }

    public Task<Void> updateEmail(String email) {
        JSONObject body = new JSONObject();
        try {
            body.put("email", email);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return call("update", body).onSuccessTask(AuthBackend.DIRECT, user -> Tasks.<Void>forResult(null));
    }

    public Task<Void> reload() {
        return call("lookup", new JSONObject()).onSuccessTask(AuthBackend.DIRECT, user -> Tasks.<Void>forResult(null));
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        try {
            return call("linkWithCredential", credential.toJson()).onSuccessTask(AuthBackend.DIRECT, user -> Tasks.<AuthResult>forResult(() -> user));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public Task<AuthResult> unlink(String provider) {
        JSONObject body = new JSONObject();
        try {
            body.put("provider", provider);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return call("unlink", body).onSuccessTask(AuthBackend.DIRECT, user -> Tasks.<AuthResult>forResult(() -> user));
    }

    /** Sends a change with this user's ID token and takes over the record the backend answers. */
    private Task<FirebaseUser> call(String route, JSONObject body) {
        try {
            body.put("idToken", idToken);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return AuthBackend.post(route, body).onSuccessTask(AuthBackend.DIRECT, json -> {
            apply(json);
            return Tasks.forResult(this);
        });
    }
}
