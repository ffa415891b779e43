/*
 * Shows the signed-in user's ferry tickets in three lists (usable, in use and locked) and
 * activates the ones the user selects. Passes load from the GraphQL API when a user session
 * exists, and from the pass manager's local store when there is no session or the query fails.
 * Each list is grouped and appended into a field list that its adapter also holds. Activation
 * checks paired-product dependencies and then asks for confirmation if the config enables it. It
 * sends an activation mutation, or records passes as pending offline activations when there is no
 * session or the request errors, and then opens the activation screen.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.CustomerPassActivationMutation;
import com.velraria.ferrysdk.CustomerPassQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryPassesInUseAdapter;
import com.velraria.ferrysdk.adapters.FerryPassesLockedAdapter;
import com.velraria.ferrysdk.adapters.FerryPassesUsableAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerryWalletBinding;
import com.velraria.ferrysdk.extras.FerrySDKConfig;
import com.velraria.ferrysdk.extras.FerrySDKPassesManager;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.ferrysdk.type.PassActivation;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.UserSessionModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Each path that ends a checkout attempt (an alert, a declined prompt or a redirect) re-enables
 * the checkout button and replaces its progress drawable with the fsdk_use_ticket label.
 */
public class FerryWalletActivity extends FerryBaseActivity {

    /**
     * Holds the query and mutation subscriptions so that onDestroy can dispose them together.
     */
    @NonNull
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Set in onCreate before init runs, because init and every later method reach the views
     * through it.
     */
    ActivityFerryWalletBinding binding;
    private FerryPassesUsableAdapter usablePassesAdapter;
    private FerryPassesInUseAdapter inUsePassesAdapter;
    private FerryPassesLockedAdapter lockedPassesAdapter;
    /**
     * Lets anonymous classes and lambdas pass the Activity, since inside an anonymous class `this`
     * would mean the inner object.
     */
    private Activity activity = this;
    /**
     * These three lists are the same instances handed to the adapters in init, so processPasses
     * appends into them rather than reassigning them, and the adapters see the change after
     * notifyDataSetChanged.
     */
    private List<FerrySDKGroupedPassModel> usablePassList = new ArrayList<>();
    private List<FerrySDKGroupedPassModel> inUsePassList = new ArrayList<>();
    private List<FerrySDKGroupedPassModel> lockedPassList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_ferry_wallet);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_my_tickets);

        // Adapters must exist before fetchPasses can run, because processPasses calls
        // notifyDataSetChanged on them.
        init();

        // The session arrives through a callback, so loading starts only once it is delivered, and
        // a null session sends fetchPasses down the offline path.
        app.getUserSessionCallback(this::fetchPasses);

    }

    private void fetchPasses(UserSessionModel session) {
        // manage local passes
        if (session == null) {
            // Without a session there is no token for the query, so only the locally stored passes
            // can be shown.
            onUserSessionError();
            processPasses(app.getSdkPassManager().getLocalPasses());
            return;
        }

        CustomerPassQuery query = CustomerPassQuery.builder()
                .token(session.getToken())
                .propertyId(session.getPropertyId())
                .correlationId(session.getCorrelationId())
                .build();

        // The spinner stays until processPasses switches the state view to either content or the
        // empty-tickets state.
        binding.stateful.showLoading();
        // api pass query
        ApolloQueryCall<CustomerPassQuery.Data> passes = app.getFerryApi().getApolloClient().query(query);
        // The query runs on the IO scheduler and its result is delivered on the main thread, where
        // it is safe to touch views and adapters.
        mCompositeDisposable.add(Rx2Apollo.from(passes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> passesQueryResponse) {
                        // Any missing level (data, profile or pass list) is treated like an empty
                        // result, which makes processPasses show the no-tickets state.
                        if (passesQueryResponse.data() != null && passesQueryResponse.data().customerProfile() != null && passesQueryResponse.data().customerProfile().passes() != null){
                            // process passes
                            ArrayList passes = new ArrayList<>(Collections2.transform(passesQueryResponse.data().customerProfile().passes(), pass -> pass.fragments().pass()));

                            // Serialising the GraphQL fragment objects to JSON and parsing them
                            // back as FerrySDKPassModel[] turns them into the SDK model, relying
                            // on matching field names.
                            String passesJson = new Gson().toJson(passes);
                            ArrayList<FerrySDKPassModel> passList = new ArrayList<>(Arrays.asList((new Gson().fromJson(passesJson, FerrySDKPassModel[].class))));
                            processPasses(passList);
                        } else {
                            processPasses(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request falls back to the manager's local passes rather than
                        // showing an error.
                        FerrySDKPassesManager manager = app.getSdkPassManager();
                        List<FerrySDKPassModel> localPasses = manager.getLocalPasses();
                        processPasses(localPasses);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void processPasses(List<FerrySDKPassModel> passes) {
        // The empty state is shown when the list is null or empty, or when every pass is cancelled
        // or neither usable nor active. For example, with three passes of which two are cancelled
        // and one is usable, the filter counts 2, which is not 3, so the content is shown.
        if (passes == null || passes.size() < 1 || Collections2.filter(passes, pass -> (!pass.getIsUsable() && !pass.getIsActive()) || pass.getCancelled()).size() == passes.size()) {
            binding.stateful.showCustom(new CustomStateOptions()
                    .message("You don't have any tickets yet.")
                    .image(R.drawable.ic_ticket_white_diagonal)
                    .buttonClickListener(view -> RLUtils.callActivityWithFinish(activity, FerrySDKTicketStoreActivity.class, true))
                    .buttonText("Buy Tickets"));
            return;
        } else {
            // The checkout button appears only when at least one pass can be shown.
            binding.btnCheckout.setVisibility(View.VISIBLE);
            binding.stateful.showContent();
        }

        // sort passes by expiry date
        passes.sort((pass, t1) -> pass.getValidUntil() - t1.getValidUntil());


        // Usable and locked groups come from the passes just received, but the in-use list is read
        // from the manager's active passes, so it reflects locally recorded activations.
        List usablePassList = FerrySDKPassesManager.filterPass(passes, FerrySDKPassesManager.PassStatus.PASS_STATUS_USABLE, app);
        String jsonPasses = new Gson().toJson(usablePassList);
        List<FerrySDKPassModel> inUsePassList = app.getSdkPassManager().getActivePasses();
        List lockedPassList = FerrySDKPassesManager.filterPass(passes, FerrySDKPassesManager.PassStatus.PASS_STATUS_LOCKED, app);



        List<FerrySDKGroupedPassModel> usableGroupedPassList = FerrySDKPassesManager.groupPasses(usablePassList);
        // Appending keeps the adapter's list reference intact; the field lists are never cleared
        // here.
        this.usablePassList.addAll(usableGroupedPassList);
        usablePassesAdapter.notifyDataSetChanged();

        List<FerrySDKGroupedPassModel> inUseGroupedPassList = FerrySDKPassesManager.groupPasses(inUsePassList);
        this.inUsePassList.addAll(inUseGroupedPassList);
        inUsePassesAdapter.notifyDataSetChanged();

        List<FerrySDKGroupedPassModel> lockedGroupedPassList = FerrySDKPassesManager.groupPasses(lockedPassList);
        this.lockedPassList.addAll(lockedGroupedPassList);
        lockedPassesAdapter.notifyDataSetChanged();
    }

    private void init() {
        // The usable and locked adapters also receive the in-use (and, for locked, usable) lists
        // as shared references, so every adapter reads the same live data.
        this.usablePassesAdapter = new FerryPassesUsableAdapter(activity, usablePassList, inUsePassList);
        binding.rvUsableTickets.setAdapter(this.usablePassesAdapter);

        this.inUsePassesAdapter = new FerryPassesInUseAdapter(activity, inUsePassList);
        binding.rvActiveTickets.setAdapter(this.inUsePassesAdapter);

        this.lockedPassesAdapter = new FerryPassesLockedAdapter(activity, lockedPassList, inUsePassList, usablePassList);
        binding.rvLockedTickets.setAdapter(this.lockedPassesAdapter);

        // The tap shows a centred progress indicator on the button before the dependency check
        // runs; each outcome of the check restores the button afterwards.
        binding.btnCheckout.setOnClickListener(view -> {
            AssetUtils.showProgressCenter(binding.btnCheckout);
            processActivation();
        });
        // Binds the button to this lifecycle for the progress-button library, which
        // showProgressCenter and hideProgress rely on.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnCheckout);
        binding.btnCheckout.setBackgroundColor(Color.parseColor(app.getConfig().getPrimaryColor()));
        binding.tvInfo.setBackgroundColor(app.getConfig().getPrimaryColorInt());
    }

    /**
     * Only groups with a pending use quantity above zero take part, so untouched groups are
     * ignored. If none are selected, Iterables.all over the empty list returns true and
     * activationConfirmation shows the no-ticket dialog.
     */
    private void processActivation() {
        // check pending quantities
        ArrayList<FerrySDKGroupedPassModel> usablePassList = Lists.newArrayList(Collections2.filter(this.usablePassList, pass -> pass.getPendingUseQty() > 0));

            // check dependencies
            Collection<String> usablePassProductIdList = Collections2.transform(usablePassList, pass -> pass.getProductId().toString());
            // In-use product ids count as satisfying dependencies too, so a paired product already
            // activated lets a new one through.
            Collection inUsePassProductIdList = Collections2.transform(this.inUsePassList, pass -> pass.getProductId().toString());
            Set<String> usableProductIds = (Set<String>) usablePassProductIdList.stream().collect(Collectors.toSet());
            Set<String> inUseProductIds = (Set<String>) inUsePassProductIdList.stream().collect(Collectors.toSet());
            Set allProductIds = Sets.union(usableProductIds, inUseProductIds);
            // Each selected group passes if its first pass's product has no paired products, or if
            // at least one paired id is among the selected or in-use ids. For example, product A
            // paired with [B] passes when B is in use, and fails when neither list holds B.
            if (Iterables.all(usablePassList, pass1 -> {
                List<FerrySDKPassModel> passList = pass1.getPasses();
                if (passList.get(0).getProduct().getPairedProducts() == null || passList.get(0).getProduct().getPairedProducts().size() == 0){
                    return true;
                }
                Set productDeps = passList.get(0).getProduct().getPairedProducts().stream().collect(Collectors.toSet());
                Set intersection = Sets.intersection(allProductIds, productDeps);
                if (intersection.size() > 0) {
                    return true;
                }
                return false;
            })) {
                activationConfirmation();
            } else {
                showDependenciesAlert();
            }
    }

    /**
     * Dependency failures come from both processActivation and attemptOfflineActivation, so the
     * button is restored here before the dialog appears.
     */
    private void showDependenciesAlert() {
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.fsdk_activation_dependencies_title)
                .setMessage(R.string.fsdk_activation_dependencies_body)
                .setPositiveButton("OK", null)
                .show();
    }

    private void activationConfirmation() {
        // The selection is re-filtered here, because this method can also be reached with an empty
        // selection.
        ArrayList<FerrySDKGroupedPassModel> usablePassList = Lists.newArrayList(Collections2.filter(this.usablePassList, new Predicate<FerrySDKGroupedPassModel>() {
            @Override
            public boolean apply(@NullableDecl FerrySDKGroupedPassModel pass) {
                return pass.getPendingUseQty() > 0;
            }
        }));
        if (usablePassList.size() < 1) {
            binding.btnCheckout.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.fsdk_activation_confirmation_title)
                    .setMessage(R.string.fsdk_activation_no_ticket)
                    .setPositiveButton("OK", ((dialogInterface, i) -> {
                    }))
                    .show();
        } else {
            FerrySDKConfig config = app.getConfig();
            // When the prompt is disabled the session is requested at once; otherwise only a Yes
            // answer goes on to submit.
            if (!config.isActivationPromptEnabled()) {
                app.getUserSessionCallback(this::submitActivation);
            } else {
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.fsdk_activation_popup_confirmation_title)
                        .setMessage(config.getActivationPromptMessage())
                        .setPositiveButton("Yes", ((dialogInterface, i) -> {
                            app.getUserSessionCallback(this::submitActivation);
                        }))
                        .setNegativeButton("No", (dialogInterface, i) -> {
                            binding.btnCheckout.setEnabled(true);
                            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
                        })
                        .setOnCancelListener(dialogInterface -> {
                            binding.btnCheckout.setEnabled(true);
                            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
                        })
                        .show();
            }

        }
    }

    public void redirectToTicketActivation() {
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
        // Returns RESULT_OK with the incoming intent to whichever caller started this screen for a
        // result.
        setResult(RESULT_OK, getIntent());
        RLUtils.callActivityWithFinish(activity, FerrySDKTicketActivationActivity.class, true /*close this activity*/);

    }

    /**
     * Receives a possibly null session; null leads to offline activation.
     */
    private void submitActivation(UserSessionModel session) {

        ArrayList<FerrySDKGroupedPassModel> usablePassList = Lists.newArrayList(Collections2.filter(this.usablePassList, new Predicate<FerrySDKGroupedPassModel>() {
            @Override
            public boolean apply(@NullableDecl FerrySDKGroupedPassModel pass) {
                return pass.getPendingUseQty() > 0;
            }
        }));

        List<FerrySDKPassModel> passList = new ArrayList<>();
        for (FerrySDKGroupedPassModel pass: usablePassList) {
            // Takes the first pendingUseQty passes of each group. For example, a group of 5 passes
            // with a pending quantity of 2 contributes passes 0 and 1. subList throws if the
            // quantity exceeds the group's pass count.
            passList.addAll(pass.getPasses().subList(0, pass.getPendingUseQty()));
        }
        if (passList.size() < 1){
            return;
        }

        // get time
        Integer ts = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        if (session == null) {
            attemptOfflineActivation(passList, null, null);
            return;
        }

        // Builds one activation per pass with the device token and no coordinates, all sharing the
        // same timestamp.
        ArrayList<PassActivation> passListActivations = new ArrayList<>(Collections2.transform(passList, new Function<FerrySDKPassModel, PassActivation>() {
            @NullableDecl
            @Override
            public PassActivation apply(@NullableDecl FerrySDKPassModel pass) {
                return PassActivation.builder()
                        .passId(pass.getId())
                        .deviceId(session.getDeviceToken())
                        .lat(null)
                        .long_(null)
                        .timestamp(ts)
                        .build();
            }
        }));

        CustomerPassActivationMutation mutation = CustomerPassActivationMutation
                .builder()
                .activations(passListActivations)
                .correlationId(session.getCorrelationId())
                .propertyId(session.getPropertyId())
                .token(session.getToken())
                .build();

        ApolloMutationCall<CustomerPassActivationMutation.Data> activationMutation = app.getFerryApi().getApolloClient().mutate(mutation);
        mCompositeDisposable.add(Rx2Apollo.from(activationMutation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassActivationMutation.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassActivationMutation.Data> activationResponse) {
                        // GraphQL errors in the response are reported to the user and end the flow
                        // here, with nothing recorded locally.
                        if (activationResponse.hasErrors()) {
                            binding.btnCheckout.setEnabled(true);
                            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_use_ticket);
                            new MaterialAlertDialogBuilder(activity)
                                    .setTitle(R.string.fsdk_activation_confirmation_title)
                                    .setMessage("Your tickets could not be activated. Please try again.")
                                    .setPositiveButton("OK", null)
                                    .show();
                            return;
                        }
                        // Activated passes are stamped with the time the response arrived, not the
                        // ts sent in the request.
                        Integer timestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        // Collections2.transform returns a lazy view, so the setter runs only when
                        // the ArrayList copy iterates it. The pass objects are changed in place.
                        ArrayList<FerrySDKPassModel> activatedPasses = new ArrayList<>(Collections2.transform(passList, new Function<FerrySDKPassModel, FerrySDKPassModel>() {
                            @NullableDecl
                            @Override
                            public FerrySDKPassModel apply(@NullableDecl FerrySDKPassModel pass) {
                                pass.setActivationTimestamp(timestamp);
                                return pass;
                            }
                        }));
                        app.getSdkPassManager().addActivePasses(activatedPasses);
                        redirectToTicketActivation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failure does not surface an error; the same passes go through
                        // the local activation path.
                        attemptOfflineActivation(passList, null, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

    }

    /**
     * Activates passes without the server. Both callers pass null coordinates, so lat and lon are
     * stored as null.
     */
    private void attemptOfflineActivation(List<FerrySDKPassModel> passList, Double lat, Double lon) {
        // The dependency check here runs only on the passes that the manager classes as locked to
        // self, using the manager's own rule rather than the paired-product check in
        // processActivation.
        List<FerrySDKPassModel> lockedToSelfPasses = FerrySDKPassesManager.filterPass(passList, FerrySDKPassesManager.PassStatus.PASS_STATUS_LOCKED_TO_SELF, app);
        if (!FerrySDKPassesManager.getDependenciesCheck(lockedToSelfPasses)) {
            showDependenciesAlert();
            return;
        }
        Integer ts = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        ArrayList<FerrySDKPassModel> activatedPasses = new ArrayList<>(Collections2.transform(passList, new Function<FerrySDKPassModel, FerrySDKPassModel>() {
            @NullableDecl
            @Override
            public FerrySDKPassModel apply(@NullableDecl FerrySDKPassModel pass) {
                pass.setActivationTimestamp(ts);
                pass.setActivationLat(lat);
                pass.setActivationLon(lon);
                return pass;
            }
        }));

        app.getSdkPassManager().addActivePasses(activatedPasses);
        // Passes are added both to the active list, so they show as in use at once, and to the
        // pending-activation list kept by the manager.
        app.getSdkPassManager().addPendingActivationPasses(activatedPasses);
        redirectToTicketActivation();
    }

    @Override
    protected void onDestroy() {
        // Disposing subscriptions that are still running keeps callbacks from touching the binding
        // or showing dialogs after the activity is destroyed.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
