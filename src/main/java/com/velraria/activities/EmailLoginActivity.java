/*
 * Email login screen. The button shows a progress bar and asks for a magic link for the typed
 * address. On a successful callback it moves to MagicLinkActivity with finish, and on failure it
 * only hides the progress bar.
 */
package com.velraria.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityEmailLoginBinding;
import com.velraria.utils.AppUtils;

public class EmailLoginActivity extends BaseActivity {
    private ActivityEmailLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_login);

        // The welcome text is formatted with the app name resource.
        binding.txtWelcome.setText(getString(R.string.welcome_login_message, getString(R.string.app_name)));
        binding.btnLogin.setOnClickListener(view -> {
            showLoader(true);
            // requestMagicLink is inherited from BaseActivity. Its callback hides the loader in
            // both outcomes, and nothing else is shown to the user on failure.
            requestMagicLink(binding.inputEmail.getText().toString(), success -> {
                showLoader(false);
                if(success){
                    AppUtils.callActivityWithFinish(this, MagicLinkActivity.class, true);
                }
            });
        });
    }
    /**
     * Visible for true, GONE for false.
     */
    private void showLoader(Boolean show){
        binding.progressBar.setVisibility(show?View.VISIBLE:View.GONE);
    }
}
