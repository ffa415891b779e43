/*
 * Shows the user's passes in three lists (usable, in use and locked) and activates the usable ones
 * the user selects. onCreate binds adapters to three list instances, reads an optional booking
 * type filter from the intent and asks for the session. fetchPasses loads passes through a GraphQL
 * query, or from the local pass store when there is no session or no result, and processPasses
 * splits, groups and displays them. The checkout button runs processActivation for the
 * paired-product check, then activationConfirmation for the optional prompt, then submitActivation
 * for the server mutation. When there is no session or no response, attemptOfflineActivation
 * records the activation locally instead, and both paths end in redirectToTicketActivation.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.apollographql.apollo3.api.Optional;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.gturedi.views.CustomStateOptions;
import com.velraria.CustomerPassQuery;
import com.velraria.R;
import com.velraria.adapters.FerryPassesInUseAdapter;
import com.velraria.adapters.FerryPassesLockedAdapter;
import com.velraria.adapters.FerryPassesUsableAdapter;
import com.velraria.databinding.ActivityFerryWalletBinding;
import com.velraria.dialog.shareticket.ShareTicketDialog;
import com.velraria.extras.FerrySDKPassesManager;
import com.velraria.fragment.Pass;
import com.velraria.models.FerrySDKGroupedPassModel;
import com.velraria.models.FerrySDKPassModel;
import com.velraria.models.GroupedBarcode;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.type.PassActivation;
import com.velraria.utils.AssetUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@AndroidEntryPoint
public class FerryWalletActivity extends Hilt_FerryWalletActivity {

    ActivityFerryWalletBinding binding;
    /**
     * Cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Created in init over the three lists below and notified after those lists change.
     */
    private FerryPassesUsableAdapter usablePassesAdapter;
    private FerryPassesInUseAdapter inUsePassesAdapter;
    private FerryPassesLockedAdapter lockedPassesAdapter;

    private Activity activity = this;
    /**
     * The same list objects are handed to the adapters in init, so they are filled in place with
     * addAll and then notified rather than replaced. The usable adapter also sees the in-use list,
     * and the locked adapter sees both other lists.
     */
    private List<FerrySDKGroupedPassModel> usablePassList = new ArrayList<>();
    private List<FerrySDKGroupedPassModel> inUsePassList = new ArrayList<>();
    private List<FerrySDKGroupedPassModel> lockedPassList = new ArrayList<>();
    /**
     * A null value means no filter; it is set only when the intent carries a "passes_list"
     * GroupedBarcode.
     */
    private Integer bookingTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_wallet);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_my_tickets);

        // Must run before the session callback so the adapters exist when processPasses notifies
        // them.
        init();
        if (getIntent().getParcelableExtra("passes_list") != null) {
            bookingTypeId = ((GroupedBarcode) getIntent().getParcelableExtra("passes_list")).getBookingTypeId();
        }
        // The callback may deliver a null session, which fetchPasses handles with the local store.
        app.getUserSessionCallback(this::fetchPasses);
    }

    private void fetchPasses(UserSessionModel userSessionModel) {
        if (userSessionModel == null) {
            // Without a session, the local passes are shown without the booking type filter.
            onUserSessionError();
            List<FerrySDKPassModel> passes = app.getSdkPassManager().getLocalPasses();
            processPasses(passes);
            return;
        }

        binding.stateful.showLoading();
        // whenCompleteAsync runs the callback off the main thread, so the UI work is moved back
        // with runOnUiThread.
        app.getGraphqlRepository().customerPassQueryAsyncForJava().whenCompleteAsync((passList, throwable) -> {
            // Results that arrive after the activity is destroyed are dropped.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            runOnUiThread(() -> {
                // A null list, such as from a failed query, falls back to the local passes
                // filtered the same way.
                if (passList != null) {
                    ArrayList<Pass> newPassList = new ArrayList<>(Collections2.transform(passList, CustomerPassQuery.Pass::getPass));
                    ArrayList<Pass> filteredPass = new ArrayList<>(Collections2.filter(newPassList, input -> {
                        if (bookingTypeId == null)
                            return true;
                        // The Integer's string form is compared ignoring case, so a bookingTypeId
                        // of 3 keeps passes whose id is "3".
                        return (input.getBookingTypeId().compareToIgnoreCase(bookingTypeId.toString()) == 0);
                    }));
                    // Serialising to JSON and back turns each query Pass fragment into a
                    // FerrySDKPassModel by matching field names; fields only one side has are
                    // dropped or left at their defaults.
                    String jsonData = new Gson().toJson(filteredPass);
                    ArrayList<FerrySDKPassModel> passModelList =
                            new ArrayList<>(Arrays.asList(new Gson().fromJson(jsonData, FerrySDKPassModel[].class)));
                    processPasses(passModelList);
                } else {
                    List<FerrySDKPassModel> localPasses = app.getSdkPassManager().getLocalPasses();
                    ArrayList<FerrySDKPassModel> filteredPass = new ArrayList<>(Collections2.filter(localPasses, input -> {
                        if (bookingTypeId == null)
                            return true;
                        return (input.getBookingTypeId().compareToIgnoreCase(bookingTypeId.toString()) == 0);
                    }));

                    processPasses(filteredPass);
                }

            });
        });
    }

    /**
     * A null or empty list, or a list where every pass is cancelled or neither usable nor active,
     * shows the empty state with a Buy Tickets button. Any other list fills the three sections.
     */
    private void processPasses(List<FerrySDKPassModel> passModelList) {
        if (passModelList != null && passModelList.size() >= 1) {

            // For example, with three passes of which two are cancelled, the counts differ (2
            // versus 3), so the lists are shown.
            ArrayList<FerrySDKPassModel> cancelledPassModelList = new ArrayList<>(Collections2.filter(passModelList, (input) -> (!input.getIsUsable() && !input.getIsActive()) || input.getCancelled()));

            if (cancelledPassModelList.size() != passModelList.size()) {
                binding.bottomButtonsLayout.setVisibility(View.VISIBLE);
                binding.btnShare.setVisibility(app.getFerryConfig().getFerryConfigLocal().getEnableShareTicket() ?
                        View.VISIBLE : View.GONE);
                binding.btnShare.setOnClickListener(view -> {
                    ShareTicketDialog.Companion.showShareTicketDialog(this);
                });
                binding.stateful.showContent();

                // Sorts ascending by validUntil, so a pass valid until 50 comes before one valid
                // until 100.
                passModelList.sort((p1, p2) -> p1.getValidUntil().intValue() - p2.getValidUntil().intValue());


                List<FerrySDKPassModel> usablePasses = FerrySDKPassesManager.filterPass(passModelList, FerrySDKPassesManager.PassStatus.PASS_STATUS_USABLE, app);
                new Gson().toJson(usablePasses);
                // In-use passes come from the pass manager's stored active passes, not from the
                // fetched list, so passes activated on this device still appear.
                List<FerrySDKPassModel> inUsePasses = app.getSdkPassManager().getActivePasses();
                List<FerrySDKPassModel> lockedPasses = FerrySDKPassesManager.filterPass(passModelList, FerrySDKPassesManager.PassStatus.PASS_STATUS_LOCKED, app);

                // groupPasses collapses the passes into grouped models; addAll appends to whatever
                // the lists already hold.
                List<FerrySDKGroupedPassModel> usableGroupedPassList = FerrySDKPassesManager.groupPasses(usablePasses);
                usablePassList.addAll(usableGroupedPassList);
                usablePassesAdapter.notifyDataSetChanged();


                List<FerrySDKGroupedPassModel> inUseGroupedPassList = FerrySDKPassesManager.groupPasses(inUsePasses);
                inUsePassList.addAll(inUseGroupedPassList);
                inUsePassesAdapter.notifyDataSetChanged();


                List<FerrySDKGroupedPassModel> lockedGroupedPassList = FerrySDKPassesManager.groupPasses(lockedPasses);
                lockedPassList.addAll(lockedGroupedPassList);
                lockedPassesAdapter.notifyDataSetChanged();

            } else {
                binding.stateful.showCustom(new CustomStateOptions()
                        .message("You don't have any tickets yet.")
                        .image(R.drawable.ic_ticket_white_diagonal)
                        .buttonClickListener(view -> RLUtils.callActivityWithFinish(activity, FerrySDKTicketStoreActivity.class, true))
                        .buttonText("Buy Tickets"));
            }
        } else {
            binding.stateful.showCustom(new CustomStateOptions()
                    .message("You don't have any tickets yet.")
                    .image(R.drawable.ic_ticket_white_diagonal)
                    .buttonClickListener(view -> RLUtils.callActivityWithFinish(activity, FerrySDKTicketStoreActivity.class, true))
                    .buttonText("Buy Tickets"));
        }
    }

    /**
     * Binds the adapters and the checkout button. Each path that ends without leaving the screen
     * re-enables the button and hides its progress.
     */
    private void init() {
        binding.rvUsableTickets.setAdapter(usablePassesAdapter = new FerryPassesUsableAdapter(activity, usablePassList, inUsePassList));
        binding.rvActiveTickets.setAdapter(inUsePassesAdapter = new FerryPassesInUseAdapter(activity, inUsePassList));
        binding.rvLockedTickets.setAdapter(lockedPassesAdapter = new FerryPassesLockedAdapter(activity, lockedPassList, inUsePassList, usablePassList));
        binding.btnCheckout.setOnClickListener(view -> {

            AssetUtils.showProgressCenter(binding.btnCheckout);
            processActivation();
        });

        // Registers the button with this activity so that showProgress and hideProgress can draw
        // on it.
        ProgressButtonHolderKt.bindProgressButton(this, binding.btnCheckout);
        binding.btnCheckout.setBackgroundColor(app.getColor(R.color.primaryColor));
        binding.tvInfo.setBackgroundColor(app.getColor(R.color.primaryColor));

    }

    /**
     * Only groups with pendingUseQty above 0 count as selected. Each selected group passes the
     * check if its first pass's product lists no paired products, or if at least one paired
     * product id is among the selected or in-use product ids. For example, selecting product A
     * paired with ["B"] needs B either selected or already in use.
     */
    private void processActivation() {
        ArrayList<FerrySDKGroupedPassModel> filteredPassList = Lists.newArrayList(Collections2.filter(usablePassList, input -> (input.getPendingUseQty() > 0)));

        Collection<String> usableProductIdCollection = Collections2.transform(filteredPassList, input -> input.getProductId().toString());
        Collection<String> inUseProductIdCollection = Collections2.transform(inUsePassList, input -> input.getProductId().toString());
        Set<String> passToUse = usableProductIdCollection.stream().collect(Collectors.toSet());
        Set<String> passInUse = inUseProductIdCollection.stream().collect(Collectors.toSet());
        Set<String> allPasses = Sets.union(passToUse, passInUse);

        boolean dependencyCheck = Iterables.all(filteredPassList, input -> {
            // The first pass stands for the whole group, since grouped passes share a product.
            List<String> dependencyArray = input.getPasses().get(0).getProduct().getPairedProducts();
            if (dependencyArray == null || dependencyArray.size() == 0)
                return true;

            Sets.SetView<String> intersection =
                    Sets.intersection(allPasses, input.getPasses().get(0).getProduct().getPairedProducts()
                            .stream().collect(Collectors.toSet()));
            return intersection.size() > 0;
        });

        if (dependencyCheck) {
            activationConfirmation();
        } else {
            showDependenciesAlert();
        }
    }

    /**
     * Restores the checkout button before showing the alert, because activation stops here.
     */
    private void showDependenciesAlert() {
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.label_use_ticket);
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.fsdk_activation_dependencies_title)
                .setMessage(R.string.fsdk_activation_dependencies_body)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Recomputes the selection and shows a message when nothing is selected. Otherwise, remote
     * config decides whether to ask for confirmation, and local config picks between the standard
     * dialog and the custom dialog_ticket_activation layout.
     */
    private void activationConfirmation() {
        ArrayList<FerrySDKGroupedPassModel> filteredPassList = Lists.newArrayList(Collections2.filter(usablePassList, input -> (input.getPendingUseQty() > 0)));
        if (filteredPassList.size() < 1) {
            binding.btnCheckout.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.label_use_ticket);
            new MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.fsdk_activation_confirmation_title)
                    .setMessage(R.string.fsdk_activation_no_ticket)
                    .setPositiveButton("OK", (dialogInterface, i) -> {

                    }).show();
        } else {

            if (!app.getFerryConfig().getFerryConfigRemote().getActivationPromptEnabled()) {
                // With no prompt configured, activation goes straight to submitActivation with a
                // fresh session lookup.
                app.getUserSessionCallback(this::submitActivation);
            } else {

                if (!app.getFerryConfig().getFerryConfigLocal().getCustomTicketActivationDialog()) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity)
                            .setTitle(R.string.fsdk_activation_popup_confirmation_title)
                            .setMessage(app.getFerryConfig().getFerryConfigRemote().getActivationPromptMessage())
                            .setPositiveButton("Yes", (dialogInterface, i) -> app.getUserSessionCallback(this::submitActivation))
                            .setNegativeButton("No", (dialogInterface, i) -> {
                                binding.btnCheckout.setEnabled(true);
                                DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_activate_ticket);
                            })
                            .setOnCancelListener(dialog -> {
                                binding.btnCheckout.setEnabled(true);
                                DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_activate_ticket);
                            });
                    builder.show();
                } else {
                    // Cancel and back-press restore the button; Activate starts the session lookup
                    // and then dismisses the dialog.
                    View v = LayoutInflater.from(activity).inflate(R.layout.dialog_ticket_activation, null);
                    AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                            .setView(v)
                            .create();
                    v.findViewById(R.id.btnCancel).setOnClickListener(view -> {
                        binding.btnCheckout.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_activate_ticket);
                        alertDialog.dismiss();
                    });
                    v.findViewById(R.id.btnActivate).setOnClickListener(view -> {
                        app.getUserSessionCallback(this::submitActivation);
                        alertDialog.dismiss();
                    });
                    alertDialog.setOnCancelListener(dialog -> {
                        binding.btnCheckout.setEnabled(true);
                        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.fsdk_activate_ticket);
                    });
                    alertDialog.show();
                }
            }

        }
    }

    /**
     * Restores the button, returns RESULT_OK with the incoming intent, and passes the booking type
     * as a string so the activation screen can apply the same filter.
     */
    public void redirectToTicketActivation() {
        binding.btnCheckout.setEnabled(true);
        DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.label_use_ticket);
        setResult(RESULT_OK, getIntent());
        Bundle bundle = new Bundle();
        if (bookingTypeId != null)
            bundle.putString("booking_type_id", bookingTypeId.toString());
        RLUtils.callActivityWithExtras(activity, FerrySDKTicketActivationActivity.class, true, bundle);
    }

    /**
     * Takes the first pendingUseQty passes of each selected group; a group of 5 passes with
     * pendingUseQty 2 contributes its passes at index 0 and 1. With nothing selected it returns
     * without any request.
     */
    private void submitActivation(UserSessionModel userSessionModel) {
        List<FerrySDKGroupedPassModel> filteredPassList = Lists.newArrayList(Collections2.filter(usablePassList, input -> (input.getPendingUseQty() > 0)));
        List<FerrySDKPassModel> selectedPasses = new ArrayList<>();
        for (FerrySDKGroupedPassModel model : filteredPassList) {
            selectedPasses.addAll(model.getPasses().subList(0, model.getPendingUseQty()));
        }

        if (selectedPasses.size() < 1)
            return;

        // The current time in epoch seconds, narrowed to int.
        Integer currentTimestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        // With no session, activation is recorded offline with no location.
        if (userSessionModel == null) {
            attemptOfflineActivation(selectedPasses, null, null);
        } else {
            // One PassActivation per pass, carrying its id, the device token and the timestamp.
            // Optional.present(null) sends an explicit null, while Optional.absent() leaves the
            // field out.
            ArrayList<PassActivation> passActivations = new ArrayList<>(Collections2.transform(selectedPasses, (input) ->
                    new PassActivation(input.getId(), userSessionModel.getDeviceToken(), Optional.present(currentTimestamp), Optional.present(null), Optional.present(null), Optional.absent(), Optional.absent())));
            app.getGraphqlRepository().customerPassActivationMutationAsyncForJava(passActivations).whenCompleteAsync((customerPassActivationResponse, throwable) -> {
                if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                runOnUiThread(() -> {
                    if (customerPassActivationResponse != null) {
                        // Copying the lazy transform view into an ArrayList runs apply once per
                        // pass, stamping the shared model objects that are then stored as active.
                        Integer currentTimestamp1 = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                        ArrayList<FerrySDKPassModel> passModelList = new ArrayList<>(Collections2.transform(selectedPasses, new Function<FerrySDKPassModel, FerrySDKPassModel>() {
                            @NullableDecl
                            @Override
                            public FerrySDKPassModel apply(@NullableDecl FerrySDKPassModel passModel) {
                                passModel.setActivationTimestamp(currentTimestamp1);
                                return passModel;
                            }
                        }));
                        app.getSdkPassManager().addActivePasses(passModelList);
                        redirectToTicketActivation();
                    } else {
                        // A null response falls back to offline activation for the same passes.
                        attemptOfflineActivation(selectedPasses, null, null);
                    }
                });
            });
        }
    }

    /**
     * Stops and restores the button when the pass manager's dependency check fails for the
     * locked-to-self passes. Otherwise it stamps each pass with the time and the given location,
     * which both callers pass as null, and stores them both as active and as pending activation.
     */
    private void attemptOfflineActivation(List<FerrySDKPassModel> passModelList, Double lat, Double lng) {
        final List<FerrySDKPassModel> lockedPasses = FerrySDKPassesManager.filterPass(passModelList, FerrySDKPassesManager.PassStatus.PASS_STATUS_LOCKED_TO_SELF, app);

        if (!FerrySDKPassesManager.getDependenciesCheck(lockedPasses)) {
            binding.btnCheckout.setEnabled(true);
            DrawableButtonExtensionsKt.hideProgress(binding.btnCheckout, R.string.label_use_ticket);
            return;
        }

        final Integer currentTimestamp = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        ArrayList<FerrySDKPassModel> passModelList1 = new ArrayList<>(Collections2.transform(passModelList, new Function<FerrySDKPassModel, FerrySDKPassModel>() {
            @NullableDecl
            @Override
            public FerrySDKPassModel apply(@NullableDecl FerrySDKPassModel passModel) {
                passModel.setActivationTimestamp(currentTimestamp);
                passModel.setActivationLat(lat);
                passModel.setActivationLon(lng);
                return passModel;
            }
        }));
        app.getSdkPassManager().addActivePasses(passModelList1);
        app.getSdkPassManager().addPendingActivationPasses(passModelList1);
        redirectToTicketActivation();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so that nothing held by the disposable outlives the
        // activity.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
