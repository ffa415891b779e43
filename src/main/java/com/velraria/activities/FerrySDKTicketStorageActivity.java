/*
 * Lets the user choose between keeping their passes on the device or in the cloud, with two
 * switches kept opposite to each other. The customer's passes are fetched once when the screen
 * opens and held in passes. Changing the choice saves the preference, then locks the held passes
 * to this device for local storage or unlocks them for cloud storage. The passes are then
 * refetched, and the result is written into the pass manager's local store.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.apollographql.apollo3.api.Optional;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.CustomerPassQuery;
import com.velraria.R;
import com.velraria.databinding.ActivityFerrySdkticketStorageBinding;
import com.velraria.extras.FerrySDKPassesStoragePreference;
import com.velraria.fragment.Pass;
import com.velraria.models.FerrySDKPassModel;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.type.PassLock;
import com.velraria.type.PassUnlock;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class FerrySDKTicketStorageActivity extends FerryBaseActivity {

    private Activity activity = this;
    private ActivityFerrySdkticketStorageBinding binding;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Null until the first fetch answers, and still null if that fetch fails; the refetch in
     * updatePasses replaces it only with a non-null answer.
     */
    private List<CustomerPassQuery.Pass> passes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkticket_storage);
        binding.layoutToolbar.tvTitle.setText("Ticket Storage");
        // Configured before the fetch starts, so a listener run by the initial setChecked finds
        // passes unset, and updatePasses returns without calling the server.
        configureStoragePreference();

        binding.stateful.showLoading();
        // A failed request answers null, which leaves passes unset, so a switch change does
        // nothing until they load.
        app.getUserSessionCallback(userSessionModel -> fetchCustomerPasses(userSessionModel, response -> {
            binding.stateful.showContent();
            this.passes = response;
        }));

    }

    private void configureStoragePreference() {
        // Only this switch saves a preference: checked means LOCAL and unchecked means CLOUD.
        // Turning the cloud switch on unchecks this one, which runs this listener with false and
        // so saves CLOUD.
        binding.switchLocal.setOnCheckedChangeListener((buttonView, checked) -> {
            // The other switch's listener sets this switch to the value it already holds, so no
            // further change event follows and the pair does not loop.
            binding.switchCloud.setChecked(!checked);
            FerrySDKPassesStoragePreference preference = checked ? FerrySDKPassesStoragePreference.LOCAL : FerrySDKPassesStoragePreference.CLOUD;
            setStoragePreference(preference);
        });
        binding.switchCloud.setOnCheckedChangeListener((buttonView, checked) -> {
            binding.switchLocal.setChecked(!checked);
        });
        // Anything other than CLOUD, including no stored preference, shows as local.
        if (app.getSdkPassManager().getPassesStoragePreference() == FerrySDKPassesStoragePreference.CLOUD) {
            binding.switchCloud.setChecked(true);
        } else {
            binding.switchLocal.setChecked(true);
        }
    }

    private void setStoragePreference(FerrySDKPassesStoragePreference preference) {
        if (binding.switchCloud.isChecked()) {
            app.getSdkPassManager().setPassesStoragePreference(preference);
        } else {
            app.getSdkPassManager().setPassesStoragePreference(preference);
        }
            app.getUserSessionCallback(userSessionModel -> updatePasses(userSessionModel, preference));
    }

    /**
     * Moves the held passes to the chosen storage. CLOUD unlocks them and LOCAL locks them with
     * this device's token. Either way the passes are then refetched and their Pass fragments
     * stored locally. Nothing happens while no passes are held.
     */
    private void updatePasses(UserSessionModel userSessionModel, FerrySDKPassesStoragePreference preference) {
        if (this.passes == null || this.passes.isEmpty()) return;

        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);

        RLUtilsCallback callback = new RLUtilsCallback<List<CustomerPassQuery.Pass>>() {
            @Override
            public void callbackCall(List<CustomerPassQuery.Pass> gqlPasses) {
                // A failed refetch keeps the held and stored passes.
                if (gqlPasses == null) {
                    binding.progressBar.setVisibility(View.GONE);
                    return;
                }
                FerrySDKTicketStorageActivity.this.passes = gqlPasses;
                // Each query row is unwrapped to its Pass fragment, serialized with Gson and read
                // back as FerrySDKPassModel, so the two types are matched by JSON field name and
                // fragment fields with no counterpart are dropped. For example, three query rows
                // become a three-element model array.
                List<Pass> passes = new ArrayList<>(Collections2.transform(
                        FerrySDKTicketStorageActivity.this.passes,
                        new Function<CustomerPassQuery.Pass, Pass>() {
                            @NullableDecl
                            @Override
                            public Pass apply(@NullableDecl CustomerPassQuery.Pass input) {
                                return input.getPass();
                            }
                        }));
                String jsonString = new Gson().toJson(passes);

                FerrySDKPassModel[] pmodels = new Gson().fromJson(jsonString, FerrySDKPassModel[].class);
                app.getSdkPassManager().setLocalPasses(new ArrayList<>(Arrays.asList(pmodels)), true);
                binding.progressBar.setVisibility(View.GONE);
            }
        };

        // Ignores the lock or unlock result, including the empty list sent on failure, and always
        // refetches, so the stored passes follow the server's state whether or not the change went
        // through.
        RLUtilsCallback callbackLockPasses = new RLUtilsCallback() {
            @Override
            public void callbackCall(Object response) {
                fetchCustomerPasses(userSessionModel, callback);
            }
        };

        if (preference == FerrySDKPassesStoragePreference.CLOUD) {
            unlockPasses(userSessionModel, this.passes, callbackLockPasses);
        } else {
            lockPasses(userSessionModel, this.passes, callbackLockPasses);
        }

    }

    private void lockPasses(UserSessionModel userSessionModel, List<CustomerPassQuery.Pass> passes, RLUtilsCallback<Object> callback) {
        // Seconds since the epoch as an int, e.g. 1,700,000,000,123 ms becomes 1,700,000,000;
        // toIntExact throws ArithmeticException rather than wrapping once the count passes
        // Integer.MAX_VALUE.
        Integer lockedAt = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        List<PassLock> passLocks = new ArrayList<>(Collections2.transform(
                passes,
                pass -> new PassLock(pass.getPass().getId(), userSessionModel.getDeviceToken(), Optional.present(lockedAt))
        ));

        // The throwable is not read, so a failure shows only as a null result, which is passed on
        // as an empty list. This completion is not posted to the UI thread; the refetch it starts
        // hands its answer over on the UI thread.
        app.getGraphqlRepository().lockPassesAsyncForJava(passLocks).whenCompleteAsync((r, t) -> {
            // The result is dropped if the screen is destroyed when the request completes.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                if (r != null) {

                    callback.callbackCall(r);
                } else {
                    callback.callbackCall(new ArrayList<>());
                }
            }
        });
    }

    private void unlockPasses(UserSessionModel userSessionModel, List<CustomerPassQuery.Pass> passes, RLUtilsCallback<Object> callback) {
        Integer unlockedAt = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        List<PassUnlock> passUnlocks = new ArrayList(Collections2.transform(
                passes,
                pass -> new PassUnlock(pass.getPass().getId(), Optional.present(unlockedAt))
        ));
        // The callback runs unless the screen is destroyed, on the UI
        // thread since it hides the progress bar.
        app.getGraphqlRepository().unlockPassesAsyncForJava(passUnlocks).whenCompleteAsync((r, t) -> runOnUiThread(() -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                binding.progressBar.setVisibility(View.GONE);
                if (r != null) {
                    callback.callbackCall(r);

                } else {
                    callback.callbackCall(new ArrayList<>());
                }
            }
        }));
    }

    /**
     * Answers null when the request fails. Empty means no session or no passes.
     */
    private void fetchCustomerPasses(UserSessionModel
                                             userSessionModel, RLUtilsCallback<List<CustomerPassQuery.Pass>> callback) {
        // Without a session the caller gets an empty list rather than null, so onCreate shows
        // content with no passes, and updatePasses's empty check then blocks any switch work.
        if (userSessionModel == null) {
            onUserSessionError();
            callback.callbackCall(new ArrayList<>());
            return;
        }
        // The callers update views, so the answer is handed over on the UI thread.
        app.getGraphqlRepository().customerPassQueryAsyncForJava().whenCompleteAsync((r, t) -> runOnUiThread(() -> {
            if (r != null) {
                callback.callbackCall(r);
            } else {
                callback.callbackCall(null);
            }
        }));
    }


    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
