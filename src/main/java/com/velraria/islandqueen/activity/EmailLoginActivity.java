/*
 * Requests a magic link for the typed email, then moves to MagicLinkActivity and finishes this
 * screen.
 */
package com.velraria.islandqueen.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velraria.islandqueen.R;
import com.velraria.islandqueen.databinding.ActivityEmailLoginBinding;
import com.velraria.islandqueen.utility.AppUtils;

public class EmailLoginActivity extends BaseActivity {

    private ActivityEmailLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_login);

        binding.btnLogin.setOnClickListener(view -> {
            // The loader is shown on tap and hidden in the callback. The callback's argument is
            // not checked, so navigation happens whatever it reports.
            showLoader(true);
            requestMagicLink(binding.inputEmail.getText().toString(), b -> {
                showLoader(false);
                AppUtils.callActivityWithFinish(this, MagicLinkActivity.class, true);
            });
        });
    }

    private void showLoader(Boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
