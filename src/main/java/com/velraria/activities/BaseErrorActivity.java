package com.velraria.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityBaseErrorBinding;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * The crash screen CustomActivityOnCrash opens (FerryApp sets it as the error activity): it shows
 * the error details and restarts the app with the restart button.
 */
public class BaseErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBaseErrorBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_base_error);

        binding.errorDetails.setText(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()));

        // Without a config in the intent (not opened by a crash) there is nothing to restart, so
        // the button just closes the screen.
        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        binding.restartButton.setOnClickListener(v -> {
            if (config == null) {
                finish();
            } else {
                CustomActivityOnCrash.restartApplication(BaseErrorActivity.this, config);
            }
        });
    }
}
