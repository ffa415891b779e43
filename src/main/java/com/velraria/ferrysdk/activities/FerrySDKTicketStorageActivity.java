/*
 * Lets the user choose whether their ferry passes are kept on this device (LOCAL) or in the cloud
 * (CLOUD), using two switches that always mirror each other. On start it sets the switches from
 * the saved preference and loads the customer's passes through a GraphQL query into the passes
 * field. Flipping the local switch saves the new preference. Once passes are loaded, it also sends
 * a lock mutation (local) or an unlock mutation (cloud) covering every pass, then re-queries the
 * passes and stores them as local pass models. Network calls run on an IO thread, deliver on the
 * main thread, and are tracked in one CompositeDisposable that onDestroy clears.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.ferrysdk.CustomerPassLockMutation;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.CustomerPassUnlockMutation;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkticketStorageBinding;
import com.velraria.ferrysdk.extras.FerrySDKPassesStoragePreference;
import com.velraria.ferrysdk.fragment.Pass;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.type.PassLock;
import com.velraria.ferrysdk.type.PassUnlock;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FerrySDKTicketStorageActivity extends FerryBaseActivity {

    private Activity activity = this;

    private ActivityFerrySdkticketStorageBinding binding;

    /**
     * Passes from the last fetch that answered; null until then. updatePasses builds its lock or
     * unlock list from this and replaces it after each re-fetch.
     */
    private List<CustomerPassQuery.Pass> passes;

    /**
     * Every in-flight query and mutation subscription is added here, so onDestroy can dispose them
     * before they reach the binding.
     */
    @NonNull
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkticket_storage);

        binding.layoutToolbar.tvTitle.setText("Ticket Storage");

        // Runs before any fetch starts, so if applying the saved preference flips a switch, the
        // resulting updatePasses call normally finds passes still empty.
        configureStoragePreference();

        // Loading stays on screen until the first fetch calls back. That happens even on a null
        // session or an error, because the callback then receives an empty list or null.
        binding.stateful.showLoading();

        app.getUserSessionCallback(userSessionModel -> {
            // An empty list or null here leaves passes without entries, so a later switch toggle
            // returns early in updatePasses and sends nothing to the server.
            fetchCustomerPasses(userSessionModel, passes -> {
                binding.stateful.showContent();

                this.passes = passes;
            });
        });
    }

    /**
     * Turning switchLocal on or off sets switchCloud to the opposite. That fires switchCloud's
     * listener, which sets switchLocal to the value it already holds; CompoundButton ignores that,
     * so the exchange stops after one round. Only switchLocal's listener saves the preference, so
     * a tap on switchCloud reaches setStoragePreference through the switchLocal change it causes.
     * Listeners are attached before the saved state is applied, so the initial setChecked also
     * saves the preference whenever it changes switchLocal.
     */
    private void configureStoragePreference() {

        binding.switchLocal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.switchCloud.setChecked(!isChecked);

            // Example: switchLocal turned off gives isChecked false, so CLOUD is saved and
            // updatePasses later sends an unlock.
            setStoragePreference(isChecked ? FerrySDKPassesStoragePreference.LOCAL : FerrySDKPassesStoragePreference.CLOUD);
        });

        binding.switchCloud.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.switchLocal.setChecked(!isChecked);
        });

        // Any value other than CLOUD, including null, starts the screen on local storage.
        FerrySDKPassesStoragePreference storagePreference = app.getSdkPassManager().getPassesStoragePreference();

        if (storagePreference == FerrySDKPassesStoragePreference.CLOUD)
            binding.switchCloud.setChecked(true);
        else
            binding.switchLocal.setChecked(true);
    }

    /**
     * Saves the chosen preference through the pass manager, then waits for the current session and
     * passes both to updatePasses, which decides between lock and unlock.
     */
    private void setStoragePreference(FerrySDKPassesStoragePreference storagePreference) {

        if (binding.switchCloud.isChecked())
            app.getSdkPassManager().setPassesStoragePreference(storagePreference);
        else
            app.getSdkPassManager().setPassesStoragePreference(storagePreference);

        app.getUserSessionCallback(userSessionModel -> {
            updatePasses(userSessionModel, storagePreference);
        });

    }

    /**
     * Does nothing until passes holds at least one entry. The progress bar shown here is hidden
     * inside the re-fetch callback, after the lock or unlock call has answered, or when that call fails.
     */
    private void updatePasses(UserSessionModel userSessionModel, FerrySDKPassesStoragePreference storagePreference) {

        if (passes == null || passes.isEmpty())
            return;

        if (userSessionModel == null) {
            onUserSessionError();

            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);

        // Runs after the re-fetch. If that fetch failed, the saved local passes are left as they
        // are.
        RLUtilsCallback<List<CustomerPassQuery.Pass>> callback = passes -> {
            if (passes == null) {
                binding.progressBar.setVisibility(View.GONE);

                return;
            }

            // The server's fresh list replaces the old one, so the next toggle acts on the passes
            // as they now are.
            this.passes = passes;

            // Each pass is reduced to its fragment, and the list is round-tripped through Gson
            // JSON into FerrySDKPassModel objects. This relies on the model's field names matching
            // the fragment's serialized fields; Gson leaves any unmatched model field at its
            // default.
            ArrayList<Pass> localPassModelList = new ArrayList<>(Collections2.transform(this
                    .passes,
                    new Function<CustomerPassQuery.Pass, Pass>() {
                        @NullableDecl
                        @Override
                        public Pass apply(@NullableDecl CustomerPassQuery.Pass input) {
                            return input.fragments().pass();
                        }
                    }));

            String json = new Gson().toJson(localPassModelList);

            ArrayList<FerrySDKPassModel> passModels = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, FerrySDKPassModel[].class)));

            app.getSdkPassManager().setLocalPasses(passModels, true);

            binding.progressBar.setVisibility(View.GONE);
        };

        // The mutation response is not inspected: any response that arrives triggers a re-fetch,
        // so local storage is rebuilt from what the server returns rather than from the list that
        // was sent.
        RLUtilsCallback<Object> callback2 = result -> {

            fetchCustomerPasses(userSessionModel, callback);
        };

        // CLOUD unlocks every loaded pass; LOCAL locks every loaded pass, tagging each with this
        // session's device token.
        if (storagePreference == FerrySDKPassesStoragePreference.CLOUD)
            unlockPasses(userSessionModel, passes, callback2);
        else
            lockPasses(userSessionModel, passes, callback2);
    }

    /**
     * Builds one PassLock per pass, each with the pass id, the session's device token and one
     * shared timestamp, and sends them all in a single mutation. A delivered response goes to
     * callback. A failure hides the progress bar and shows a toast without calling callback, so no
     * re-fetch follows.
     */
    private void lockPasses(UserSessionModel userSessionModel, List<CustomerPassQuery.Pass> passes, RLUtilsCallback<Object> callback) {

        // Current time in whole seconds, e.g. 1,700,000,123,456 ms becomes 1,700,000,123.
        // Math.toIntExact throws ArithmeticException if the value exceeds Integer.MAX_VALUE.
        Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        ArrayList<PassLock> lockList = new ArrayList<>(Collections2.transform(passes,
                pass -> PassLock.builder()
                        .passId(pass.fragments().pass().id())
                        .deviceId(userSessionModel.getDeviceToken())
                        .timestamp(timestamp)
                        .build()));

        //Apollo Mutation
        CustomerPassLockMutation customerPassLockMutation =
                CustomerPassLockMutation.builder()
                        .correlationId(userSessionModel.getCorrelationId())
                        .locks(lockList)
                        .propertyId(userSessionModel.getPropertyId())
                        .token(userSessionModel.getToken())
                        .build();

        ApolloMutationCall<CustomerPassLockMutation.Data> call_register =
                app.getFerryApi().getApolloClient().mutate(customerPassLockMutation);

        mCompositeDisposable.add(Rx2Apollo.from(call_register)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassLockMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassLockMutation.Data> response) {

                        callback.callbackCall(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, "Could not update ticket storage", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Same flow as lockPasses, except that each PassUnlock carries only the pass id and the
     * timestamp, with no device token.
     */
    private void unlockPasses(UserSessionModel userSessionModel, List<CustomerPassQuery.Pass> passes, RLUtilsCallback<Object> callback) {
        Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        ArrayList<PassUnlock> unlocksList = new ArrayList<>(Collections2.transform(passes,
                pass -> PassUnlock.builder()
                        .timestamp(timestamp)
                        .passId(pass.fragments().pass().id())
                        .build()));

        //Apollo Mutation
        CustomerPassUnlockMutation customerPassUnlockMutation =
                CustomerPassUnlockMutation.builder()
                        .correlationId(userSessionModel.getCorrelationId())
                        .unlocks(unlocksList)
                        .propertyId(userSessionModel.getPropertyId())
                        .token(userSessionModel.getToken())
                        .build();

        ApolloMutationCall<CustomerPassUnlockMutation.Data> call_register =
                app.getFerryApi().getApolloClient().mutate(customerPassUnlockMutation);

        mCompositeDisposable.add(Rx2Apollo.from(call_register)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassUnlockMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassUnlockMutation.Data> response) {

                        callback.callbackCall(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, "Could not update ticket storage", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * A null session or any exception while reading the response gives the callback an empty
     * list; a transport error gives it null. Whatever passes() returns is forwarded as is.
     */
    private void fetchCustomerPasses(UserSessionModel userSessionModel, RLUtilsCallback<List<CustomerPassQuery.Pass>> callback) {

        if (userSessionModel == null) {
            onUserSessionError();

            callback.callbackCall(new ArrayList<>());

            return;
        }

        CustomerPassQuery customerPassQuery = CustomerPassQuery.builder()
                .correlationId(userSessionModel.getCorrelationId())
                .propertyId(userSessionModel.getPropertyId())
                .token(userSessionModel.getToken())
                .build();

        ApolloQueryCall<CustomerPassQuery.Data> call =
                app.getFerryApi().getApolloClient().query(customerPassQuery);

        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {

                    @Override
                    public void onError(Throwable e) {

                        callback.callbackCall(null);
                    }

                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {

                        try {
                            callback.callbackCall(dataResponse.data().customerProfile().passes());
                        } catch (Exception e) {
                            callback.callbackCall(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    @Override
    protected void onDestroy() {
        // clear() disposes every tracked subscription so no late callback reaches the views after
        // destruction; the container itself stays reusable.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
