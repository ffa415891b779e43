/*
 * Notification subscriptions are kept as one integer bitmask. Each NotificationOption owns
 * raw-value bits, and a subscription is the OR of the active options. The helpers build the option
 * list (the general-service option, plus configured dynamic notifications when a FerryApp is
 * passed), turn a mask into active flags or option lists and back, and test masks against the
 * route options. Topic keys come from option keys, with a "_dev" suffix outside production. Two
 * lookup methods map short route ids to route alert keys and back, and are used to match
 * subscriptions and in-app messages to routes and ferry legs.
 */
package com.velraria.utils;

import android.app.Application;
import android.util.Log;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gson.Gson;
import com.velraria.extras.FerryApp;
import com.velraria.extras.NotificationOption;
import com.velraria.extras.NotificationType;
import com.velraria.models.InAppMessageModel;
import com.velraria.models.gtfs.query.FerryLeg;
import com.velraria.models.gtfs.query.RouteFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class NotificationUtils {


    public static List<NotificationOption> getNotificationOptions(NotificationType notificationType, Boolean publicFacing, Application ferryApp){
        // The parameter is declared as Application, so Java picks the Application overload at
        // compile time. Only the general-service option is filtered here, even when a FerryApp is
        // passed.
        return Lists.newArrayList(com.google.common.collect.Collections2.filter(getAllNotificationOptions(ferryApp), c -> c.getPublicFacing() == publicFacing && c.getNotificationType() == notificationType));
    }

    public static List<NotificationOption> getAllNotificationOptions(Application ferryApp){
        // Holds only the general-service option; the FerryApp overload below also adds the
        // configured notifications.
        List<NotificationOption> notificationOptions = new ArrayList<NotificationOption>(Arrays.asList(NotificationOption.getGeneralServiceOption(ferryApp)));

        return notificationOptions;
    }

    public static List<NotificationOption> getAllNotificationOptions(FerryApp ferryApp){
        List<NotificationOption> notificationOptions = new ArrayList<NotificationOption>(Arrays.asList(NotificationOption.getGeneralServiceOption(ferryApp)));

        List<com.velraria.models.DynamicNotification> notifications = ferryApp.getFerryConfig().getFerryConfigLocal().getNotifications();

        // A null or empty config list leaves just the general-service option. Each configured
        // notification becomes one option through the NotificationOption constructor.
        if (notifications != null && notifications.size() > 0) {
            notificationOptions.addAll(com.google.common.collect.Collections2.transform(notifications, NotificationOption::new));
        }

        return notificationOptions;
    }

    /**
     * An option becomes active only when all of its bits are in the mask. With mask 6, an option
     * with raw value 4 is active, since 6 & 4 is 4, and one with value 9 is not, since 6 & 9 is 0.
     * Options are changed in place.
     */
    public static void configureNotification(List<NotificationOption> notificationOptionList, Integer rawValueToIncluded){

        notificationOptionList.forEach(c -> {
            int value = c.getRawValue();
            c.setActive((rawValueToIncluded & c.getRawValue()) == c.getRawValue());
        });
    }

    public static Integer subscribedToAllRoutesRawValue(FerryApp ferryApp){
        // ORs the raw values of every option that has a non-empty route id, giving one mask of all
        // route bits, or 0 if there are none. The last lambda only merges partial results from a
        // parallel stream.
        return com.google.common.collect.Collections2.filter(getAllNotificationOptions(ferryApp), c -> c.getRouteId() != null &&  !c.getRouteId().isEmpty()).stream().reduce(0, (total, o) -> total |= o.getRawValue(), (total, o) -> total |= o);
    }

    public static Integer subscribedToAllRawValue(FerryApp ferryApp){
        return getAllNotificationOptions(ferryApp).stream().reduce(0, (total, o) -> total |= o.getRawValue(), (total, o) -> total |= o);
    }

    public static Boolean isSubscribedToAllRoute(Integer notificationSubscription, FerryApp ferryApp){
        Integer subscribeRawValue = subscribedToAllRoutesRawValue(ferryApp);

        // True when every route bit is set. With no route options the mask is 0, so any
        // subscription passes.
        return ((notificationSubscription & subscribeRawValue) == subscribeRawValue);
    }

    public static Boolean isSubscribedToAtLeastOneRoute(Integer notificationSubscription, FerryApp ferryApp){
        Integer subscribeRawValue = subscribedToAllRoutesRawValue(ferryApp);

        // True when any route bit is set. With no route options the mask is 0 and this returns
        // false.
        if ((notificationSubscription & subscribeRawValue) > 0)
            return true;

        return false;
    }

    public static Boolean isSubscribed(int option, FerryApp ferryApp){
        // Reads the cached subscription and tests for any shared bit, rather than requiring all
        // bits of the option.
        int value = ferryApp.getSdkNotificationManager().getCachedNotificationSubscription();
        if ((option & value) > 0)
            return true;

        return false;
    }

    public static Integer getSubscriptionRawValue(List<NotificationOption> general, List<NotificationOption> routes, FerryApp ferryApp){
        // Inactive options contribute 0, so only active ones set bits; for example, active options
        // 1 and 8 give 9. When any route bit ends up set, the bit of the any-route option is added
        // as well.
        Integer value = Stream.of(general, routes).flatMap(Collection::stream).reduce(0, (total, o) -> total |= (!o.getActive()) ? 0 : o.getRawValue(), (total, o) -> total |= o);
        if (isSubscribedToAtLeastOneRoute(value, ferryApp))
            value |= NotificationOption.getAnyRouteOption(ferryApp).getRawValue();

        return value;
    }

    /**
     * Keeps the options whose bits are all in rawValue. Called with a FerryApp, this uses the
     * FerryApp overload, so the configured options are kept too.
     */
    public static List<NotificationOption> getNotificationOptionsFromRaw(Integer rawValue, Application ferryApp){
        return Lists.newArrayList(com.google.common.collect.Collections2.filter(ferryApp instanceof FerryApp ? getAllNotificationOptions((FerryApp) ferryApp) : getAllNotificationOptions(ferryApp), c -> {
            int value = 0;
            value = c.getRawValue();
            return (rawValue & value) == (int) c.getRawValue();
        }));
    }

    public static String getTopic(NotificationOption notificationOption, FerryApp.Env env){
        // Production uses the key unchanged; every other environment gets the "_dev" suffix.
        return (env == FerryApp.Env.ENVIRONMENT_PROD) ? notificationOption.getKey() : notificationOption.getKey() + "_dev";
    }

    public static boolean isKeyInSubscribed(List<String> keys, FerryApp ferryApp){

        // True when at least one of the given keys is among the currently subscribed topic keys.
        return (Sets.intersection(keys.stream().collect(Collectors.toSet()), getSubscriptionsKeys(ferryApp)).size() > 0);
    }

    public static Set<String> getSubscriptionsKeys(FerryApp ferryApp){
        // Goes from the cached mask to the options whose bits are all set, then to their keys.
        // Unlike getTopic, only the UAT environment adds "_dev" here. Duplicate keys collapse in
        // the set.
        Integer value = ferryApp.getSdkNotificationManager().getCachedNotificationSubscription();
        List<NotificationOption> options = getNotificationOptionsFromRaw(value, ferryApp);

        String env = (ferryApp.getEnv() == FerryApp.Env.ENVIRONMENT_UAT) ? "_dev" : "";
        Collection<String> keys = com.google.common.collect.Collections2.transform(options, c -> c.getKey() + env);
        return keys.stream().collect(Collectors.toSet());
    }

    public static boolean isRouteIdsSubscribed(List<RouteFilter> routeIds, List<String> notificationGroups, FerryApp ferryApp){
        String env = (ferryApp.getEnv() == FerryApp.Env.ENVIRONMENT_UAT) ? "_dev" : "";

        // Null inputs are treated as empty lists. A route id with no mapping becomes the empty key
        // plus the suffix.
        Collection<String> keys = com.google.common.collect.Collections2.transform(routeIds != null ? routeIds : new ArrayList<>(), c -> getKeyForRouteOption(c.getId()) + env);

        Log.d("hbappDebug", "routeIds" + new Gson().toJson(routeIds));
        Log.d("hbappDebug", "notificationGroups" + new Gson().toJson(notificationGroups));

        // True when any route key matches one of the given notification groups.
        return (Sets.intersection(new HashSet<>(keys), new HashSet<>(notificationGroups != null ? notificationGroups : new ArrayList<>())).size() > 0);
    }

    public static List<InAppMessageModel> getInAppMessagesForFerryLegs(List<FerryLeg> legs, List<InAppMessageModel> inAppMessageModels, FerryApp ferryApp){
        // Keeps the messages whose notification groups name a route used by at least one of the
        // legs.
        return new ArrayList<InAppMessageModel>(com.google.common.collect.Collections2.filter(inAppMessageModels, c -> isInAppMessageInFerryLeg(legs, c, ferryApp)));
    }

    public static boolean isInAppMessageInFerryLeg(List<FerryLeg> legs, InAppMessageModel inAppMessageModel, FerryApp ferryApp){
        String env = (ferryApp.getEnv() == FerryApp.Env.ENVIRONMENT_UAT) ? "_dev" : "";

        // The environment suffix is removed before the lookup, and an empty suffix leaves the
        // groups unchanged. Groups with no mapping become "", which matches only a leg whose short
        // name is empty.
        Collection<String> messageRoutes = com.google.common.collect.Collections2.transform(inAppMessageModel.getNotificationGroups(), c -> getRouteForKey(c.replaceAll(env, "")));
        // Leg route short names are compared directly with the route ids returned by
        // getRouteForKey.
        Set<String> legroutes = com.google.common.collect.Collections2.transform(legs, c -> c.getRouteShortName()).stream().collect(Collectors.toSet());

        return (Sets.intersection(messageRoutes.stream().collect(Collectors.toSet()), legroutes).size() > 0);
    }

    /**
     * Uses an exact, case-sensitive match against the fixed ids, and any other id returns "".
     * getRouteForKey performs the reverse lookup.
     */
    public static String getKeyForRouteOption(String routeId){
        if (routeId.compareTo("AS") == 0){
            return "astoriaRouteAlerts";
        }
        else if (routeId.compareTo("ER") == 0){
            return "eastRiverRouteAlerts";
        }
        else if (routeId.compareTo("LE") == 0){
            return "lowerEastSideRouteAlerts";
        }
        else if (routeId.compareTo("RW") == 0){
            return "roackawayRouteAlerts";
        }
        else if (routeId.compareTo("SB") == 0){
            return "southBrooklynRouteAlerts";
        }
        else if (routeId.compareTo("SV") == 0){
            return "soundviewRouteAlerts";
        }
        else if (routeId.compareTo("SG") == 0){
            return "stGeorgeRouteAlerts";
        }

        return "";
    }

    /**
     * Reverse of getKeyForRouteOption; an unknown key returns "".
     */
    public static String getRouteForKey(String key){
        if (key.compareTo("astoriaRouteAlerts") == 0){
            return "AS";
        }
        else if (key.compareTo("eastRiverRouteAlerts") == 0){
            return "ER";
        }
        else if (key.compareTo("lowerEastSideRouteAlerts") == 0){
            return "LE";
        }
        else if (key.compareTo("roackawayRouteAlerts") == 0){
            return "RW";
        }
        else if (key.compareTo("southBrooklynRouteAlerts") == 0){
            return "SB";
        }
        else if (key.compareTo("soundviewRouteAlerts") == 0){
            return "SV";
        }
        else if (key.compareTo("stGeorgeRouteAlerts") == 0){
            return "SG";
        }

        return "";
    }
}
