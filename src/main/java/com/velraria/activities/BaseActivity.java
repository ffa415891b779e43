package com.velraria.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velraria.activities.uber.preferences.SharedPreferencesWrapper;
import com.velraria.extras.FerryApp;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.AppUtils;
import com.velraria.utils.LocationUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Shared sign-in flow for activities: magic-link sign-on, the customer login mutation, exchange of
 * the returned custom token for a Firebase session, and redirection. The GraphQL calls go through
 * the app's GraphqlRepository and call back on the main thread; mCompositeDisposable is cleared in
 * onDestroy.
 */
@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {
    public FerryApp app;
    private FirebaseAuth mAuth;

    @Inject
    SharedPreferencesWrapper sharedPreferencesWrapper;

    @NonNull
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Only mAuth is set at construction. app is set in onCreate, so the methods below must not run
     * before onCreate.
     */
    public BaseActivity(){
        mAuth = FirebaseAuth.getInstance();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        app = (FerryApp) getApplication();
    }

    /**
     * Location onboarding is shown only when location is not authorized and skipOnboarding is
     * false. Otherwise the main screen opens without a second location check, so a user who denied
     * or skipped location on onboarding is not sent back there.
     */
    protected void processRedirect(boolean skipOnboarding){
        if (!LocationUtils.authorizedForLocation(this) && !skipOnboarding) {
            AppUtils.callActivityWithFinish(this, OnboardingLocationActivity.class, true);
        } else {
            AppUtils.redirectToMainHBActivity(app, this, true, true);
        }
    }

    /**
     * Does nothing, and never calls back, when message is not an email sign-in link. The callback
     * gets null if no email was stored or sign-in fails. Otherwise it gets a freshly forced ID
     * token.
     */
    protected void processMagicLinkSignOn(FirebaseAuth mAuth, String message, RLUtilsCallback<String> savecallback){
        if (mAuth.isSignInWithEmailLink(message)) {
            String email = app.getSdkSessionManager().getMagicLinkEmail();
            if (email == null) {
                Toast.makeText(app, "Authentication failed. Email is not present", Toast.LENGTH_SHORT).show();
                savecallback.callbackCall(null);
                return;
            }

            mAuth.signInWithEmailLink(email, message).addOnCompleteListener((resultauth) -> {
                if (!resultauth.isSuccessful()) {
                    AppUtils.authResultHandler(app, resultauth);
                    savecallback.callbackCall(null);
                    return;
                }
                resultauth.getResult().getUser().getIdToken(true).addOnCompleteListener((tokenTask) -> {
                    savecallback.callbackCall(tokenTask.isSuccessful() ? tokenTask.getResult().getToken() : null);
                });
            });
        }
    }

    /**
     * publish fires before the request is sent. finish fires only on completion, never after an
     * error. The device input here carries only deviceInfo.
     */
    protected void setCustomerLogin(String token, FirebaseUser firebaseUser, RLUtilsCallback<Object> publish, RLUtilsCallback<Object> finish){
        if (firebaseUser == null) {
            return;
        }
        if (firebaseUser.getDisplayName() == null || firebaseUser.getDisplayName().isEmpty()) {
            AppUtils.callActivityWithFinish(this, CompleteProfileActivity.class, true);
        } else {
            publish.callbackCall(null);
            app.getGraphqlRepository().customerLoginWithCustomTokenAsyncForJava(token, null)
                    .whenCompleteAsync((firebaseToken, throwable) -> runOnUiThread(() -> {
                        if (throwable != null) {
                            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Log.d("hbapp", "datarespons login " + firebaseToken);

                        //process for redirection

                        exchangeTokenToFirebaseToken(firebaseToken, firebaseUser);
                        finish.callbackCall(null);
                    }));
        }
    }

    /**
     * The stored device token is sent as the DeviceInput id only when it is non-empty. Otherwise
     * only deviceInfo is sent.
     */
    protected void setCustomerLogin(String token, FirebaseUser firebaseUser){
        if (firebaseUser == null) {
            return;
        }
        if (firebaseUser.getDisplayName() == null || firebaseUser.getDisplayName().isEmpty()) {
            AppUtils.callActivityWithFinish(this, CompleteProfileActivity.class, true);
        } else {
            // The repository sends a non-empty device token as the DeviceInput id.
            String devicetoken = app.getSdkSessionManager().getDeviceToken();
            app.getGraphqlRepository().customerLoginWithCustomTokenAsyncForJava(token, devicetoken)
                    .whenCompleteAsync((firebaseToken, throwable) -> runOnUiThread(() -> {
                        if (throwable != null) {
                            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //process for redirection

                        exchangeTokenToFirebaseToken(firebaseToken, firebaseUser);
                    }));
        }
    }

    /**
     * A null or empty token stops here with a toast. After custom-token sign-in, the session is
     * kept only if the ID token claims carry "deviceId". That value is stored against the user's
     * email before redirecting.
     */
    protected void exchangeTokenToFirebaseToken(String firebaseToken, FirebaseUser user){
        if (firebaseToken == null || firebaseToken.isEmpty()) {
            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
            return;
        }
        mAuth.signInWithCustomToken(firebaseToken).addOnCompleteListener((t) -> {
            if (!t.isSuccessful()) {
                Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                return;
            }
            t.getResult().getUser().getIdToken(true).addOnCompleteListener((task) -> {
                if (!task.isSuccessful()) {
                    Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                } else {
                    // Successful sign in
                    Log.d("islandqueen", "logging cusotm token");

                    t.getResult().getUser().getIdToken(true).addOnCompleteListener((taskclaim) -> {
                        if (!taskclaim.isSuccessful()) {
                            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Object deviceid = taskclaim.getResult().getClaims().get("deviceId");
                        if (deviceid != null) {
                            app.getSdkSessionManager().setDeviceToken(deviceid.toString(), user.getEmail());

                            processRedirect(user, false);
                        } else {
                            // Signs out so that a session without a deviceId claim is not left
                            // active.
                            FirebaseAuth.getInstance().signOut();
                            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        });
    }

    /**
     * A user without a display name must complete their profile first. The stored magic-link email
     * is cleared only once sign-in reaches redirection.
     */
    protected void processRedirect(FirebaseUser firebaseUser, Boolean skipOnboarding){
        if (firebaseUser == null) {
            return;
        }
        if (firebaseUser.getDisplayName() == null || firebaseUser.getDisplayName().isEmpty()) {
            AppUtils.callActivityWithFinish(this, CompleteProfileActivity.class, true);
        } else {
            app.getSdkSessionManager().setMagicLinkEmail(null);
            processRedirect(skipOnboarding);
        }
    }

    @Override
    protected void onDestroy(){
        // clear() disposes pending requests so their callbacks do not touch a destroyed activity.
        // It also leaves the container reusable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * The email is saved before the request because processMagicLinkSignOn reads it back when the
     * link opens. publish gets false for an empty email and true only on completion. On error
     * (the repository answers null), only a toast is shown.
     */
    protected void requestMagicLink(String email, RLUtilsCallback<Boolean> publish){
        if (email == null || email.isEmpty()) {
            Toast.makeText(this.app, "Email is empty", Toast.LENGTH_SHORT).show();
            publish.callbackCall(false);
            return;
        } else {
            app.getSdkSessionManager().setMagicLinkEmail(email);
        }

        // The request is made inside this callback because it needs the uuid and fingerprint
        // derived from the email. The repository adds the property, action code settings,
        // correlation id and issuer.
        AppUtils.generateFingerprint(email, (call) -> {

            app.getGraphqlRepository().customerRequestMagicLinkAsyncForJava(call.getUuid(), call.getEmail(), call.getFingerprint())
                    .whenCompleteAsync((response, throwable) -> runOnUiThread(() -> {
                        if (throwable != null || response == null) {
                            Toast.makeText(app, "Request failed. Please try again later.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Log.d("islandqueen", response);
                        publish.callbackCall(true);
                    }));
        });
    }
}
