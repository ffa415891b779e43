/*
 * Lets the user pick an audio tour language and returns the choice to the caller. onCreate fills
 * the list from a parcelable tour list in the intent. When a selected tour location is also
 * passed, onCreate tints the header and the prompt with that location's color and puts its name in
 * the welcome title. The list adapter is given this activity, and selectAudioTour closes the
 * screen with RESULT_OK and the chosen tour.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.adapters.FerryLanguageSelectionAdapter;
import com.velraria.databinding.ActivityFerrySdklanguageSelectionBinding;
import com.velraria.models.audiotours.AudioTour;
import com.velraria.models.audiotours.AudioTourLocation;
import com.velraria.rlutils.RLUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class FerrySDKLanguageSelectionActivity extends FerryBaseActivity {

    /**
     * Widgets
     **/
    private ActivityFerrySdklanguageSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdklanguage_selection);

        // Both extras are optional and independent; without "audio_tours" the list has no adapter
        // and shows nothing.
        if(getIntent().hasExtra("audio_tours")) {
            ArrayList<AudioTour> audioTours = getIntent().getParcelableArrayListExtra("audio_tours");

            binding.recyclerView.setAdapter(new FerryLanguageSelectionAdapter(this, audioTours));
        }

        if(getIntent().hasExtra("selected_audio_tour_location")) {
            AudioTourLocation selectedAudioTour = (AudioTourLocation) getIntent().getSerializableExtra("selected_audio_tour_location");

            // The location's color value is converted by RLUtils.getColor before use, and the same
            // color drives both the header background and the prompt text.
            binding.llTop.setBackgroundColor(RLUtils.getColor(selectedAudioTour.getColor()));
            binding.tvChooseLanguage.setTextColor(RLUtils.getColor(selectedAudioTour.getColor()));
            TextView tvTitle = binding.tvTitle;
            tvTitle.setText(getString(R.string.fsdk_welcome_to_property_audio_tour, selectedAudioTour.getName()));
        }
    }

    /**
     * Puts the tour in the result under "selected_audio_tour" as a Serializable, so AudioTour must
     * implement Serializable or the cast throws; finish() then returns control to the caller.
     */
    public void selectAudioTour(AudioTour audioTour) {
        Intent intent = new Intent();
        intent.putExtra("selected_audio_tour", (Serializable) audioTour);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
