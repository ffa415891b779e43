/*
 * Asks for location permission during onboarding, or moves straight on when the user has refused
 * it before. The last refusal is stored in shared preferences as the name of a
 * LocationPermissionState. That value is read at start and written after each denied permission
 * result. Every exit, whether skip, grant or refusal, calls processRedirect(true).
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.velraria.R;
import com.velraria.database.AppSharedPreferencesKeys;
import com.velraria.databinding.ActivityOnboardingLocationBinding;

public class OnboardingLocationActivity extends BaseActivity {

    private ActivityOnboardingLocationBinding binding;
    Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_onboarding_location);

        // The loader shows first and the content stays hidden, so a user who has already refused
        // is redirected without the prompt screen appearing.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);

        LocationPermissionState permissionAskState = getLocationPermissionState();
        // Any earlier refusal, once or permanent, means this screen is not offered again.
        if (permissionAskState == LocationPermissionState.DENIED_ONCE ||
                permissionAskState == LocationPermissionState.PERMANENTLY_DENIED
        ) {
            processRedirect(true);
        } else {
            //show UI
            binding.progressBar.setVisibility(View.GONE);
            binding.content.setVisibility(View.VISIBLE);
        }
        binding.tvSkip.setOnClickListener(click -> processRedirect(true));
        binding.btnSubmit.setOnClickListener(click -> requestLocationPrompt());
        binding.tvDesc.setText(getString(R.string.onboarding_location_desc, getString(R.string.app_name)));
    }

    private void requestLocationPrompt() {
        app.getLocationService().requestLocationPermission(this);
    }

    private LocationPermissionState getLocationPermissionState() {
        // Falls back to NONE when nothing is stored. valueOf requires the stored text to match a
        // constant name exactly.
        return LocationPermissionState.valueOf(sharedPreferencesWrapper.getSelectedKeyValue(
                AppSharedPreferencesKeys.LocationPermissionAskStatus.name(),
                LocationPermissionState.NONE.name()
        ));
    }

    private void saveLocationPermissionState(LocationPermissionState state) {
        sharedPreferencesWrapper.setSelectedKeyValue(
                AppSharedPreferencesKeys.LocationPermissionAskStatus.name(),
                state.name()
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for request code 1 are handled. An empty permissions array, which Android
        // delivers when the request is interrupted, is ignored.
        if (requestCode != 1)
            return;
        if (permissions.length == 0)
            return;

        // Only the first permission's result decides what happens.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            processRedirect(true);
        } else {
            // After a denial, a false rationale flag means the system will no longer show the
            // dialog, so the refusal is saved as permanent.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                // permanently denied
                saveLocationPermissionState(LocationPermissionState.PERMANENTLY_DENIED);
            } else {
                saveLocationPermissionState(LocationPermissionState.DENIED_ONCE);
            }
            // Pass through
            processRedirect(true);
        }
    }

    /**
     * Persisted by name, so renaming a constant would make previously saved values fail valueOf.
     */
    public enum LocationPermissionState {
        NONE,
        DENIED_ONCE,
        PERMANENTLY_DENIED
    }
}
