/*
 * Runs the launch screen: it records a service-alert redirect flag from notification extras,
 * handles a passwordless email sign-in link if the intent carries one, and otherwise routes to
 * login, a config-loading dialog, the landing welcome screen or the main screen. Each resume
 * replays a logo slide-and-shake animation whose end loads the app builder and fades in its long
 * description. Separately, onStart and onNewIntent start or restart a Branch session whose
 * listener stores an employee referral and a pending order found in the latest referring
 * parameters. Routing depends on state read through app (its ferry config and the session device
 * token) plus the Firebase current user.
 */
package com.velraria.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.activities.landing.LandingWelcomeActivity;
import com.velraria.databinding.ActivitySplashBinding;
import com.velraria.dialog.ConfigComposableDialog;
import com.velraria.models.EmployeeReferral;
import com.velraria.models.NotificationMessage;
import com.velraria.models.OrderDeepLink;
import com.velraria.networks.GraphqlViewModel;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.AppUtils;
import com.velraria.utils.ExtraUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.branch.referral.Branch;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {
    /**
     * Activity-typed alias of this, used as the Context for binding inflation and for the Intents
     * this screen starts.
     */
    private Activity activity = this;
    /**
     * Set in onCreate; the animation callbacks and the app builder observer dereference it, so
     * none of them may run before onCreate.
     */
    private ActivitySplashBinding binding;
    MediaController mediaController;
    /**
     * Assigned in onCreate and read only by redirectHandler to check for a signed-in Firebase
     * user.
     */
    private FirebaseAuth mAuth;

    private android.os.Handler handler = new android.os.Handler();
    public void slideFromTopToOrigin() {
        // Animates the logo's translationY from 1500 pixels above its laid-out position back to
        // zero in 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.layoutSplash.ivLogo, "translationY",
                -1500, 0);
        animator.setDuration(300);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // The chain is slide, then shake, then loadAppBuilder, so the app builder request
            // starts only after both animations have ended.
            @Override
            public void onAnimationEnd(Animator animation) {
                Animation shakeAnimation = AnimationUtils.loadAnimation(SplashActivity.this,R.anim.shake);
                binding.layoutSplash.ivLogo.startAnimation(shakeAnimation);
                shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        loadAppBuilder();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Observes with this activity as lifecycle owner, so updates stop once it is destroyed; each
     * emission swaps the logo stage for the description stage.
     */
    private void loadAppBuilder() {
        GraphqlViewModel graphqlViewModel = new ViewModelProvider(this).get(GraphqlViewModel.class);
        graphqlViewModel.getAppBuilder()
                .observe(this, appBuilderResponse -> {
                    // Picks the long description for the device's language code, such as "de"
                    // under a German locale.
                    String longDescriptionString = appBuilderResponse.getApp().getLongDescription(Locale.getDefault().getLanguage());
                    // The regex matches a literal backslash followed by n, not a newline
                    // character, so the text a\nb written with those two characters becomes a<br>b
                    // before HTML parsing.
                    String replacedLongDescription = longDescriptionString.replaceAll("\\\\n", "<br>");
                    binding.layoutSplash.tvLongDescription.setText(Html.fromHtml(replacedLongDescription, Html.FROM_HTML_MODE_COMPACT));
                    // Hides the first animation group and shows the second, whose description then
                    // fades to full opacity over 1500 ms.
                    binding.layoutSplash.constraintFirstAnimation.setVisibility(View.GONE);
                    binding.layoutSplash.constraintSecondAnimation.setVisibility(View.VISIBLE);
                    binding.layoutSplash.tvLongDescription.animate().alpha(1.0f).setDuration(1500);
                });
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash);

        mAuth = FirebaseAuth.getInstance();

        Intent intent = getIntent();
        // Yields null when the extras carry no notification; the flag below is set only if both a
        // title and a property id are present.
        NotificationMessage notificationMessage = ExtraUtils.parseNotification(intent.getExtras());

        if (notificationMessage != null && notificationMessage.getTitle() != null && notificationMessage.getPropertyId() != null) {
            // Only true is ever written here, and only for a notification carrying both fields.
            app.getSdkStorageManager().putGlobalBool("redirect_service_alert", true);
        }

        //check incoming intent
        checkIntent(intent, data -> redirectHandler());
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs after every resume, not only the first, so coming back to this screen replays the
        // animation and the app builder load.
        slideFromTopToOrigin();
    }

    /**
     * Login is forced only when the config is present, requires login, and there is no Firebase
     * user or no non-empty device token. Configs not loaded yet (the app holds only its local
     * config, as after a restart straight into this screen) first show the loading dialog, which
     * continues only from its callback.
     */
    private void redirectHandler() {

        // The null checks precede isLoginRequired, so a missing config or app builder never
        // reaches this branch and falls to the loading-dialog branch instead.
        if (app.getFerryConfig() != null && app.getFerryConfig().getFerryConfigAppBuilder() != null && app.getFerryConfig().getFerryConfigAppBuilder().isLoginRequired() && (mAuth.getCurrentUser() == null || app.getSdkSessionManager().getDeviceToken() == null || app.getSdkSessionManager().getDeviceToken().isEmpty())) {
            redirectToLogin();
            // Signing out clears a Firebase user that had no usable device token, so the login
            // screen opened after the delay starts with no current user.
            FirebaseAuth.getInstance().signOut();
        } else if (app.getFerryConfig() == null || app.getFerryConfig().getFerryConfigAppBuilder() == null) {
            ConfigComposableDialog.Companion.showConfigLoadingDialog(this, () -> {
                goToNextActivity();
                return null;
            });
        } else {
            goToNextActivity();
        }
    }

    /**
     * Calls getFerryConfig() without a null check, so it must run only once the config exists. It
     * stops at the welcome screen when the landing layout config asks for it; otherwise the main
     * screen is opened with true as the third argument.
     */
    private void goToNextActivity(){
        if (app.getFerryConfig().getUIConfig(app).getLandingLayoutConfig() != null && Objects.requireNonNull(app.getFerryConfig().getUIConfig(app).getLandingLayoutConfig()).stopAtWelcomeScreenWithGetStartedButtonOrDefault()){
            startActivity(new Intent(activity,LandingWelcomeActivity.class));
            // finish removes the splash from the back stack, so Back from the welcome screen does
            // not return here.
            finish();
        } else {
            AppUtils.redirectToMainHBActivity(app, this, true);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes the launch intent's data URI, or null when there is no intent, so Branch can
        // resolve a link that opened the app.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.getIntent() != null ? this.getIntent().getData() : null).init();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so later getIntent() calls return this new intent rather than the
        // launch one.
        this.setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();

    }

    private void showLoader(Boolean show) {
    }

    /**
     * Any error ends the callback. Otherwise the same parameters are parsed twice, into an
     * employee referral and an order deep link, and each is kept only when its key field is
     * non-empty, so one link can yield both.
     */
    private final Branch.BranchReferralInitListener branchReferralInitListener = (referringParams, error) -> {

        if (error != null) {
            return;
        } else {
            // Reads Branch's latest referring parameters rather than the referringParams argument.
            JSONObject json = Branch.getInstance().getLatestReferringParams();
            EmployeeReferral employeeReferral = new Gson().fromJson(json.toString(), EmployeeReferral.class);
            if (employeeReferral != null && employeeReferral.getHbRefCode() != null && !employeeReferral.getHbRefCode().isEmpty()) {
                app.getReferralManager().setEmployeeReferral(employeeReferral);
            }
            OrderDeepLink orderDeepLink = new Gson().fromJson(json.toString(), OrderDeepLink.class);
            if (orderDeepLink != null && orderDeepLink.getOrderId() != null && !orderDeepLink.getOrderId().isEmpty()) {
                Gson gson = new Gson();
                String jsonString = gson.toJson(orderDeepLink);
                // An empty or missing order id queues nothing.
                app.getOrderManager().addPendingOrder(orderDeepLink);
            }
        }
    };

    /**
     * Method to check intent and to "continueCallback.callbackCall" method if there is no intent
     * or if something wrong
     *
     * @param intent           - intent which we want to check
     * @param continueCallback - called when no sign-in link is handled
     */
    private void checkIntent(@NonNull Intent intent, @NonNull final RLUtilsCallback<Object> continueCallback) {

        FirebaseAuth mAuth = FirebaseAuth.getInstance();

        // Proceeds only for an intent with a data URI or a non-empty email extra; when both exist
        // the data URI is used.
        if (intent.getData() != null || (intent.getExtras() != null && intent.getExtras().getString("email") != null && !intent.getExtras().getString("email").isEmpty())) {

            String currentEmail = null;

            if (intent.getData() != null) {
                currentEmail = intent.getData().toString();
            } else {
                currentEmail = intent.getExtras().getString("email");
            }

            // check if app was opened from the email link
            if (currentEmail != null && !currentEmail.isEmpty() && currentEmail.contains(getString(R.string.passwordless_email_link_host))) {

                showLoader(true);

                // Only strings containing the configured passwordless host reach here. A null
                // result continues normal routing through the callback, while a non-null result
                // goes to setCustomerLogin and redirectHandler is not called from this path.
                processMagicLinkSignOn(mAuth, currentEmail, data -> {

                    showLoader(false);

                    if (data == null) {
                        continueCallback.callbackCall(null);
                        return;
                    }

                    setCustomerLogin(data, mAuth.getCurrentUser(),
                            s -> showLoader(true),
                            s -> showLoader(false));
                });

            } else {
                continueCallback.callbackCall(null);
            }
        } else {
            continueCallback.callbackCall(null);
        }
    }

    /**
     * Waits 1000 ms on a Handler bound to the calling thread's looper, then opens the login screen
     * and finishes this one so Back does not return to the splash.
     */
    private void redirectToLogin() {
        new Handler().postDelayed(() -> {
            this.startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }, 1000);
    }
}
