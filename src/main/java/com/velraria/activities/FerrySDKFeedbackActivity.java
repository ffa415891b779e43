/*
 * Offers two feedback entries: one opens the app rating dialog, and the other opens the dialog
 * that asks the user why.
 */
package com.velraria.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdkFeedbackBinding;
import com.velraria.dialog.ratingdialog.RatingViewDialog;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The AndroidEntryPoint annotation with the Hilt_ base class lets Hilt inject this activity during
 * super.onCreate.
 */
@AndroidEntryPoint
public class FerrySDKFeedbackActivity extends Hilt_FerrySDKFeedbackActivity {
    private ActivityFerrySdkFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdk_feedback);
        binding.appFeedback.setOnClickListener(v -> {
            RatingViewDialog.Companion.handleRatingDialogInteraction(FerrySDKFeedbackActivity.this, true);
        });
        binding.tourFeedback.setOnClickListener(v -> {
            RatingViewDialog.Companion.tellUsWhy(FerrySDKFeedbackActivity.this);
        });

    }
}
