/*
 * Keeps the SDK's pass lists (active, local, pending activation and awaiting pickup), the pickup
 * id and the storage preference, each held in a field and mirrored in FerrySDKStorageManager as
 * Gson JSON or an int. Setters replace the field and write storage; most getters return the field
 * if set, else load it from storage and cache it. getActivePasses also drops passes activated 90
 * or more minutes ago, and uses getDependenciesCheck to decide whether to keep the rest. Static
 * helpers filter passes by lock and usability, group them by product or order id, count them by
 * product name and check product pairings.
 */
package com.velraria.ferrysdk.extras;

import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class FerrySDKPassesManager {

    /**
     * Chooses which predicate filterPass applies; lock checks compare the first entry of a pass's
     * locks with the app's device token.
     */
    public enum PassStatus
    {
        PASS_STATUS_USABLE,
        PASS_STATUS_INUSE,
        PASS_STATUS_LOCKED,
        PASS_STATUS_LOCKED_TO_SELF,
        PASS_STATUS_UNUSABLE_OR_ACTIVE
    }

    /**
     * Chooses which product-name rule getCount uses when summing quantities.
     */
    public enum PassType
    {
        PASS_TYPE_PERSON,
        PASS_TYPE_BIKE,
        PASS_TYPE_CHILD
    }

    private FerryApp app;

    /**
     * Null until first set or loaded; the getter then returns this list by reference, so edits to
     * it reach storage only through a setter.
     */
    private List<FerrySDKPassModel> activePasses;
    private List<FerrySDKPassModel> localPasses;
    private List<FerrySDKPassModel> pendingActivationPasses;
    private FerrySDKPassesStoragePreference passesStoragePreference;

    private List<FerrySDKPassModel> pendingPickupPasses;
    /**
     * Cached pickup id, also stored under "request_pickup_id"; null after clearing.
     */
    private String pickupId;

    public FerrySDKPassesManager(FerryApp iApp)
    {
        app = iApp;
    }

    /**
     * Keeps the caller's list instance as the cache, so later changes to that list show in
     * getActivePasses but are not saved until the next set.
     */
    public void setActivePasses(List<FerrySDKPassModel> passes)
    {
        activePasses = passes;
        Gson gson = new Gson();
        String passesJson = gson.toJson(activePasses);
        app.getSdkStorageManager().putString("active_passes", passesJson);
    }

    public void setPendingPickupPasses(List<FerrySDKPassModel> passes)
    {
        // Null or empty input removes the stored key and clears the field, so the next get returns
        // a new empty list.
        if (passes == null || passes.size() < 1)
        {
            app.getSdkStorageManager().removeKey("waiting_pickup_passes");
            pendingPickupPasses = null;

            return;
        }

        pendingPickupPasses = passes;
        Gson gson = new Gson();
        String passesJson = gson.toJson(pendingPickupPasses);
        app.getSdkStorageManager().putString("waiting_pickup_passes", passesJson);
    }

    public List<FerrySDKPassModel> getPendingPickupPasses()
    {
        if (pendingPickupPasses != null)
        {
            return pendingPickupPasses;
        }

        String localPassesJson = app.getSdkStorageManager().getString("waiting_pickup_passes");
        if (localPassesJson == null || localPassesJson.isEmpty())
        {
            pendingPickupPasses = new ArrayList<>();
            return pendingPickupPasses;
        }

        FerrySDKPassModel [] localPassesArray = new Gson().fromJson(localPassesJson, FerrySDKPassModel[].class);
        // Copied into an ArrayList because Arrays.asList is fixed-size and callers may add to the
        // returned list.
        List<FerrySDKPassModel> localPassesList = new ArrayList<>(Arrays.asList(localPassesArray));
        pendingPickupPasses = localPassesList;

        return pendingPickupPasses;
    }

    public void setPickupId(String iPickupId)
    {
        if (iPickupId == null || iPickupId.isEmpty())
        {
            app.getSdkStorageManager().removeKey("request_pickup_id");
            pickupId = null;

            return;
        }

        pickupId = iPickupId;
        app.getSdkStorageManager().putString("request_pickup_id", iPickupId);
    }

    /**
     * Falls back to storage on every call while the field is null and does not cache the result;
     * returns null when nothing is stored.
     */
    public String getPickupId()
    {
        if (pickupId != null)
        {
            return pickupId;
        }

        return app.getSdkStorageManager().getString("request_pickup_id");
    }

    public void setLocalPasses(List<FerrySDKPassModel> passes, boolean shouldFilter)
    {
        Gson gson = new Gson();
        String localPassesJson = gson.toJson(passes);

        if (!shouldFilter)
        {
            localPasses = passes;
        }
        else
        {
            // Keeps only usable passes whose first lock equals this device's token, the same test
            // as PASS_STATUS_LOCKED_TO_SELF; the filtered copy, not the input, is cached and
            // saved.
            localPasses = Lists.newArrayList(Collections2.filter(passes, x -> x.getLocks() != null && !x.getLocks().isEmpty() && x.getLocks().get(0) != null && x.getIsUsable() && x.getLocks().get(0).toString().compareTo(app.getDeviceToken()) == 0));
        }

        String passesJson = gson.toJson(localPasses);
        app.getSdkStorageManager().putString("local_passes", passesJson);
    }

    public List<FerrySDKPassModel> getLocalPasses()
    {
        if (localPasses != null)
        {
            return localPasses;
        }

        String localPassesJson = app.getSdkStorageManager().getString("local_passes");
        if (localPassesJson == null || localPassesJson.isEmpty())
        {
            localPasses = new ArrayList<>();
            return localPasses;
        }

        FerrySDKPassModel [] localPassesArray = new Gson().fromJson(localPassesJson, FerrySDKPassModel[].class);
        List<FerrySDKPassModel> localPassesList = new ArrayList<>(Arrays.asList(localPassesArray));
        localPasses = localPassesList;

        return localPasses;
    }

    // For the given purpose, we treat an expired pass as "active" if
    // it is less than 90 minutes old.
    public List<FerrySDKPassModel> getActivePasses()
    {
        if (activePasses == null)
        {
            String activePassesJson = app.getSdkStorageManager().getString("active_passes");
            if (activePassesJson == null || activePassesJson.isEmpty())
            {
                activePasses = new ArrayList<>();

                return activePasses;
            }

            FerrySDKPassModel [] activePassesArray = new Gson().fromJson(activePassesJson, FerrySDKPassModel[].class);
            List<FerrySDKPassModel> activePassesList = new ArrayList<>(Arrays.asList(activePassesArray));
            activePasses = activePassesList;
        }

        // Loop through it to see what is greater than 90 minutes, remove
        Integer watchTime = Math.toIntExact(TimeUnit.MINUTES.toSeconds(90));
        // Both values are whole seconds and watchTime is 5400. With activation 1000 and now 6300,
        // 1000 + 5400 = 6400 > 6300, so the pass is kept; at 6400 or later it is dropped.
        Integer currentTime = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));

        List<FerrySDKPassModel> newActivePasses = Lists.newArrayList(Collections2.filter(activePasses, x -> (x.getActivationTimestamp() + watchTime) > currentTime));
        // Storage is rewritten only when at least one pass was dropped. The pairing check runs on
        // the list before dropping, and if it fails every active pass is cleared, not just the
        // expired ones.
        if (newActivePasses.size() != activePasses.size())
        {
            if (FerrySDKPassesManager.getDependenciesCheck(activePasses) == false)
            {
                activePasses = new ArrayList<>();
            }
            else {
                activePasses = newActivePasses;
            }

            this.setActivePasses(activePasses);
        }

        return activePasses;
    }

    /**
     * Unlike the other getters, a missing key yields a new list that is not cached, so each call
     * reads storage again until setPendingActivationPasses stores a list.
     */
    public List<FerrySDKPassModel> getPendingActivationPasses()
    {
        if (pendingActivationPasses == null)
        {
            String pendingActivationPassesJson = app.getSdkStorageManager().getString("pending_activation_passes");
            if (pendingActivationPassesJson == null)
            {
                return new ArrayList<>();
            }

            FerrySDKPassModel [] pendingActivationPassesArray = new Gson().fromJson(pendingActivationPassesJson, FerrySDKPassModel[].class);
            List<FerrySDKPassModel> pendingActivationPassesList = new ArrayList<>(Arrays.asList(pendingActivationPassesArray));
            pendingActivationPasses = pendingActivationPassesList;
        }

        return pendingActivationPasses;
    }

    public void setPendingActivationPasses(List<FerrySDKPassModel> passes)
    {
        pendingActivationPasses = passes;
        Gson gson = new Gson();
        String pendingActivationPassesJson = gson.toJson(pendingActivationPasses);
        app.getSdkStorageManager().putString("pending_activation_passes", pendingActivationPassesJson);
    }

    /**
     * Reads, appends and writes back the whole list; ids are not checked, so adding a pass twice
     * stores it twice.
     */
    public void addPendingActivationPasses(List<FerrySDKPassModel> passes)
    {
        List<FerrySDKPassModel> pendingPasses = getPendingActivationPasses();
        pendingPasses.addAll(passes);
        setPendingActivationPasses(pendingPasses);
    }

    public void addActivePasses(List<FerrySDKPassModel> passes)
    {
        // getActivePasses runs first, so expired passes may be pruned before the new ones are
        // appended and the result saved.
        getActivePasses().addAll(passes);
        setActivePasses(getActivePasses());
    }

    public void setPassesStoragePreference(FerrySDKPassesStoragePreference passesStoragePreference)
    {
        this.passesStoragePreference = passesStoragePreference;
        app.getSdkStorageManager().putInt("passes_storage_preference", passesStoragePreference.getStoragePreference());
    }

    public FerrySDKPassesStoragePreference getPassesStoragePreference()
    {
        if (passesStoragePreference != null)
        {
            return passesStoragePreference;
        }

        // getInt returns 0 for a missing key, which createPassStoragePreference maps to UNKNOWN.
        Integer passesStoragePreference = app.getSdkStorageManager().getInt("passes_storage_preference");
        FerrySDKPassesStoragePreference ret = FerrySDKPassesStoragePreference.createPassStoragePreference(passesStoragePreference);
        // UNKNOWN falls back to CLOUD and is saved and cached; a stored CLOUD or LOCAL is returned
        // without caching and read again next call.
        if (ret == FerrySDKPassesStoragePreference.UNKNOWN)
        {
            ret = FerrySDKPassesStoragePreference.CLOUD;
            setPassesStoragePreference(ret);
        }

        return ret;
    }

    /**
     * Static, so the app is passed in to reach the device token and the pass manager; each case
     * returns a new list and leaves the input unchanged.
     */
    public static List<FerrySDKPassModel> filterPass(List<FerrySDKPassModel> passes, PassStatus status, FerryApp app)
    {
        switch (status)
        {
            case PASS_STATUS_USABLE:

                // Passes already queued for activation are left out of the usable set, matched by
                // id; a usable pass also needs no lock, an empty or null first lock, or a first
                // lock equal to this device.
                Collection<Integer> pendingActivationPassIds = Collections2.transform(app.getSdkPassManager().getPendingActivationPasses(), x -> x.getId());

                return Lists.newArrayList(Collections2.filter(passes, x -> x.getIsUsable()
                    && !pendingActivationPassIds.contains(x.getId())
                    && (x.getLocks() == null || x.getLocks().isEmpty() || x.getLocks().get(0) == null || x.getLocks().get(0).toString().compareTo(app.getDeviceToken()) == 0)));
            // Active rather than usable passes whose first lock is this device.
            case PASS_STATUS_INUSE:
                return Lists.newArrayList(Collections2.filter(passes, x -> x.getIsActive() && x.getLocks() != null && !x.getLocks().isEmpty() && x.getLocks().get(0) != null && x.getLocks().get(0).toString().compareTo(app.getDeviceToken()) == 0));
            case PASS_STATUS_LOCKED:
                return Lists.newArrayList(Collections2.filter(passes, x -> x.getIsUsable() && x.getLocks() != null && !x.getLocks().isEmpty() && x.getLocks().get(0) != null && x.getLocks().get(0).toString().compareTo(app.getDeviceToken()) != 0));
            case PASS_STATUS_LOCKED_TO_SELF:
                return Lists.newArrayList(Collections2.filter(passes, x -> x.getIsUsable() && x.getLocks() != null && !x.getLocks().isEmpty() && x.getLocks().get(0) != null && x.getLocks().get(0).toString().compareTo(app.getDeviceToken()) == 0));
            // Any pass that is not usable, is active or has at least one activation.
            case PASS_STATUS_UNUSABLE_OR_ACTIVE:
                return Lists.newArrayList(Collections2.filter(passes, x -> !x.getIsUsable() || x.getIsActive() || x.getActivations().size() > 0));
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Buckets passes by product id with Collectors.groupingBy, which gives no fixed group order
     * and throws NullPointerException on a null product id; each bucket becomes one
     * FerrySDKGroupedPassModel.
     */
    public static List<FerrySDKGroupedPassModel> groupPasses(List<FerrySDKPassModel> passes)
    {
        Map<Integer, List<FerrySDKPassModel>> passesMap = passes.stream().collect(Collectors.groupingBy(x -> x.getProductId(), Collectors.toList()));
        List<FerrySDKGroupedPassModel> groupedPassesList = new ArrayList<>();
        for (Map.Entry<Integer, List<FerrySDKPassModel>> it : passesMap.entrySet())
        {
            FerrySDKGroupedPassModel model = new FerrySDKGroupedPassModel(it.getKey(), it.getValue());
            groupedPassesList.add(model);
        }

        return groupedPassesList;
    }

    /**
     * Same as groupPasses but keyed by the order id string.
     */
    public static List<FerrySDKGroupedPassModel> groupPassesByOrderId(List<FerrySDKPassModel> passes)
    {
        Map<String, List<FerrySDKPassModel>> passesMap = passes.stream().collect(Collectors.groupingBy(x -> x.getOrderId(), Collectors.toList()));
        List<FerrySDKGroupedPassModel> groupedPassesList = new ArrayList<>();
        for (Map.Entry<String, List<FerrySDKPassModel>> it : passesMap.entrySet())
        {
            FerrySDKGroupedPassModel model = new FerrySDKGroupedPassModel(it.getKey(), it.getValue());
            groupedPassesList.add(model);
        }
        return groupedPassesList;
    }

    /**
     * Groups by product, then sums getTotalQuantity over matching groups, so a group can count
     * toward more than one type.
     */
    public static Integer getCount(PassType type, List<FerrySDKPassModel> passes)
    {
        List<FerrySDKGroupedPassModel> groupedPasses = groupPasses(passes);

        switch (type)
        {
            // A name containing "+" always counts as person, otherwise any name without "bike" or
            // "child" does. "Adult + Bike" counts as both person and bike, "Bike" only as bike,
            // and a null name for no type.
            case PASS_TYPE_PERSON:
            {
                return Collections2.filter(groupedPasses, x -> x.getProductName() != null
                    && (x.getProductName().toLowerCase().contains("+") || !(x.getProductName().toLowerCase().contains("bike") || x.getProductName().toLowerCase().contains("child")))).stream()
                    .reduce(0, (a, b) -> a + b.getTotalQuantity(), Integer::sum);
            }
            case PASS_TYPE_BIKE:
            {
                return Collections2.filter(groupedPasses, x -> x.getProductName() != null && x.getProductName().toLowerCase().contains("bike")).stream()
                    .reduce(0, (a, b) -> a + b.getTotalQuantity(), Integer::sum);
            }
            // Matches case-insensitively on "child", so "Children" counts too.
            case PASS_TYPE_CHILD:
            {
                return Collections2.filter(groupedPasses, x -> x.getProductName() != null && (x.getProductName().toLowerCase().contains("child") || x.getProductName().toLowerCase().contains("children"))).stream()
                    .reduce(0, (a, b) -> a + b.getTotalQuantity(), Integer::sum);
            }
            default:
                return 0;
        }
    }

    /**
     * True when each product group's first pass has null paired products or pairs with at least
     * one product id present, compared as strings; an empty list is true. Example: products 5 and
     * 7 where 7 pairs with ["5"] pass; if 7 pairs only with ["9"], the check fails.
     */
    public static boolean getDependenciesCheck(List<FerrySDKPassModel> passes)
    {
        List<FerrySDKGroupedPassModel> groupedPasses = groupPasses(passes);
        // A product's own id is in this set, so a product listing itself as paired always passes.
        Set<String> productIds = Collections2.transform(groupedPasses, x -> x.getProductId().toString()).stream().collect(Collectors.toSet());

        return Iterables.all(groupedPasses, x -> {
            List<FerrySDKPassModel> passesList = x.getPasses();
            if (passesList.get(0).getProduct().getPairedProducts() == null)
            {
                return true;
            }
            Set<String> intersection = Sets.intersection(productIds, x.getPasses().get(0).getProduct().getPairedProducts().stream().collect(Collectors.toSet()));

            return intersection.size() > 0;
        });
    }
}
