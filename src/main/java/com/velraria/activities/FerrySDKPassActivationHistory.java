/*
 * Shows every activation of the user's passes as one list, newest first. onCreate asks the app for
 * the user session, and fetchPasses picks the data source: the locally stored passes when there is
 * no session or the remote pass query returns nothing, otherwise the query's results converted to
 * FerrySDKPassModel. processPasses then filters the passes through FerrySDKPassesManager, turns
 * each activation into one history row, sorts the rows and hands them to the adapter, or shows an
 * empty-state message when there is nothing to list.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.CustomerPassQuery;
import com.velraria.R;
import com.velraria.adapters.FerryPassesActivationHistoryAdapter;
import com.velraria.databinding.ActivityFerrySdkpassActivationHistoryBinding;
import com.velraria.extras.FerrySDKPassesManager;
import com.velraria.models.FerrySDKPassActivationHistoryModel;
import com.velraria.models.FerrySDKPassModel;
import com.velraria.rlutils.UserSessionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FerrySDKPassActivationHistory extends FerryBaseActivity {
    private ActivityFerrySdkpassActivationHistoryBinding binding;
    private Activity activity = this;
    private FerryPassesActivationHistoryAdapter passesActivationHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkpass_activation_history);
        // fetchPasses is called with the session, or with null when there is none, so the screen
        // fills in asynchronously after onCreate returns.
        app.getUserSessionCallback(this::fetchPasses);
        binding.layoutToolbar.tvTitle.setText("Pass Activation History");
    }

    private void fetchPasses(UserSessionModel session) {
        if (session == null) {
            onUserSessionError();
            // Without a session the error handler runs and local passes are still shown, with no
            // loading state in between.
            processPasses(app.getSdkPassManager().getLocalPasses());
            return;
        }

        // The loading state stays until processPasses replaces it with content or the empty-state
        // message.
        binding.stateful.showLoading();

        app.getGraphqlRepository().customerPassQueryAsyncForJava()
                .whenCompleteAsync((data, error) -> runOnUiThread(() -> {
                    // Runs on a pool thread, so the views are updated on the UI thread. A failed
                    // query leaves data null, so errors and empty results both fall back to the
                    // locally stored passes.
                    if (data == null || data.isEmpty()) {
                        processPasses(app.getSdkPassManager().getLocalPasses());
                        return;
                    }

                    List<com.velraria.fragment.Pass> _passList = new ArrayList<>(Collections2.transform(data, (val) -> val.getPass()));
                    // Gson round trip: the pass fragments are written to JSON and read back as
                    // FerrySDKPassModel, so values carry over only where field names match;
                    // unmatched model fields keep their defaults.
                    String _passString = new Gson().toJson(_passList);
                    // The parsed array is copied into an ArrayList so the result is a regular
                    // modifiable list.
                    List<FerrySDKPassModel> _passModelList = new ArrayList<>(Arrays.asList(new Gson().fromJson(_passString, FerrySDKPassModel[].class)));

                    processPasses(_passModelList);
                }));
    }

    private void processPasses(List<FerrySDKPassModel> _passList) {

        if (_passList == null || _passList.size() < 1) {
            binding.stateful.showCustom(new CustomStateOptions().message("You have not activated any tickets yet.")
                    .image(R.drawable.ic_ticket_white_diagonal));
            return;
        }

        // Content is shown before filtering and replaced again below if no activation survives.
        binding.stateful.showContent();

        List<FerrySDKPassActivationHistoryModel> allActivationList = new ArrayList<>();

        //filter passes
        List<FerrySDKPassModel> _filteredPasses = FerrySDKPassesManager.filterPass(_passList, FerrySDKPassesManager.PassStatus.PASS_STATUS_UNUSABLE_OR_ACTIVE, app);
        _filteredPasses.forEach(_pass -> {
            //collect activation history
            _pass.getActivations().forEach(_activation -> {
                // One row per activation, so a pass activated three times yields three rows
                // sharing its product name, id and booking id; the timestamp is narrowed with
                // intValue.
                allActivationList.add(new FerrySDKPassActivationHistoryModel(_pass.getProductName(), _activation.getTimestamp().intValue(), _pass.getId(), _pass.getBookingId()));
            });

        });

        // Covers passes that survive the filter but carry no activations.
        if (allActivationList.isEmpty()) {
            binding.stateful.showCustom(new CustomStateOptions().message("You have not activated any tickets yet.")
                    .image(R.drawable.ic_ticket_white_diagonal));
            return;
        }

        //sort by timestamp DESC
        allActivationList.sort((_x, _y) -> (int) (_y.getTimestamp() - _x.getTimestamp()));

        // A new adapter per call means a second load replaces the list instead of adding to it.
        binding.rvPassActivationHistory.setAdapter(passesActivationHistoryAdapter = new FerryPassesActivationHistoryAdapter(activity, allActivationList));
        passesActivationHistoryAdapter.notifyDataSetChanged();
    }
}
