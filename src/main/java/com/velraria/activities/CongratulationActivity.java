/*
 * Shows the score passed in the "score" string extra, then closes itself after three seconds.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.databinding.ActivityCongratulationBinding;

public class CongratulationActivity extends AppCompatActivity {


    private Activity activity = this;
    private ActivityCongratulationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_congratulation);

        init();
    }

    private void init() {
        String score = getIntent().getStringExtra("score");
        binding.tvScore.setText(score);
        // The Handler is bound to the main looper, and finish runs 3000 ms after init with no user
        // action.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
    }


}
