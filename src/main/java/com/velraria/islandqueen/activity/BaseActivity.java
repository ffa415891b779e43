package com.velraria.islandqueen.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.velraria.islandqueen.CustomerLoginMutation;
import com.velraria.islandqueen.CustomerRequestMagicLinkMutation;
import com.velraria.islandqueen.R;
import com.velraria.islandqueen.extras.Application;
import com.velraria.islandqueen.extras.RLCallback;
import com.velraria.islandqueen.type.DeviceInput;
import com.velraria.islandqueen.utility.AppUtils;
import com.velraria.islandqueen.utility.DeviceUtils;
import com.velraria.islandqueen.utility.LocationUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared sign-in flow for activities: magic-link sign-on, the customer login mutation, exchange of
 * the returned custom token for a Firebase session, and redirection. All subscriptions go into
 * mCompositeDisposable, which is cleared in onDestroy.
 */
public class BaseActivity extends AppCompatActivity {
    public Application app;
    private ApolloClient apolloClient;
    private FirebaseAuth mAuth;

    @NonNull
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Only mAuth is set at construction. app and apolloClient are set in onCreate, so the methods
     * below must not run before onCreate.
     */
    public BaseActivity(){
        mAuth = FirebaseAuth.getInstance();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        app = (Application) getApplication();
        apolloClient = this.app.getCompassApi().getApolloClient();
    }

    /**
     * Location onboarding is shown only when location is not authorized and skipOnboarding is
     * false.
     */
    protected void processRedirect(boolean skipOnboarding){
        if (!LocationUtils.authorizedForLocation(this) && !skipOnboarding) {
            AppUtils.callActivityWithFinish(this, OnboardingLocationActivity.class, true);
        } else {
            AppUtils.redirectToMainHBActivity(app, this, true);
        }
    }

    /**
     * Does nothing, and never calls back, when message is not an email sign-in link. The callback
     * gets null if no email was stored or sign-in fails. Otherwise it gets a freshly forced ID
     * token.
     */
    protected void processMagicLinkSignOn(FirebaseAuth mAuth, String message, RLCallback<String> savecallback){
        if (mAuth.isSignInWithEmailLink(message)) {
            String email = app.getSessionManager().getMagicLinkEmail();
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
                    savecallback.callbackCall(tokenTask.getResult().getToken());
                });
            });
        }
    }

    /**
     * publish fires before the request is sent. finish fires only on completion, never after
     * onError. The device input here carries only deviceInfo.
     */
    protected void setCustomerLogin(String token, FirebaseUser firebaseUser, RLCallback<Object> publish, RLCallback<Object> finish){
        if (firebaseUser == null) {
            return;
        }
        if (firebaseUser.getDisplayName() == null || firebaseUser.getDisplayName().isEmpty()) {
            AppUtils.callActivityWithFinish(this, CompleteProfileActivity.class, true);
        } else {
            String devicetoken = app.getSessionManager().getDeviceToken();
            DeviceInput.Builder deviceInputBuilder = DeviceInput.builder().deviceInfo(DeviceUtils.getDeviceInfo(app));


            CustomerLoginMutation mutation = CustomerLoginMutation.builder()
                    .token(token)
                    .device(deviceInputBuilder.build())
                    .correlationId(app.getSessionManager().getCorrelationId())
                    .build();

            ApolloMutationCall call = app.getCompassApi().getApolloClient().mutate(mutation);

            publish.callbackCall(null);
            mCompositeDisposable.add(
                    (Disposable) Rx2Apollo.from(call)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Response<CustomerLoginMutation.Data>>() {

                                @Override
                                public void onNext(Response<CustomerLoginMutation.Data> response) {
                                    Log.d("hbapp", "datarespons login " + new Gson().toJson(response));

                                    //process for redirection

                                    String firebaseToken = response.data().customerLogin();
                                    exchangeTokenToFirebaseToken(firebaseToken, firebaseUser);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    finish.callbackCall(null);
                                }
                            })
            );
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
            String devicetoken = app.getSessionManager().getDeviceToken();
            DeviceInput.Builder deviceInputBuilder;
            if (devicetoken != null && !devicetoken.isEmpty()) {
                deviceInputBuilder = DeviceInput.builder().id(devicetoken).deviceInfo(DeviceUtils.getDeviceInfo(app));
            } else {
                deviceInputBuilder = DeviceInput.builder().deviceInfo(DeviceUtils.getDeviceInfo(app));
            }

            CustomerLoginMutation mutation = CustomerLoginMutation.builder()
                    .token(token)
                    .device(deviceInputBuilder.build())
                    .correlationId(app.getSessionManager().getCorrelationId())
                    .build();

            ApolloMutationCall call = app.getCompassApi().getApolloClient().mutate(mutation);
            mCompositeDisposable.add(
                    (Disposable) Rx2Apollo.from(call)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Response<CustomerLoginMutation.Data>>() {

                                @Override
                                public void onNext(Response<CustomerLoginMutation.Data> response) {
                                    //process for redirection

                                    String firebaseToken = response.data().customerLogin();
                                    exchangeTokenToFirebaseToken(firebaseToken, firebaseUser);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                }
                            })
            );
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
            t.getResult().getUser().getIdToken(true).addOnCompleteListener((task) -> {
                if (!task.isSuccessful()) {
                    Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                } else {
                    // Successful sign in
                    Log.d("islandqueen", "logging cusotm token");

                    t.getResult().getUser().getIdToken(true).addOnCompleteListener((taskclaim) -> {
                        Object deviceid = taskclaim.getResult().getClaims().get("deviceId");
                        if (deviceid != null) {
                            app.getSessionManager().setDeviceToken(deviceid.toString(), user.getEmail());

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
            app.getSessionManager().setMagicLinkEmail(null);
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
     * link opens. publish gets false for an empty email and true only on completion. On error,
     * only a toast is shown.
     */
    protected void requestMagicLink(String email, RLCallback<Boolean> publish){
        if (email == null || email.isEmpty()) {
            Toast.makeText(this.app, "Email is empty", Toast.LENGTH_SHORT).show();
            publish.callbackCall(false);
            return;
        } else {
            app.getSessionManager().setMagicLinkEmail(email);
        }

        // The mutation is built inside this callback because it needs the uuid and fingerprint
        // derived from the email.
        AppUtils.generateFingerprint(email, (call) -> {

            CustomerRequestMagicLinkMutation mutation = CustomerRequestMagicLinkMutation.builder()
                    .propertyId(app.getSessionManager().getPropertyId())
                    .email(call.getEmail())
                    .id(call.getUuid())
                    .fingerprint(call.getFingerprint())
                    .actionCodeSettings(AppUtils.getFirebaseActionCodeSettings(this))
                    .correlationId(app.getSessionManager().getCorrelationId())
                    .iss(app.getResources().getString(R.string.auth_issuer))
                    .build();

            ApolloMutationCall callapollo = this.apolloClient.mutate(mutation);
            mCompositeDisposable.add(
                    (Disposable) Rx2Apollo.from(callapollo)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Response<CustomerRequestMagicLinkMutation.Data>>() {

                                @Override
                                public void onNext(Response<CustomerRequestMagicLinkMutation.Data> response) {
                                    Log.d("islandqueen", new Gson().toJson(response));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(app, "Request failed. Please try again later.", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {
                                    publish.callbackCall(true);
                                }
                            })
            );
        });
    }
}
