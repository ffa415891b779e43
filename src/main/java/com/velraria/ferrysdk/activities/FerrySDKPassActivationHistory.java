/*
 * Shows when the customer's passes were activated, most recent first. The session and query path
 * is the same as the order history screen: a GraphQL pass query built from the session, a JSON
 * round trip into FerrySDKPassModel, and the locally stored passes when there is no session or the
 * query fails. processPasses keeps only the passes that the unusable-or-active status filter
 * returns. It turns each of their activations into one history row, sorts the rows, and then binds
 * the list or shows an empty-state message.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryPassesActivationHistoryAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkpassActivationHistoryBinding;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.models.FerrySDKPassActivationHistoryModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FerrySDKPassActivationHistory extends FerryBaseActivity {

    private Activity activity = this;
    private FerryPassesActivationHistoryAdapter passesActivationHistoryAdapter;
    private ActivityFerrySdkpassActivationHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkpass_activation_history);
        // fetchPasses is reached only through this callback, and it also handles a null session.
        app.getUserSessionCallback((session) -> FerrySDKPassActivationHistory.this.fetchPasses(session));
        binding.layoutToolbar.tvTitle.setText("Pass Activation History");
    }

    private void fetchPasses(UserSessionModel session) {
        // Without a session the query cannot be built, so the inherited session-error handler runs
        // and the locally stored passes are used.
        if (session==null){
            onUserSessionError();
            processPasses(app.getSdkPassManager().getLocalPasses());
            return;
        }
        CustomerPassQuery customerPassQuery = CustomerPassQuery.builder().token(session.getToken()).propertyId(session.getPropertyId()).correlationId(session.getCorrelationId()).build();
        // The loading state is set only on the network path; processPasses replaces it with
        // content or a message.
        binding.stateful.showLoading();
        ApolloQueryCall<CustomerPassQuery.Data> call = app.getFerryApi().getApolloClient().query(customerPassQuery);
        // The subscription joins the inherited composite disposable. The query runs on the IO
        // scheduler and results are handled on the main thread.
        mCompositeDisposable.add(Rx2Apollo.from(call)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                        // A missing data, profile or passes level leads to the empty message, not
                        // to the local passes.
                        if (dataResponse.data() != null && dataResponse.data().customerProfile()!=null && dataResponse.data().customerProfile().passes() != null) {
                            ArrayList result = new ArrayList<>(Collections2.transform(dataResponse.data().customerProfile().passes(), (customer) -> {
                                return customer.fragments().pass();
                               }));
                            // Round-trip through JSON to map the query fragments onto the SDK pass model
                            String json = new Gson().toJson(result);

                                // Gson matches fields by serialized name, so fragment fields
                                // without a counterpart in FerrySDKPassModel are dropped.
                                ArrayList<FerrySDKPassModel> passesList = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, FerrySDKPassModel[].class)));
                                processPasses(passesList);

                        } else {
                            processPasses(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any query error falls back to the local passes; null or empty local
                        // passes end in the empty message.
                        List<FerrySDKPassModel> passes = app.getSdkPassManager().getLocalPasses();
                        processPasses(passes);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void processPasses(List<FerrySDKPassModel> passesList) {
        // If filtering leaves no pass, or no pass has activations, the message is shown instead
        // of an empty list.
        if (passesList!=null && passesList.size()>=1){

            // Collects one row per activation. The later sort computes b minus a, so comparing
            // timestamps 50 and 80 gives 30 and the 80 row comes first.
            List<FerrySDKPassActivationHistoryModel> passesActivationHistoryList = new ArrayList<>();
            // passesList is replaced by the filtered list, so only passes that the manager's
            // status filter keeps produce rows.
            passesList = FerrySDKPassesManager.filterPass(passesList, FerrySDKPassesManager.PassStatus.PASS_STATUS_UNUSABLE_OR_ACTIVE, app);
            // A pass with three activations yields three rows that share its product name, id and
            // booking id. getActivations() must not return null here, because forEach is called on
            // it directly.
            passesList.forEach((pass)->{
                pass.getActivations().forEach(
                        activation -> {
                            // The activation timestamp is narrowed with intValue before it is
                            // stored.
                            passesActivationHistoryList.add(new FerrySDKPassActivationHistoryModel(pass.getProductName(), activation.getTimestamp().intValue(), pass.getId(), pass.getBookingId())); }
                );
            });
            // Most recent activations first
            passesActivationHistoryList.sort((a,b)->(int) (b.getTimestamp()-a.getTimestamp()));
            if (passesActivationHistoryList.isEmpty()){
                binding.stateful.showCustom(new CustomStateOptions()
                        .message("You have not activated any tickets yet.")
                        .image(R.drawable.ic_ticket_white_diagonal));
                return;
            }
            // Content is shown only when at least one activation row exists.
            binding.stateful.showContent();
            // A new adapter is built on every call, replacing any earlier one.
            binding.rvPassActivationHistory.setAdapter(passesActivationHistoryAdapter = new FerryPassesActivationHistoryAdapter(activity, passesActivationHistoryList));
            passesActivationHistoryAdapter.notifyDataSetChanged();
        }else{
            binding.stateful.showCustom(new CustomStateOptions()
                    .message("You have not activated any tickets yet.")
                    .image(R.drawable.ic_ticket_white_diagonal));
        }

    }
}
