/*
 * Shows the sign-in screen and sends each sign-in method to its own flow. Google and Facebook each
 * produce a provider credential that signs into Firebase. The Firebase ID token is then refreshed
 * and passed to setCustomerLogin, which also receives the custom token from an incoming magic
 * link. Requesting an email link, the email and phone screens, and guest entry all hand off to
 * other activities. Provider buttons are shown or hidden according to the app's provider config.
 * initializeLoginSetup sets mAuth and callbackManager, so it must run before the magic-link branch
 * of onCreate and before any activity result arrives.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.velraria.R;
import com.velraria.activities.auth.email.UnifiedEmailAuthActivity;
import com.velraria.activities.auth.phone.UnifiedAuthActivity;
import com.velraria.databinding.ActivityLoginBinding;
import com.velraria.models.AuthProviderType;
import com.velraria.utils.AppUtils;

import java.util.Arrays;

public class LoginActivity extends BaseActivity {

    /**
     * Request code that ties the Google sign-in launch in signInWithGoogle to its result in
     * onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    private FirebaseAuth mAuth;
    private CallbackManager callbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    private Activity activity = this;
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.tvTitle.setText(getString(R.string.welcome_login_message, getString(R.string.app_name)));
        // Runs before the magic-link check because the callback below reads mAuth, which is only
        // assigned inside this setup.
        initializeLoginSetup();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Intent intent = getIntent();
        // Without a data URI the screen was opened normally rather than from a link, so onCreate
        // stops after setup.
        if (intent.getData() == null)
            return;
        String link = intent.getData().toString();
        // A null custom token ends here with no further action. Otherwise the customer login runs
        // with the current Firebase user, and its two callbacks show and hide the loader.
        processMagicLinkSignOn(auth, link, customToken -> {
            if (customToken == null)
                return;
            setCustomerLogin(customToken, mAuth.getCurrentUser(), response -> showLoader(true), response -> showLoader(false));
        });
    }


    private void initializeLoginSetup() {
        // The Facebook result reaches the callback registered below only because onActivityResult
        // forwards every result to this manager.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        handleFacebookAccessToken(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(app, "Authentication cancelled", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        AppUtils.authResultHandler(app, exception);
                    }
                });

        // The ID token is requested with the web client ID because firebaseAuthWithGoogle builds
        // its Firebase credential from that token, and the email is requested as well.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();

        binding.btnGoogle.setOnClickListener(v -> {
            showLoader(true);
            signInWithGoogle();
        });
        // Each provider button is hidden unless the config enables that provider. The magic-link
        // login and guest buttons are not toggled here, so they keep their layout visibility.
        binding.btnGoogle.setVisibility(app.getFerryConfig().isProviderEnabled(AuthProviderType.Google) ? View.VISIBLE : View.GONE);
        binding.btnFacebook.setOnClickListener(v -> {
            showLoader(true);
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        });
        binding.btnFacebook.setVisibility(app.getFerryConfig().isProviderEnabled(AuthProviderType.Facebook) ? View.VISIBLE : View.GONE);

        binding.btnLogin.setOnClickListener(click -> {
            showLoader(true);
            // The email text is passed exactly as typed. Once the request succeeds, this screen is
            // replaced by MagicLinkActivity.
            requestMagicLink(binding.inputEmail.getText().toString(), response -> {
                showLoader(false);
                // On a false response the user stays on this screen with the loader hidden and can
                // try again.
                if (response)
                    AppUtils.callActivityWithFinish(LoginActivity.this, MagicLinkActivity.class, true);
            });
        });
        binding.btnEmail.setOnClickListener(click -> {
            signInWithEmail();
        });
        // One email button serves both email-link and email-OTP sign-in, so it shows if either
        // provider is enabled.
        boolean emailProviderEnabled = app.getFerryConfig().isProviderEnabled(AuthProviderType.EmailLink)
                || app.getFerryConfig().isProviderEnabled(AuthProviderType.EmailOtp);
        binding.btnEmail.setVisibility(emailProviderEnabled ? View.VISIBLE : View.GONE);
        binding.btnGuest.setOnClickListener(click -> {
            signinGuest();
        });
        binding.btnPhone.setOnClickListener(click -> {
            signInWithPhone();
        });

        binding.btnPhone.setVisibility(app.getFerryConfig().isProviderEnabled(AuthProviderType.PhoneOtp) ? View.VISIBLE : View.GONE);

    }

    private void showLoader(Boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void signInWithGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        showLoader(true);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook manager first, whatever its request code, so the
        // LoginManager callback can fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "onActivityResult");

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when Google sign-in did not succeed, and the
                // handler reports it. The finally block hides the loader on both paths.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                AppUtils.authResultHandler(app, e);
            } finally {
                showLoader(false);
            }
        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.e("firebaseAuthWithGoogle", "firebaseAuthWithGoogle");
        // Firebase needs only the Google ID token here, so the access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    showLoader(false);
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information

                        FirebaseUser firebaseUser = mAuth.getCurrentUser();
                        // Passing true forces a fresh token from the server instead of a cached
                        // one, so setCustomerLogin receives a current token.
                        firebaseUser.getIdToken(true)
                                .addOnCompleteListener(idTokenTask -> {
                                    if (!idTokenTask.isSuccessful()) {
                                        Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    setCustomerLogin(idTokenTask.getResult().getToken(), firebaseUser, response -> showLoader(true), response -> showLoader(false));
                                });

                    } else {
                        AppUtils.authResultHandler(app, task);
                    }
                });
    }

    private void handleFacebookAccessToken(AccessToken token) {
        // Follows the same steps as firebaseAuthWithGoogle, except that the credential is built
        // from the Facebook access token string.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    showLoader(false);
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information

                        FirebaseUser firebaseUser = mAuth.getCurrentUser();
                        firebaseUser.getIdToken(true).addOnCompleteListener(idTokenTask -> {
                            if (!idTokenTask.isSuccessful()) {
                                Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String receivedToken = idTokenTask.getResult().getToken();
                            // Logs only that a token arrived, never the token itself.
                            Log.d("handleFacebookAccessToken", "token received");
                            setCustomerLogin(receivedToken, firebaseUser, response -> showLoader(true), response -> showLoader(false));
                        });
                    } else {
                        AppUtils.authResultHandler(app, task);
                    }
                });
    }

    private void signInWithEmail() {
        AppUtils.callActivityWithFinish(this, UnifiedEmailAuthActivity.class, true);
    }

    private void signInWithPhone() {
        AppUtils.callActivityWithFinish(this, UnifiedAuthActivity.class, true);
    }

    private void signinGuest() {
        // Guest entry signs into nothing and goes straight to the main screen through the shared
        // redirect helper.
        AppUtils.redirectToMainHBActivity(app, this, false);
    }
}
