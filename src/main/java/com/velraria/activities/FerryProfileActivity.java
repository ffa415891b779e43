/*
 * Shows and edits the signed-in customer's profile: it loads name, email and phone from the
 * GraphQL repository and the current Firebase user, verifies a phone number through Firebase phone
 * auth, saves name and phone changes, and requests account deletion. fetchCustomerProfile runs
 * from onCreate and stores the loaded profile in a field whose id saving, phone verification and
 * unlinking all read. Phone verification either links an automatically retrieved credential or,
 * after a code is sent, links a credential built from the code typed into a dialog; both paths end
 * in onPhoneVerificationDone, which signs in again with a backend custom token, stores the device
 * id claim and writes the phone to the backend. Most repository callbacks hop to the UI thread
 * only while the activity is at least resumed.
 */
package com.velraria.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.velraria.CustomerProfileQuery;
import com.velraria.GetCustomerProfileQuery;
import com.velraria.R;
import com.velraria.databinding.ActivityFerryProfileBinding;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.utils.AssetUtils;
import com.velraria.utils.StringUtils;

import java.util.concurrent.TimeUnit;

public class FerryProfileActivity extends FerryBaseActivity {

    /**
     * Profile from the last successful fetch, set in handleProfileGetResponse; it stays null until
     * then, which is why the save handler checks it before calling updateProfile.
     */
    private CustomerProfileQuery.CustomerProfile profile;
    private ActivityFerryProfileBinding binding;
    private Activity activity = this;
    /**
     * Captured from FirebaseAuth in the same step that stores the profile; updateProfile sets the
     * display name on this user.
     */
    private FirebaseUser firebaseUser;
    /**
     * True once the phone is linked, either because the loaded user already has a "phone" provider
     * or because verification finished; the verify button resets it to false so the number can be
     * edited again.
     */
    private boolean phoneVerified = false;
    /**
     * When true, the verify button is shown and saving requires a verified phone; when false,
     * updateProfile sends the typed phone straight to the backend.
     */
    private boolean addPhoneToFirebase = false;

    private void logout() {
    }

    /**
     * Removes the "phone" provider from the current Firebase user and clears the backend phone by
     * sending an empty string. On success it reloads the user before logging the phone number, so
     * the log reflects the unlink; on failure the backend phone is cleared anyway. It does nothing
     * when no user is signed in, and it reads profile's id, so the profile must already be loaded.
     */
    public void unlinkPhoneProvider() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            user.unlink("phone").addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Auth", "Phone provider unlinked successfully.");
                    user.reload().addOnCompleteListener(reloadTask -> {
                        String phoneNumber = FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber();
                        Log.e("Auth", "Updated phone number: " + phoneNumber);

                        // The mutation result and any exception are ignored by the empty
                        // completion callback.
                        app.getGraphqlRepository().updateCustomerProfileWithPhoneMutationAsyncForJava(profile.getId(), "").whenCompleteAsync((profile, exception) -> {
                        });
                    });
                } else {
                    app.getGraphqlRepository().updateCustomerProfileWithPhoneMutationAsyncForJava(profile.getId(), "").whenCompleteAsync((profile, exception) -> {
                    });
                    Log.e("Auth", "Error unlinking phone provider", task.getException());
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_profile);
        // Default listener; it is replaced a few lines below when the app supplies a logout
        // runnable.
        binding.btnLogout.setOnClickListener(view -> logout());
        binding.layoutNavbar.tvTitle.setText(R.string.fsdk_title_profile);
        // The fetch is asynchronous, so the two visibility settings that follow come from config,
        // Firebase providers and the field's initial value, not from the fetched profile.
        fetchCustomerProfile();

        binding.layoutPhoneRow.setVisibility(shouldShowPhoneNumber() ? View.VISIBLE : View.GONE);
        binding.btnVerifyPhone.setVisibility(addPhoneToFirebase ? View.VISIBLE : View.GONE);
        RunnableCallback logoutRunnable = app.getLogoutRunnable();
        if (logoutRunnable != null) {
            binding.btnLogout.setVisibility(View.VISIBLE);
            binding.btnLogout.setOnClickListener(v -> logoutRunnable.run(this));
        }
        // The verify button doubles as an edit toggle: once verified, a tap puts it back in verify
        // mode and re-enables the field; otherwise it starts verification of the trimmed number,
        // or flags the field when it is empty.
        binding.btnVerifyPhone.setOnClickListener(view -> {
            if (phoneVerified) {
                binding.btnVerifyPhone.setText(R.string.fsdk_button_verify_phone);
                phoneVerified = false;
                binding.etPhoneNumber.setEnabled(true);
            } else {
                String phoneNumber = binding.etPhoneNumber.getText().toString().trim();
                if (!phoneNumber.isEmpty()) {
                    verifyPhoneNumber(phoneNumber);
                } else {
                    binding.etPhoneNumber.setError("Enter a valid phone number");
                }
            }
        });

        // Save shows progress and disables the button, then inside the session callback checks in
        // order: first name, last name, the phone rules when config shows the phone, and a loaded
        // profile. Each failed check re-enables the button, hides progress and shows a toast
        // before returning, so a validation failure never leaves the button disabled.
        binding.btnPurchaseTicket.setOnClickListener(v -> {
            AssetUtils.showProgressCenter(binding.btnPurchaseTicket);
            binding.btnPurchaseTicket.setEnabled(false);
            app.getUserSessionCallback((UserSessionModel userSessionModel) -> {
                String firstname = binding.etFirstName.getText().toString();
                String lastname = binding.etLastName.getText().toString();
                String phoneNumber = binding.etPhoneNumber.getText().toString();

                if (StringUtils.isBlank(firstname)) {
                    binding.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                    Toast.makeText(FerryProfileActivity.this, "Please enter first name", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (StringUtils.isBlank(lastname)) {
                    binding.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                    Toast.makeText(FerryProfileActivity.this, "Please enter last name", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Phone rules apply only when config shows the phone in the profile; otherwise a
                // blank phone passes through to updateProfile.
                if (app.getFerryLocalConfig().getShowPhoneNumberInProfile()) {
                    if (StringUtils.isBlank(phoneNumber)) {
                        binding.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                        Toast.makeText(FerryProfileActivity.this, "Please enter phone number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For example, with addPhoneToFirebase true and a number typed but never
                    // verified, saving stops here.
                    if (phoneVerified == false && addPhoneToFirebase) {
                        binding.btnPurchaseTicket.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                        Toast.makeText(FerryProfileActivity.this, "Please verify Phone number first!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                // Covers saving before the fetch has finished or after it returned no profile.
                if (profile == null || profile.getId() == null) {
                    binding.btnPurchaseTicket.setEnabled(true);
                    DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
                    Toast.makeText(FerryProfileActivity.this, "Error. Please try again later", Toast.LENGTH_SHORT).show();
                    return;
                }
                updateProfile(userSessionModel, firstname, lastname, phoneNumber);
            });
        });

        // Only "Yes" fetches the user session and calls deleteCustomer; "Cancel" has a null
        // listener, so the tap only closes the dialog.
        binding.tvDelete.setOnClickListener(view -> {
            new MaterialAlertDialogBuilder(this)
                    .setTitle("Delete account")
                    .setMessage("Are you sure you want to delete your account?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        app.getUserSessionCallback(this::deleteCustomer);
                    })
                    .setNegativeButton("Cancel", null) // Just dismiss dialog
                    .show();

        });

        // Registers the save button with the progress-button helper for this activity's lifecycle;
        // the save handler shows and hides progress on that button.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnPurchaseTicket);
    }

    /**
     * Starts Firebase phone verification with a 60 second timeout. There are three outcomes:
     * automatic verification links the credential at once, failure reports the error, and a sent
     * code opens the code-entry dialog. Each outcome hides the progress on the verify button.
     */
    private void verifyPhoneNumber(String phoneNumber) {
        AssetUtils.showProgressCenter(binding.btnVerifyPhone);
        PhoneAuthProvider.verifyPhoneNumber(
                PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setPhoneNumber(phoneNumber)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            @Override
                            public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
                                Log.e("PhoneAuth", "Verification completed: " + credential);
                                // Links the phone credential to the existing user instead of
                                // signing in with it, so the account keeps its current providers.
                                FirebaseAuth.getInstance().getCurrentUser().linkWithCredential(credential).addOnCompleteListener(task -> {
                                    DrawableButtonExtensionsKt.hideProgress(binding.btnVerifyPhone, R.string.fsdk_button_verify_phone);
                                    if (task.isSuccessful()) {
                                        onPhoneVerificationDone(FirebaseAuth.getInstance().getCurrentUser());
                                    } else {
                                        Log.e("PhoneAuth", "Error linking phone number", task.getException());
                                        Toast.makeText(getApplicationContext(), "Failed, Please try again later.", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onVerificationFailed(@NonNull FirebaseException e) {
                                DrawableButtonExtensionsKt.hideProgress(binding.btnVerifyPhone, R.string.fsdk_button_verify_phone);

                                Log.e("PhoneAuth", "Verification failed", e);
                                Toast.makeText(getApplicationContext(), "Failed to send Verification Code: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
                                Log.e("PhoneAuth", "Code sent: " + verificationId);
                                DrawableButtonExtensionsKt.hideProgress(binding.btnVerifyPhone, R.string.fsdk_button_verify_phone);
                                Toast.makeText(FerryProfileActivity.this, "Verification code sent!", Toast.LENGTH_SHORT).show();
                                // The verification id is needed later to build the credential from
                                // the code the user types.
                                showCodeVerificationDialog(verificationId);
                            }
                        })
                        .build()
        );
    }

    /**
     * Builds the code-entry dialog. A non-empty code goes to verifyCode together with the dialog's
     * own Verify button, so progress is drawn on that button.
     */
    private void showCodeVerificationDialog(String verificationId) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_verify_code, null);
        EditText etCode = dialogView.findViewById(R.id.etVerificationCode);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Enter Verification Code")
                .setView(dialogView)
                .setPositiveButton("Verify", (d, which) -> {
                    String code = etCode.getText().toString().trim();
                    // An empty code only shows a toast; verifyCode is not called.
                    if (code.isEmpty() || verificationId == null) {
                        Toast.makeText(this, "Please enter a valid code", Toast.LENGTH_SHORT).show();
                    } else {
                        verifyCode(((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE), verificationId, code);
                    }
                })
                .setNegativeButton("Cancel", (d, which) -> d.dismiss())
                .create();

        dialog.show();
    }

    /**
     * Runs after the phone is linked. It asks the backend for a custom token using the stored
     * device token, signs in with it and forces a fresh ID token, then reads its "deviceId" claim.
     * With no claim it signs out and reports failure; with a claim it stores the id with the
     * user's email and, while resumed, marks the phone verified and saves it to the backend.
     * Earlier failures restore the content view and show a toast.
     */
    private void onPhoneVerificationDone(FirebaseUser user) {

        binding.stateful.showLoading();
        app.getGraphqlRepository().customerLoginMutationAsyncForJava(app.getSdkSessionManager().getDeviceToken()).whenCompleteAsync((customToken, throwable) -> {
            FirebaseAuth.getInstance().signInWithCustomToken(customToken)
                    .addOnCompleteListener(authTask -> {
                        if (!authTask.isSuccessful()) {
                            binding.stateful.showContent();
                            Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // get user
                        authTask.getResult().getUser().getIdToken(true).addOnCompleteListener(completeToken -> {
                            if (completeToken.isSuccessful()) {
                                Log.e("onPhoneVerificationDone", "logging cusotm token");

                                authTask.getResult().getUser().getIdToken(true).addOnCompleteListener(task -> {
                                    if (!task.isSuccessful()) {
                                        binding.stateful.showContent();
                                        Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Claims come from the refreshed ID token, so a missing
                                    // "deviceId" is treated as failed authentication.
                                    Object deviceId = task.getResult().getClaims().get("deviceId");
                                    if (deviceId == null) {
                                        FirebaseAuth.getInstance().signOut();
                                        binding.stateful.showContent();
                                        Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The email and the phone used below come from the user
                                        // passed in, which was captured before the custom-token
                                        // sign-in.
                                        app.getSdkSessionManager().setDeviceToken(deviceId.toString(), user.getEmail());
                                        // When not resumed, the device token is still stored, but
                                        // the UI change and the backend phone update are both
                                        // skipped.
                                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                            runOnUiThread(() -> {
                                                if (customToken != null) {
                                                    Log.e("PhoneAuth", "Phone number verified and linked.");
                                                    phoneVerified = true;
                                                    binding.btnVerifyPhone.setVisibility(View.GONE);
                                                    binding.etPhoneNumber.setEnabled(false);
                                                    Toast.makeText(this, "Phone verified successfully", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                                                }
                                                // Restores the content view and the save button when
                                                // the mutation completes, whether it succeeded or
                                                // not.
                                                app.getGraphqlRepository().updateCustomerProfileWithPhoneMutationAsyncForJava(profile.getId(), user.getPhoneNumber()).whenCompleteAsync((account, exception) -> {
                                                    updateUIAfterProfileUpdate();
                                                });
                                            });
                                        }
                                    }
                                });
                            } else {
                                binding.stateful.showContent();
                                Toast.makeText(app, "Authentication failed", Toast.LENGTH_SHORT).show();
                            }
                        });
                    });
        });
    }

    /**
     * Builds a phone credential from the verification id and the typed code and links it to the
     * current user. Success takes the same path as automatic verification; failure shows the
     * exception message.
     */
    private void verifyCode(Button button, String verificationId, String code) {
        AssetUtils.showProgressCenter(button);
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        FirebaseAuth.getInstance().getCurrentUser().linkWithCredential(credential).addOnCompleteListener(task -> {
            // Progress is hidden before checking the result, so the button is restored in both
            // outcomes.
            DrawableButtonExtensionsKt.hideProgress(button, R.string.fsdk_button_verify_phone);
            if (task.isSuccessful()) {
                onPhoneVerificationDone(FirebaseAuth.getInstance().getCurrentUser());
            } else {
                Log.e("PhoneAuth", "Verification failed", task.getException());
                Toast.makeText(FerryProfileActivity.this, "Verification failed: " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Returns true when config asks to show the phone; otherwise it returns true only if the
     * current Firebase user has a "phone" provider, and false when no user is signed in.
     */
    private boolean shouldShowPhoneNumber() {
        if (app.getFerryLocalConfig().getShowPhoneNumberInProfile()) {
            return true;
        }
        boolean isPhone = false;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            // Check provider info
            for (UserInfo info : user.getProviderData()) {
                if (info.getProviderId().equals("phone")) {
                    isPhone = true;
                    break;
                }
            }
        }
        return isPhone;
    }

    /**
     * Repository callbacks run on CompletableFuture async threads, so views are touched through
     * runOnUiThread, and only while the activity is at least resumed.
     */
    private void updateUIAfterProfileUpdate() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            runOnUiThread(() -> {
                binding.stateful.showContent();
                binding.btnPurchaseTicket.setEnabled(true);
                DrawableButtonExtensionsKt.hideProgress(binding.btnPurchaseTicket, R.string.fsdk_save_changes);
            });
        }
    }

    /**
     * Sets the Firebase display name, and on success updates the backend first and last name. When
     * addPhoneToFirebase is false it also sends the typed phone; the UI is restored once the last
     * mutation completes. A failed display-name update shows an error toast.
     */
    private void updateProfile(UserSessionModel userSessionModel, String firstname, String lastname, String phoneNumber) {
        binding.stateful.showLoading();
        // For example, "Ana" and "Ruiz" become "Ana Ruiz"; handleProfileGetResponse later splits
        // this on spaces to refill the fields.
        String fullName = firstname + " " + lastname;

        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                .setDisplayName(fullName)
                .build();

        firebaseUser.updateProfile(profileUpdates).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // The mutation's result and exception are not inspected; the next step runs either
                // way.
                app.getGraphqlRepository().updateCustomerProfileMutationAsyncForJava(profile.getId(), firstname, lastname).whenCompleteAsync((account, exception) -> {
                    if (!addPhoneToFirebase) {
                        app.getGraphqlRepository().updateCustomerProfileWithPhoneMutationAsyncForJava(profile.getId(), phoneNumber).whenCompleteAsync((profile1, exception1) -> {
                            updateUIAfterProfileUpdate();
                        });
                    } else {
                        updateUIAfterProfileUpdate();
                    }
                });

            } else {
                binding.stateful.showContent();
                Toast.makeText(activity, getResources().getString(R.string.update_error), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Shows loading and calls the delete mutation; when it completes and the activity is resumed,
     * the submitted alert appears whatever the mutation's result.
     */
    private void deleteCustomer(UserSessionModel model) {
        binding.stateful.showLoading();
        app.getGraphqlRepository().deleteCustomerProfileMutationAsyncForJava().whenCompleteAsync((boo, throwable) -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                runOnUiThread(() -> {
                    showUserDeletedAlertAndLogout();
                });
            }
        });
    }

    /**
     * Confirms the deletion request; "Ok" restores the content view and runs the app's logout
     * runnable with this activity, if one is set.
     */
    private void showUserDeletedAlertAndLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage("Your account deletion request has been received, it can take up to 48 hours to process the request.").setTitle("Request Submitted!");

        builder.setPositiveButton("Ok", (DialogInterface dialog, int which) -> {
            binding.stateful.showContent();
            RunnableCallback<Activity> logoutRunnable = app.getLogoutRunnable();
            if (logoutRunnable != null) {
                logoutRunnable.run(activity);
            }
        });
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Fetches in two steps: the base profile first, then, when the phone row is shown, a second
     * query that carries the phone. Both results go to handleProfileGetResponse. The first call's
     * throwable is not checked, so a failed fetch arrives there as a null profile.
     */
    private void fetchCustomerProfile() {
        binding.stateful.showLoading();
        app.getGraphqlRepository().fetchCustomerProfileAsyncForJava().whenCompleteAsync((profile, throwable) -> {
            // Evaluated inside the async callback, against the Firebase user current at that
            // moment.
            if (shouldShowPhoneNumber()) {

                app.getGraphqlRepository().fetchCustomerProfileWithPhoneAsyncForJava().whenCompleteAsync((updatedProfile, exception) -> {
                    handleProfileGetResponse(profile, updatedProfile);
                });
            } else {
                handleProfileGetResponse(profile, null);

            }

        });
    }

    /**
     * A null profile shows an error toast and the content view. Otherwise the profile is stored
     * and the fields are filled, with Firebase taking precedence: a non-empty display name
     * overrides the backend names, and a non-empty Firebase phone overrides the queried phone. A
     * "phone" provider locks the field and turns the verify button into an edit button.
     */
    private void handleProfileGetResponse(CustomerProfileQuery.CustomerProfile profile, GetCustomerProfileQuery.GetCustomerProfile updatedProfile) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            runOnUiThread(() -> {
                if (profile == null) {
                    Toast.makeText(activity, "Data fetching error. Please try again later", Toast.LENGTH_SHORT).
                            show();
                    binding.stateful.showContent();
                } else {
                    this.profile = profile;

                    String firstName = profile.getFirstName();
                    String lastName = profile.getLastName();
                    // Empty when the phone query was not made because the phone row is hidden.
                    String phoneNum = updatedProfile != null ? updatedProfile.getPhone() : "";

                    firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    if (firebaseUser != null) {
                        if (!TextUtils.isEmpty(firebaseUser.getDisplayName())) {
                            // Splits on single spaces: "Ana Maria Ruiz" gives first "Ana" and last
                            // "Maria", while "Ana" alone keeps the backend last name.
                            String[] names = firebaseUser.getDisplayName().split(" ");
                            firstName = names[0];
                            if (names.length > 1) {
                                lastName = names[1];
                            }
                        }

                        for (UserInfo info : firebaseUser.getProviderData()) {
                            if (info.getProviderId().equals("phone")) {
                                binding.etPhoneNumber.setEnabled(false);
                                phoneVerified = true;
                                binding.btnVerifyPhone.setText(R.string.fsdk_edit);
                                break;
                            }
                        }

                        String phoneNumber = firebaseUser.getPhoneNumber();
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            phoneNum = phoneNumber;
                        }
                    }
                    binding.etFirstName.setText(StringUtils.formatFirstLetterCapital(firstName));
                    binding.etLastName.setText(StringUtils.formatFirstLetterCapital(lastName));
                    binding.etEmailAddress.setText(profile.getEmail());
                    binding.etPhoneNumber.setText(phoneNum);
                    binding.stateful.showContent();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the disposables collected in mCompositeDisposable before the base class finishes
        // destruction.
        mCompositeDisposable.clear();
        super.onDestroy();
    }

}
