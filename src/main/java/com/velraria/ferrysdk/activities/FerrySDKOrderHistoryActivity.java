/*
 * Shows the signed-in customer's ferry orders, newest first. Once the app supplies a user session,
 * fetchPasses runs a GraphQL pass query off the main thread and turns its results into
 * FerrySDKPassModel objects. processPasses groups them by order and fills the list, or shows an
 * empty-state message. When there is no session or the query fails, the passes held locally by the
 * SDK pass manager are shown instead.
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
import com.velraria.ferrysdk.adapters.FerryOrderHistoryAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkorderHistoryBinding;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FerrySDKOrderHistoryActivity extends FerryBaseActivity {

    private Activity activity = this;
    private FerryOrderHistoryAdapter orderHistoryAdapter;
    private ActivityFerrySdkorderHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkorder_history);
        // fetchPasses is reached only through this callback, and it also handles a null session.
        app.getUserSessionCallback((session) -> FerrySDKOrderHistoryActivity.this.fetchPasses(session));
        binding.layoutToolbar.tvTitle.setText("Order History");
    }

    private void fetchPasses(UserSessionModel session) {
        // Without a session the query cannot be built, so the inherited session-error handler runs
        // and the locally stored passes are shown.
        if (session==null){
            onUserSessionError();
            processPasses(app.getSdkPassManager().getLocalPasses());
            return;
        }
        CustomerPassQuery customerPassQuery = CustomerPassQuery.builder().token(session.getToken()).propertyId(session.getPropertyId()).correlationId(session.getCorrelationId()).build();
        // The loading state is set only on the network path; processPasses later switches it to
        // content or to the empty message.
        binding.stateful.showLoading();
        ApolloQueryCall<CustomerPassQuery.Data> call = app.getFerryApi().getApolloClient().query(customerPassQuery);
        // The subscription joins the inherited composite disposable. The query runs on the IO
        // scheduler and results arrive on the main thread, where the views are touched.
        mCompositeDisposable.add(Rx2Apollo.from(call)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> dataResponse) {
                        // A missing level (data, profile or passes list) counts as no orders and
                        // shows the empty message; it does not fall back to the local passes.
                        if (dataResponse.data() != null && dataResponse.data().customerProfile()!=null && dataResponse.data().customerProfile().passes() != null) {
                            // Each query entry is reduced to its pass fragment, giving a list of
                            // fragment objects rather than SDK models.
                            ArrayList result = new ArrayList<>(Collections2.transform(dataResponse.data().customerProfile().passes(), (customer) -> {
                                return customer.fragments().pass();
                               }));
                            // Round-trip through JSON to map the query fragments onto the SDK pass model
                            String json = new Gson().toJson(result);

                                // Gson matches fields by serialized name, so a fragment field with
                                // no counterpart in FerrySDKPassModel is dropped.
                                ArrayList<FerrySDKPassModel> passesList = new ArrayList<>(Arrays.asList(new Gson().fromJson(json, FerrySDKPassModel[].class)));
                                processPasses(passesList);

                        } else {
                            processPasses(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On any query error the local passes are used; if they are null or empty,
                        // processPasses shows the empty message.
                        List<FerrySDKPassModel> passes = app.getSdkPassManager().getLocalPasses();
                        processPasses(passes);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Null and empty input are both treated as no orders.
     */
    private void processPasses(List<FerrySDKPassModel> passesList) {
        if (passesList!=null && passesList.size()>=1){
            binding.stateful.showContent();
            // Groups are compared by the date of their first pass, so each group must hold at
            // least one pass. The comparator subtracts group from otherGroup: comparing a group
            // dated 100 with one dated 200 gives 100, so the 200 group comes first.
            List<FerrySDKGroupedPassModel> groupedPassesCombined = FerrySDKPassesManager.groupPassesByOrderId(passesList);
            // Newest orders first
            groupedPassesCombined.sort((group,otherGroup)->((FerrySDKPassModel) otherGroup.getPasses().get(0)).getDate().intValue()-((FerrySDKPassModel) group.getPasses().get(0)).getDate().intValue());
            // A new adapter is built on every call, replacing any earlier one.
            binding.rvOrderHistory.setAdapter(orderHistoryAdapter = new FerryOrderHistoryAdapter(activity, groupedPassesCombined));
            orderHistoryAdapter.notifyDataSetChanged();
        }else{
            binding.stateful.showCustom(new CustomStateOptions()
                    .message("You have no order yet.")
                    .image(R.drawable.ic_ticket_white_diagonal));
        }

    }
}
