/*
 * Lists past orders as groups of passes, newest first. After the user session resolves,
 * fetchPasses uses the remote pass query when there is a user and the query returns passes.
 * Otherwise it falls back to the local pass manager. processPasses then groups the passes by order
 * id, sorts the groups and binds the adapter, or shows an empty state.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.R;
import com.velraria.adapters.FerryOrderHistoryAdapter;
import com.velraria.databinding.ActivityFerrySdkorderHistoryBinding;
import com.velraria.extras.FerrySDKPassesManager;
import com.velraria.models.FerrySDKGroupedPassModel;
import com.velraria.models.FerrySDKPassModel;
import com.velraria.rlutils.UserSessionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FerrySDKOrderHistoryActivity extends FerryBaseActivity {

    /**
     * Widgets
     **/
    private ActivityFerrySdkorderHistoryBinding binding;
    private FerryOrderHistoryAdapter orderHistoryAdapter;


    /**
     * Global Variables
     **/
    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkorder_history);

        // The history loads only through the session callback, so nothing is shown before the user
        // is known.
        app.getUserSessionCallback(this::fetchPasses);

        binding.layoutToolbar.tvTitle.setText("Order History");
    }

    private void fetchPasses(UserSessionModel user) {
        // With no user, the base session-error handling runs and the screen still shows locally
        // stored passes.
        if (user == null) {
            super.onUserSessionError();
            List<FerrySDKPassModel> passes = app.getSdkPassManager().getLocalPasses();
            processPasses(passes);
        }
        else {
            // The query result is handled on the UI thread. An error or an empty result falls back
            // to the local passes, just as with no user.
            app.getGraphqlRepository().customerPassQueryAsyncForJava().whenCompleteAsync((passes, e) -> {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (passes != null && !passes.isEmpty()) {
                            // Re-map the query result onto the local pass model through JSON
                            List<Object> remotePasses = new ArrayList<>(Collections2.transform(passes,(pass) -> pass.getPass()));

                            String passJson = new Gson().toJson(remotePasses);
                            // Gson maps fields by matching JSON names, so any field of
                            // FerrySDKPassModel that has no counterpart in the query result keeps
                            // its default value.
                            ArrayList<FerrySDKPassModel> remotePassesList = new ArrayList<>(Arrays.asList(new Gson().fromJson(passJson, FerrySDKPassModel[].class)));

                            processPasses(remotePassesList);
                        }
                        else {
                            List<FerrySDKPassModel> localPasses = app.getSdkPassManager().getLocalPasses();
                            processPasses(localPasses);
                        }
                    }
                });
            });
        }
    }

    private void processPasses(List<FerrySDKPassModel> passModelList) {
        // A null or empty list shows the "no order" state instead of the list.
        if(passModelList != null && passModelList.size() >= 1) {
            binding.stateful.showContent();


            List<FerrySDKGroupedPassModel> groupedPassList = FerrySDKPassesManager.groupPassesByOrderId(passModelList);

            // The comparator subtracts the first pass dates as b minus a. For a at 300 and b at
            // 500 it returns 200, so b comes first and the order is descending. Each group must
            // hold at least one pass.
            groupedPassList.sort((a,b) -> b.getPasses().get(0).getDate() - a.getPasses().get(0).getDate());

            // Each call builds a fresh adapter, replacing any earlier one on the list.
            orderHistoryAdapter = new FerryOrderHistoryAdapter(activity, groupedPassList);

            binding.rvOrderHistory.setAdapter(orderHistoryAdapter);
            orderHistoryAdapter.notifyDataSetChanged();
        }
        else
            binding.stateful.showCustom(new CustomStateOptions().message("You have no order yet.").image(R.drawable.ic_ticket_white_diagonal));
    }
}
