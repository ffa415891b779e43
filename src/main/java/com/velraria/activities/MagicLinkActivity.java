/*
 * Tells the user that a sign-in link was emailed, lets them resend it or open a mail app, and
 * completes sign-in when a link opens this screen. A link in either the launching intent or a
 * later intent goes through processMagicLinkSignOn and then setCustomerLogin. Resends use the
 * email stored by the session manager. The session manager also decides whether another request is
 * allowed yet, and it records each request that succeeds.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.velraria.R;
import com.velraria.databinding.ActivityMagicLinkBinding;

import java.util.ArrayList;
import java.util.List;

public class MagicLinkActivity extends BaseActivity {
    /**
     * Read after a link is processed to pass the signed-in Firebase user to setCustomerLogin.
     */
    private FirebaseAuth mAuth = FirebaseAuth.getInstance();
    private ActivityMagicLinkBinding binding;
    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_magic_link);
        binding.btnInbox.setOnClickListener(view -> redirectToMail());
        binding.tvDesc.setText(getString(R.string.magic_link_desc, getString(R.string.app_name)));
        binding.tvTitle.setText(getString(R.string.magic_link_title));
        binding.tvResend.setOnClickListener(view -> {
            showLoader(true);
            String email = app.getSdkSessionManager().getMagicLinkEmail();
            // With no stored email there is nothing to resend, so the loader is hidden and the
            // click does nothing.
            if (email == null) {
                showLoader(false);
                return;
            }
            boolean isRequested = app.getSdkSessionManager().canRequestMagicLink(email);
            // When another request is not yet allowed, no request is made and the user sees the
            // same message as after a successful send.
            if (!isRequested) {
                Toast.makeText(activity, "Link sent! Please wait for a few minutes", Toast.LENGTH_SHORT).show();
                showLoader(false);
                return;
            }
            requestMagicLink(email, response -> {
                // Boolean.TRUE.equals treats a null response as a failure, the same as false.
                if (!Boolean.TRUE.equals(response)) {
                    Toast.makeText(activity, "Could not send the link, please try again", Toast.LENGTH_SHORT).show();
                    showLoader(false);
                    return;
                }
                Toast.makeText(activity, "Link sent! Please wait for a few minutes", Toast.LENGTH_SHORT).show();
                // Recorded only after a successful response arrives, so a request that fails or
                // never answers is not recorded.
                app.getSdkSessionManager().setUpdateLastMagiclinkRequest(email);
                showLoader(false);
            });
        });
        // Handles the case where the emailed link itself launched this activity.
        checkIntent(getIntent());
    }

    private void checkIntent(Intent intent) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (intent.getData() == null)
            return;
        String link = intent.getData().toString();
        showLoader(true);
        // The loader is hidden as soon as the link has been processed, and a null custom token
        // stops the flow there.
        processMagicLinkSignOn(auth, link, customToken -> {
            showLoader(false);
            if (customToken == null)
                return;
            setCustomerLogin(customToken, mAuth.getCurrentUser(), response -> showLoader(true), response -> showLoader(false));
        });
    }

    private void showLoader(Boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest link, not the intent that first
        // created the activity.
        setIntent(intent);
        checkIntent(intent);
    }

    private void redirectToMail() {
        try {
            List<String> label = new ArrayList<>();
            List<String> packageName = new ArrayList<>();
            // This mailto SENDTO intent is only used to find which installed apps handle email. It
            // is never started itself.
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts(
                            "mailto", "contact@mailer.example", null));
            List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(sendIntent, 0);
            // If no app handles mailto, no dialog appears and the button does nothing.
            if (!resInfos.isEmpty()) {
                // label and packageName are filled in the same order, so the index the dialog
                // reports selects the matching package.
                for (ResolveInfo resInfo : resInfos) {
                    String pName = resInfo.activityInfo.packageName;
                    label.add(resInfo.loadLabel(getPackageManager()).toString());
                    packageName.add(pName);
                }
                AlertDialog.Builder builderSingle
                        = new AlertDialog.Builder(MagicLinkActivity.this);
                builderSingle.setTitle("Select email client");
                builderSingle.setItems(
                        label.toArray(new String[0]),
                        (dialog, which) -> {
                            // Starts the chosen app through its launcher intent, which opens the
                            // mail app itself rather than a compose screen.
                            Intent launchIntent = getPackageManager().
                                    getLaunchIntentForPackage(packageName.get(which));
                            startActivity(launchIntent);
                        });
                builderSingle.create().show();
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
