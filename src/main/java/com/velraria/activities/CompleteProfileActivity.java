/*
 * Collects first and last names and saves "first last" as the signed-in Firebase user's display
 * name. An empty field stops with a toast. After the profile saves, it force-refreshes the ID
 * token and passes the token and user to setCustomerLogin. A failure at either step shows the same
 * update-error toast.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.velraria.R;
import com.velraria.databinding.ActivityCompleteProfileBinding;

public class CompleteProfileActivity extends BaseActivity {

    Activity activity = this;
    private ActivityCompleteProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_complete_profile);

        binding.btnSubmit.setOnClickListener(v -> handleUpdateProfile());
    }

    private void handleUpdateProfile() {
        String firstName = binding.inputFirstname.getText().toString();
        String lastName = binding.inputLastname.getText().toString();

        // Only a truly empty field is rejected; a name of spaces passes.
        if (firstName.isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.enter_first_name), Toast.LENGTH_SHORT).show();
            return;
        }

        if (lastName.isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.enter_last_name), Toast.LENGTH_SHORT).show();
            return;
        }

        // A signed-in user is required here; getCurrentUser returns null when nobody is signed in.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        String displayName = firstName + " " + lastName;

        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                .setDisplayName(displayName)
                .build();

        user.updateProfile(profileUpdates)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Passing true forces a new token from the server instead of a cached one,
                        // and it is requested only after the profile update has completed.
                        user.getIdToken(true)
                                .addOnCompleteListener(tTask -> {
                                    if (tTask.isSuccessful()) {
                                        setCustomerLogin(tTask.getResult().getToken(), user);
                                    } else {
                                        Toast.makeText(activity, getResources().getString(R.string.update_error), Toast.LENGTH_SHORT).show();
                                    }
                                });
                    } else {
                        Toast.makeText(activity, getResources().getString(R.string.update_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
