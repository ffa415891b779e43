/*
 * Shows the signed-in customer's first name, last name and email. The app supplies the user
 * session through a callback, which then builds a CustomerProfileQuery from the session's property
 * id, correlation id and token. The query runs through Rx2Apollo on the IO scheduler and its
 * result is delivered on the main thread. That subscription lives in the shared disposable
 * container, which onDestroy clears. The logout button is shown and wired to the app's logout
 * runnable only when the app provides one.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.velraria.ferrysdk.CustomerProfileQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerryProfileBinding;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class FerryProfileActivity extends FerryBaseActivity {
    private ActivityFerryProfileBinding binding;
    /**
     * This field hides the base class's activity field and is set when the object is built, so it
     * is ready before onCreate runs.
     */
    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_profile);
        // This is the default listener; it is replaced below when a logout runnable exists.
        binding.btnLogout.setOnClickListener(view -> this.logout());
        binding.layoutNavbar.tvTitle.setText(R.string.fsdk_title_profile);

        // The fetch starts only when the app hands back a session, which may be null.
        app.getUserSessionCallback(this::fetchCustomerProfile);
        // Retrieve Logout runnable
        RunnableCallback runnable = app.getLogoutRunnable();
        if(runnable != null) {
            // Make logout button visible and bind it to the runnable
            binding.btnLogout.setVisibility(View.VISIBLE);
            binding.btnLogout.setOnClickListener(view -> runnable.run(this));
        }
    }

    private void logout() {
    }

    private void fetchCustomerProfile(UserSessionModel userSessionModel) {
        // With no session, the loading state is never entered, so the screen stays on its content.
        if (userSessionModel == null) {
            onUserSessionError();
            return;
        }
        // Loading stays visible until onNext or onError switches back to content.
        binding.stateful.showLoading();
        CustomerProfileQuery customerProfileQuery = CustomerProfileQuery.builder()
                .propertyId(userSessionModel.getPropertyId())
                .correlationId(userSessionModel.getCorrelationId())
                .token(userSessionModel.getToken())
                .build();
        // The client comes from the same app API object as the base class's apolloClient field.
        ApolloQueryCall<CustomerProfileQuery.Data> call = app.getFerryApi().getApolloClient().query(customerProfileQuery);
        mCompositeDisposable.add(Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerProfileQuery.Data>>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Response<CustomerProfileQuery.Data> dataResponse) {
                        // Missing data, such as a response carrying only GraphQL errors, and a
                        // missing customerProfile both lead to the same toast.
                        CustomerProfileQuery.CustomerProfile customerProfile = dataResponse.data() == null ? null : dataResponse.data().customerProfile();
                        if(customerProfile == null) {
                            Toast.makeText(activity, "Data fetching error. Please try again later", Toast.LENGTH_SHORT).show();
                            binding.stateful.showContent();
                            return;
                        }
                        // The fields are filled only once a profile exists; any earlier text is
                        // overwritten.
                        binding.etLastName.setText(customerProfile.lastName());
                        binding.etFirstName.setText(customerProfile.firstName());
                        binding.etEmailAddress.setText(customerProfile.email());
                        binding.stateful.showContent();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Network or parsing failures show the same message and clear the loading
                        // state, leaving the fields unchanged.
                        Toast.makeText(activity, "Data fetching error. Please try again later", Toast.LENGTH_SHORT).show();
                        binding.stateful.showContent();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Dispose pending subscriptions
        mCompositeDisposable.clear();
        // Clearing before super disposes of an unfinished query, so its callbacks cannot touch the
        // views after the activity is destroyed.
        super.onDestroy();
    }

}
