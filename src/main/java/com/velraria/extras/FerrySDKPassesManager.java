/*
 * Keeps the SDK's pass lists (active, pending activation, pending pickup, local), the pickup
 * request ID and the pass storage preference. Each is cached in a field and persisted in SDK
 * storage as JSON or an int. Getters load lazily from storage when the field is empty, and setters
 * update field and storage together. The add methods read the current list, append to it, and
 * write it back through the setter. getActivePasses also drops passes activated more than 90
 * minutes ago. Static helpers filter passes by status and lock, group them by product or order ID,
 * count people, bikes and children by product name, and check that paired products are present.
 */
package com.velraria.extras;

import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.velraria.models.FerrySDKGroupedPassModel;
import com.velraria.models.FerrySDKPassModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class FerrySDKPassesManager {
    private FerryApp app;
    /**
     * Passes kept by setLocalPasses: only this device's passes when filtering is on, or the given
     * list when it is off.
     */
    private List<FerrySDKPassModel> localPasses;
    private List<FerrySDKPassModel> pendingActivationPasses;
    private List<FerrySDKPassModel> activePasses;
    private List<FerrySDKPassModel> pendingPickupPasses;
    private String pickupId;
    private FerrySDKPassesStoragePreference passesStoragePreference;

    public FerrySDKPassesManager(FerryApp app) {
        this.app = app;
    }

    public void setActivePasses(List<FerrySDKPassModel> activePasses) {
        this.activePasses = activePasses;
        String passString = new Gson().toJson(this.activePasses);
        this.app.getSdkStorageManager().putString("active_passes", passString);
    }

    /**
     * Returns the cached list itself, not a copy, so callers that change it also change the cache;
     * addActivePasses relies on this.
     */
    public List<FerrySDKPassModel> getActivePasses() {
        if (this.activePasses == null) {
            String passesCachedString = this.app.getSdkStorageManager().getString("active_passes");
            if (passesCachedString == null || passesCachedString.isEmpty()) {
                this.activePasses = new ArrayList<>();
                return this.activePasses;
            } else {
                FerrySDKPassModel[] passModelsArray = new Gson().fromJson(passesCachedString, FerrySDKPassModel[].class);
                this.activePasses = new ArrayList<>(Arrays.asList(passModelsArray));
            }
        }
        // 90 minutes is 5400 seconds; activation timestamps and the current time are both compared
        // in seconds.
        Integer expiryIntervalInMilli = Math.toIntExact(TimeUnit.MINUTES.toSeconds(90));
        Integer currentTimeInSec = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        // A pass is kept only while its activation time plus 5400 is later than now: a pass
        // activated at 1000 is kept at 6000 (6400 > 6000) and dropped at 6400.
        List<FerrySDKPassModel> activePasses = Lists.newArrayList(Collections2.filter(this.activePasses, (p) -> {
            return (p.getActivationTimestamp() + expiryIntervalInMilli) > currentTimeInSec;
        }));

        // Runs only when at least one pass expired. The dependency check looks at the filtered
        // list, and a failure clears every active pass. The result is persisted only in this
        // branch.
        if (activePasses.size() != this.activePasses.size()) {
            if (!getDependenciesCheck(activePasses)) {
                this.activePasses = new ArrayList<>();
            } else {
                this.activePasses = activePasses;
            }
            setActivePasses(this.activePasses);
        }

        return this.activePasses;
    }

    /**
     * When nothing is stored, a new list is returned without being cached, so storage is read
     * again until setPendingActivationPasses stores a list.
     */
    public List<FerrySDKPassModel> getPendingActivationPasses() {
        if (this.pendingActivationPasses == null) {
            String passesCachedString = this.app.getSdkStorageManager().getString("pending_activation_passes");
            if (passesCachedString == null) {
                return new ArrayList<>();
            } else {
                FerrySDKPassModel[] passModelsArray = new Gson().fromJson(passesCachedString, FerrySDKPassModel[].class);
                this.pendingActivationPasses = new ArrayList<>(Arrays.asList(passModelsArray));
            }
        }

        return this.pendingActivationPasses;
    }

    public void setPendingActivationPasses(List<FerrySDKPassModel> pendingActivationPasses) {
        this.pendingActivationPasses = pendingActivationPasses;
        String passString = new Gson().toJson(this.pendingActivationPasses);
        this.app.getSdkStorageManager().putString("pending_activation_passes", passString);
    }

    /**
     * Appends to the current pending list and persists the combined list; duplicates are kept.
     */
    public void addPendingActivationPasses(List<FerrySDKPassModel> pendingActivationPasses) {
        List<FerrySDKPassModel> allPendingPasses = getPendingActivationPasses();
        allPendingPasses.addAll(pendingActivationPasses);
        setPendingActivationPasses(allPendingPasses);
    }

    public void addActivePasses(List<FerrySDKPassModel> activePasses) {
        // The second getActivePasses call re-runs the expiry filter before the list is saved.
        getActivePasses().addAll(activePasses);
        setActivePasses(getActivePasses());
    }

    public void setPendingPickupPasses(List<FerrySDKPassModel> pendingPickupPasses) {
        // Null and empty both remove the stored key and clear the field, so the next
        // getPendingPickupPasses returns a new empty list.
        if (pendingPickupPasses == null || pendingPickupPasses.size() < 1) {
            this.app.getSdkStorageManager().removeKey("waiting_pickup_passes");
            this.pendingPickupPasses = null;
        } else {
            this.pendingPickupPasses = pendingPickupPasses;
            String passString = new Gson().toJson(this.pendingPickupPasses);
            this.app.getSdkStorageManager().putString("waiting_pickup_passes", passString);
        }
    }

    public List<FerrySDKPassModel> getPendingPickupPasses() {
        if (this.pendingPickupPasses != null) return this.pendingPickupPasses;

        String pendingPickupPassesCache = this.app.getSdkStorageManager().getString("waiting_pickup_passes");
        if (pendingPickupPassesCache == null || pendingPickupPassesCache.isEmpty()) {
            this.pendingPickupPasses = new ArrayList<>();
            return this.pendingPickupPasses;
        }

        FerrySDKPassModel[] passesArray = new Gson().fromJson(pendingPickupPassesCache, FerrySDKPassModel[].class);
        this.pendingPickupPasses = new ArrayList<>(Arrays.asList(passesArray));

        return this.pendingPickupPasses;
    }

    public void setPickupId(String pickupId) {
        if (pickupId == null || pickupId.isEmpty()) {
            this.app.getSdkStorageManager().removeKey("request_pickup_id");
            this.pickupId = null;
        } else {
            this.pickupId = pickupId;
            this.app.getSdkStorageManager().putString("request_pickup_id", pickupId);
        }
    }

    public String getPickupId() {
        // When the field is empty, the stored ID is returned without being cached, so each such
        // call reads storage.
        if (this.pickupId != null) return this.pickupId;

        return this.app.getSdkStorageManager().getString("request_pickup_id");
    }

    /**
     * With filterByLocal, keeps only usable passes whose first lock string exactly equals this
     * device's token. The kept list is cached and persisted under "local_passes".
     */
    public void setLocalPasses(List<FerrySDKPassModel> passes, boolean filterByLocal) {
        String passString = new Gson().toJson(passes);
        if (!filterByLocal) {
            this.localPasses = passes;
        } else {
            this.localPasses = Lists.newArrayList(Collections2.filter(passes, (p) ->
                    p.getLocks() != null
                            && !p.getLocks().isEmpty()
                            && p.getLocks().get(0) != null
                            && p.getIsUsable()
                            && p.getLocks().get(0).toString().compareTo(this.app.getDeviceToken()) == 0));
        }
        String localPassString = new Gson().toJson(this.localPasses);
        this.app.getSdkStorageManager().putString("local_passes", localPassString);
    }

    public List<FerrySDKPassModel> getLocalPasses() {
        if (this.localPasses != null) return this.localPasses;

        String localPassesString = this.app.getSdkStorageManager().getString("local_passes");
        if (localPassesString == null || localPassesString.isEmpty()) {
            this.localPasses = new ArrayList<>();
            return this.localPasses;
        }

        FerrySDKPassModel[] passesArray = new Gson().fromJson(localPassesString, FerrySDKPassModel[].class);
        this.localPasses = new ArrayList<>(Arrays.asList(passesArray));

        return this.localPasses;
    }

    public void setPassesStoragePreference(FerrySDKPassesStoragePreference pref) {
        this.passesStoragePreference = pref;
        this.app.getSdkStorageManager().putInt("passes_storage_preference", pref.getStoragePreference());
    }

    /**
     * A known stored code is returned without filling the field, so storage is read on every such
     * call. Any code mapping to UNKNOWN, including 0, is replaced by CLOUD and persisted.
     */
    public FerrySDKPassesStoragePreference getPassesStoragePreference() {
        if (this.passesStoragePreference != null) return this.passesStoragePreference;

        int pref = this.app.getSdkStorageManager().getInt("passes_storage_preference");
        FerrySDKPassesStoragePreference sdkPref = FerrySDKPassesStoragePreference.createPassStoragePreference(pref);
        if (sdkPref == FerrySDKPassesStoragePreference.UNKNOWN) {
            // default to cloud
            sdkPref = FerrySDKPassesStoragePreference.CLOUD;
            setPassesStoragePreference(sdkPref);
        }
        return sdkPref;
    }

    /**
     * Only the first lock is looked at, and it is compared case-sensitively with the device token.
     * USABLE means usable, not pending activation, and unlocked or locked here. INUSE means active
     * and locked here. LOCKED means usable and locked elsewhere. LOCKED_TO_SELF means usable and
     * locked here. UNUSABLE_OR_ACTIVE means unusable, active, or with any activation.
     */
    public static List<FerrySDKPassModel> filterPass(List<FerrySDKPassModel> passes, PassStatus status, FerryApp app) {
        switch (status) {
            case PASS_STATUS_USABLE: {
                // Pending activation passes are matched by ID, so a usable pass waiting for
                // activation is left out.
                Collection<String> passIds = Collections2.transform(app.getSdkPassManager().getPendingActivationPasses(), FerrySDKPassModel::getId);
                return Lists.newArrayList(Collections2.filter(passes, p -> p.getIsUsable()
                        && !passIds.contains(p.getId())
                        && (p.getLocks() == null
                        || p.getLocks().isEmpty()
                        || p.getLocks().get(0) == null
                        || p.getLocks().get(0).toString().compareTo(app.getDeviceToken()) == 0)
                ));
            }
            case PASS_STATUS_INUSE:
                return Lists.newArrayList(Collections2.filter(passes, p -> p.getIsActive()
                        && p.getLocks() != null
                        && !p.getLocks().isEmpty()
                        && p.getLocks().get(0) != null
                        && p.getLocks().get(0).toString().compareTo(app.getDeviceToken()) == 0));
            case PASS_STATUS_LOCKED:
                return Lists.newArrayList(Collections2.filter(passes, p -> p.getIsUsable()
                        && p.getLocks() != null
                        && !p.getLocks().isEmpty()
                        && p.getLocks().get(0) != null
                        && p.getLocks().get(0).toString().compareTo(app.getDeviceToken()) != 0));
            case PASS_STATUS_LOCKED_TO_SELF:
                return Lists.newArrayList(Collections2.filter(passes, p -> p.getIsUsable()
                        && p.getLocks() != null
                        && !p.getLocks().isEmpty()
                        && p.getLocks().get(0) != null
                        && p.getLocks().get(0).toString().compareTo(app.getDeviceToken()) == 0));
            case PASS_STATUS_UNUSABLE_OR_ACTIVE:
                return Lists.newArrayList(Collections2.filter(passes, p -> !p.getIsUsable() || p.getIsActive() || p.getActivations().size() > 0));
            default:
                return new ArrayList<>();
        }
    }

    public static List<FerrySDKGroupedPassModel> groupPasses(List<FerrySDKPassModel> passes) {
        // Collectors.groupingBy throws NullPointerException on a null key, so every pass needs a
        // product ID. Group order follows HashMap iteration, not input order.
        Map<Integer, List<FerrySDKPassModel>> groupMap = new HashMap<>(passes.stream().collect(Collectors.groupingBy(FerrySDKPassModel::getProductId, Collectors.toList())));

        List<FerrySDKGroupedPassModel> results = new ArrayList<>();
        groupMap.entrySet().forEach((entry) -> {
            results.add(new FerrySDKGroupedPassModel(entry.getKey(), entry.getValue()));
        });

        return results;
    }

    /**
     * Same as groupPasses but keyed by order ID, so every pass needs a non-null order ID.
     */
    public static List<FerrySDKGroupedPassModel> groupPassesByOrderId(List<FerrySDKPassModel> passes) {
        Map<String, List<FerrySDKPassModel>> groupMap = new HashMap<>(passes.stream().collect(Collectors.groupingBy(FerrySDKPassModel::getOrderId, Collectors.toList())));

        List<FerrySDKGroupedPassModel> results = new ArrayList<>();
        groupMap.entrySet().forEach((entry) -> {
            results.add(new FerrySDKGroupedPassModel(entry.getKey(), entry.getValue()));
        });

        return results;
    }

    /**
     * Sums the total quantities of product groups chosen by lower-cased product name; groups
     * without a name are skipped for every type. A name can match more than one type: "Adult +
     * Bike" counts as person because of "+" and as bike because of "bike".
     */
    public static Integer getCount(PassType type, List<FerrySDKPassModel> passes) {
        List<FerrySDKGroupedPassModel> groupedPasses = FerrySDKPassesManager.groupPasses(passes);
        switch (type) {
            case PASS_TYPE_PERSON:
                // A group counts as person when its name has "+", or has neither "bike" nor
                // "child": "Adult" counts, "Child Ticket" does not.
                return Collections2.filter(groupedPasses, groupPass -> groupPass.getProductName() != null && (groupPass.getProductName().toLowerCase().contains("+") || (!groupPass.getProductName().toLowerCase().contains("bike") && !groupPass.getProductName().toLowerCase().contains("child")))).stream().reduce(0, (acc, iter) -> (acc + iter.getTotalQuantity()), Integer::sum);
            case PASS_TYPE_BIKE:
                return Collections2.filter(groupedPasses, groupPass -> groupPass.getProductName() != null && groupPass.getProductName().toLowerCase().contains("bike")).stream().reduce(0, (acc, iter) -> (acc + iter.getTotalQuantity()), Integer::sum);
            case PASS_TYPE_CHILD:
                return Collections2.filter(groupedPasses, groupPass -> groupPass.getProductName() != null && (groupPass.getProductName().toLowerCase().contains("child") || groupPass.getProductName().toLowerCase().contains("children"))).stream().reduce(0, (acc, iter) -> (acc + iter.getTotalQuantity()), Integer::sum);
            default:
                return 0;
        }
    }

    /**
     * Each product group whose first pass lists paired products must have at least one of them
     * among the product IDs present; groups with a null list pass. With groups 10 and 20, product
     * 20 paired with ["10"] passes, but paired with ["30"] it fails. An empty pass list gives
     * true, while an empty paired list fails its group.
     */
    public static boolean getDependenciesCheck(List<FerrySDKPassModel> passes) {
        List<FerrySDKGroupedPassModel> groupedPasses = FerrySDKPassesManager.groupPasses(passes);
        // Product IDs become strings so they can be intersected with the string paired IDs.
        Set<String> productIdsInRide = Collections2.transform(groupedPasses, (productIdGrouped) ->
                productIdGrouped.getProductId().toString()).stream().collect(Collectors.toSet());
        return Iterables.all(groupedPasses, (pass) -> {
            if (pass.getPasses().get(0).getProduct().getPairedProducts() == null) return true;
            Set<String> productIdPairs = pass.getPasses().get(0).getProduct().getPairedProducts().stream().collect(Collectors.toSet());
            return Sets.intersection(productIdsInRide, productIdPairs).size() > 0 ? true : false;
        });
    }

    // Enums
    public enum PassType {
        /**
         * Categories whose quantities getCount sums.
         */
        PASS_TYPE_PERSON,
        PASS_TYPE_BIKE,
        PASS_TYPE_CHILD
    }
    public enum PassStatus {
        /**
         * Statuses that filterPass selects by.
         */
        PASS_STATUS_USABLE,
        PASS_STATUS_INUSE,
        PASS_STATUS_LOCKED,
        PASS_STATUS_LOCKED_TO_SELF,
        PASS_STATUS_UNUSABLE_OR_ACTIVE
    }
}
