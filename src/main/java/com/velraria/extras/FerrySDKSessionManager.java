/*
 * Keeps per-session SDK state: cached stop exceptions, GTFS alerts turned into in-app messages,
 * audio tour locations, the last trip update time, FCM device tokens per email, and magic-link
 * email and throttling. Lasting pieces are written through the storage manager under
 * "custom_stops", "device_tokens", "magic_link" and "ml_<email>", and the in-memory copies are
 * checked before storage is read. Identity comes from the FirebaseAuth current user.
 * getUserSession refreshes that user's ID token and bundles it with the correlation id, property
 * id, device token and email.
 */
package com.velraria.extras;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.collect.Collections2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.velraria.models.InAppMessageModel;
import com.velraria.models.StopExceptionModel;
import com.velraria.models.audiotours.AudioTourLocation;
import com.velraria.models.gtfs.realtime.Alert;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.utils.AppUtils;
import com.velraria.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FerrySDKSessionManager {

    /**
     * Base id built once in the constructor, and getCorrelationId appends the signed-in user's
     * parts at each call.
     */
    private String correlationId;
    private String magicLinkEmail;
    FerryApp app;
    private String propertyId;
    private List<StopExceptionModel> stopExceptionModelList = new ArrayList<>();
    private List<Alert> gtfsFeedAlerts = new ArrayList<>();
    private List<InAppMessageModel> gtfsInAppMessages = new ArrayList<>();
    private List<AudioTourLocation> audioTourLocations = null;
    private Date lastUpdatedTripTime;
    /**
     * getEnvironment returns this field, while the alert path and child ref methods choose by
     * app.getEnv() instead.
     */
    private Environment environment = Environment.PROD;

    public enum Environment {
        PROD("prod"),
        UAT("uat");

        private String id;

        Environment(String env) {
            this.id = env;
        }

        public String getId() {
            return id;
        }
    }

    private HashMap<String, String> deviceTokens = new HashMap<>(); //Maps user email to FCM device token


    public FerrySDKSessionManager(FerryApp usingFerryApp) {
        this.app = usingFerryApp;
        // For an app name "Ferry" and build "42" this gives "Ferry-(42)-Android".
        correlationId = AppUtils.getAppName(app) + "-(" + AppUtils.buildVersion(app) + ")-Android";
        propertyId = app.getPropertyId();
    }

    public List<com.velraria.models.StopExceptionModel> getStopExceptionModelList() {
        // The stored JSON is read only while the in-memory list is empty, so an empty stored list
        // is read again on each call.
        if (!stopExceptionModelList.isEmpty()) {
            return stopExceptionModelList;
        }
        String customStops = app.getSdkStorageManager().getString("custom_stops");
        if(customStops != null && customStops.isEmpty() == false) {
            Gson gson = new Gson();
            ArrayList<StopExceptionModel> customStopModels = new ArrayList<>(Arrays.asList(gson.fromJson(customStops, StopExceptionModel[].class)));
            stopExceptionModelList.addAll(customStopModels);
        }
        return stopExceptionModelList;
    }

    public void setStopExceptionModelList(List<com.velraria.models.StopExceptionModel> list) {
        // Contents are replaced in place rather than by swapping the list, so a list obtained
        // earlier from the getter sees the new stops, and the JSON copy is saved as well.
        stopExceptionModelList.clear();
        stopExceptionModelList.addAll(list);

        Gson gson = new Gson();
        String data = gson.toJson(list);
        app.getSdkStorageManager().putString("custom_stops", data);
    }

    public Date getLastUpdatedTripTime() {
        if (lastUpdatedTripTime != null) {
            // The stored time is returned only while it is within 5 * 60 = 300 seconds of now; an
            // unset or stale time yields the current time.
            if (RLDateUtils.getDifferenceBetweentwoDates(lastUpdatedTripTime, new Date(), TimeUnit.SECONDS) > 5 * 60) {
                return new Date();
            }
            return lastUpdatedTripTime;
        }
        return new Date();
    }

    public void setLastUpdatedTripTime(FerryApp app, long timestamp) {
        Date now = RLDateUtils.getDateFromTimestamp(timestamp);

        // Equal timestamps are ignored, so a broadcast goes out only when the trip time actually
        // changes.
        if (lastUpdatedTripTime != null && lastUpdatedTripTime.compareTo(now) == 0) {
            return;
        }
        lastUpdatedTripTime = RLDateUtils.getDateFromTimestamp(timestamp);
        broadcastTripUpdate(app);
    }

    private void broadcastTripUpdate(FerryApp app) {
        Intent intent = new Intent("event_gtfs_trip_udpated");
        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
    }

    public String getGtfsInAppAlertPath(){
        // UAT reads the stage alert path, and every other environment reads the prod path.
        return (this.app.getEnv() == FerryApp.Env.ENVIRONMENT_UAT) ? this.app.getFerryConfig().getFerryConfigLocal().getGtfsInAppAlertStage() : this.app.getFerryConfig().getFerryConfigLocal().getGtfsInAppAlertProd() ;
    }
    public String getGtfsInAppPastAlertPath(){
        return (this.app.getEnv() == FerryApp.Env.ENVIRONMENT_UAT) ? this.app.getFerryConfig().getFerryConfigLocal().getGtfsInAppAlertStageInactive() : this.app.getFerryConfig().getFerryConfigLocal().getGtfsInAppAlertProdInactive() ;
    }

    public void setGtfsFeedAlerts(List<Alert> alerts) {
        try {
            // The raw alerts are stored before conversion, so if conversion throws and the catch
            // swallows the error, the alerts are replaced but the in-app messages keep their old
            // value.
            gtfsFeedAlerts = alerts;
            List<InAppMessageModel> inAppMessageModelList = new ArrayList<>(Collections2.transform(alerts, al -> {
                InAppMessageModel inAppMessage = new InAppMessageModel();
                inAppMessage.setStopIds(al.getStopIds());
                inAppMessage.setRouteIds(al.getRouteIds());
                inAppMessage.setNotificationTitle(al.getTitle());
                inAppMessage.setNotificationBody(al.getBody());
                inAppMessage.setCreatedDate(al.getCreatedDate());
                inAppMessage.setExpirationDate(al.getExpirationDate());
                return inAppMessage;
            }));
            // Comparing a2 to a1 sorts descending by the created-date text, so the order is
            // chronological only when that text sorts the same way as the dates.
            inAppMessageModelList.sort((a1,a2) -> a2.getCreatedDate().compareToIgnoreCase(a1.getCreatedDate()));
            setGtfsInAppMessages(inAppMessageModelList);
        } catch(Exception ex) {

        }
    }

    public List<InAppMessageModel> getGtfsInAppMessages() {
        return gtfsInAppMessages;
    }

    public void setGtfsInAppMessages(List<InAppMessageModel> gtfsInAppMessages) {
        this.gtfsInAppMessages = gtfsInAppMessages;
    }

    public String getAssetPrefix() {
        return com.velraria.BuildConfig.BACKEND_URL + "assets/";
    }

    public List<AudioTourLocation> getAudioTourLocations() {
        return audioTourLocations;
    }

    public void setAudioTourLocations(List<AudioTourLocation> audioTourLocations) {
        this.audioTourLocations = audioTourLocations;
    }

    public String getImagePrefix() {
        return com.velraria.BuildConfig.BACKEND_URL + "images/";
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getInAppMessagingChildRef() {
        return (this.app.getEnv() == FerryApp.Env.ENVIRONMENT_UAT) ? "active-dev" : "active";
    }

    public void getFcmToken(RLUtilsCallback<String> callback) {
        // Get the FCM registration token
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                callback.callbackCall(null);
                return;
            }
            String token = task.getResult();
            if (token.isEmpty()) {
                callback.callbackCall(null);
                return;
            }
            callback.callbackCall(token);

        });
    }

    public String getDeviceToken() {
        // This dereferences the current user, so a signed-in user is required. The in-memory map
        // is checked first; on a miss, the stored JSON map is merged into memory and looked up
        // again.
        String userEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        if (deviceTokens.get(userEmail) != null)
            return deviceTokens.get(userEmail);

        String deviceTokensFromStore = app.getSdkStorageManager().getString("device_tokens");
        if(deviceTokensFromStore == null || deviceTokensFromStore.isEmpty())
            return null;


        Gson gson = new Gson();
        HashMap tokens = gson.fromJson(deviceTokensFromStore, HashMap.class);
        if(tokens == null)
            return null;

        deviceTokens.putAll(tokens);
        if(deviceTokens.containsKey(userEmail))
            return deviceTokens.get(userEmail);

        return null;
    }

    public void setDeviceToken(String deviceToken, String email) {
        // The stored JSON is replaced with the whole in-memory map, so it holds only the entries
        // that have been loaded or set in this process.
        deviceTokens.put(email, deviceToken);

        Gson gson = new Gson();
        String data = gson.toJson(deviceTokens);
        app.getSdkStorageManager().putString("device_tokens", data);
    }

    public String getCorrelationId() {
        if(FirebaseAuth.getInstance().getCurrentUser() == null)
            return this.correlationId;

        // For example, base "Ferry-(42)-Android", uid "u1" and token "t" give
        // "Ferry-(42)-Android-u1 (t) ". With no token the result ends at the uid, and with no user
        // only the base is returned.
        String deviceTokenString = (getDeviceToken() != null && !getDeviceToken().isEmpty()) ? " (" + getDeviceToken() + ") " : "";

        return this.correlationId + "-" + FirebaseAuth.getInstance().getCurrentUser().getUid() + deviceTokenString;
    }

    public void setMagicLinkEmail(String email) {
        // Saving the email also stamps the request time that canRequestMagicLink checks.
        magicLinkEmail = email;
        app.getSdkStorageManager().putString("magic_link", email);

        setUpdateLastMagiclinkRequest(email);
    }

    public String getMagicLinkEmail() {
        if (magicLinkEmail != null)
            return magicLinkEmail;

        return app.getSdkStorageManager().getString("magic_link");
    }

    public void setUpdateLastMagiclinkRequest(String email) {
        // The per-email key becomes "ml_" plus the email, and the storage manager adds its own
        // namespace prefix on top.
        String transformedKey = "ml_" + email;
        app.getSdkStorageManager().putLong(transformedKey, new Date().getTime()); //Stores the current time in milliseconds
    }

    public boolean canRequestMagicLink(String email) {
        String transformedKey = "ml_" + email;

        long lastRequestTime = app.getSdkStorageManager().getLong(transformedKey);
        // 0 is the storage default for a missing key, so an email never requested before is
        // allowed.
        if(lastRequestTime == 0)
            return true;

        Date startdate = new Date();
        Date enddate = new Date(lastRequestTime);
        long differenceBetweenDates = DateUtils.getDifferenceBetweentwoDates(enddate, startdate, TimeUnit.SECONDS);

        // A request 90 seconds after the last one is refused, while one 120 or more seconds after
        // it is allowed.
        return differenceBetweenDates < 120 ? false : true; //If it has been less than 120 seconds, then don't just send the magic link again.
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void getUserSession(RLUtilsCallback<UserSessionModel> callback) {
        // Without a signed-in user the callback gets null at once. Otherwise the true argument
        // forces a fresh ID token, and any exception, including getResult on a failed task, is
        // caught and gives null.
        if(FirebaseAuth.getInstance().getCurrentUser() == null) {
            callback.callbackCall(null);
            return;
        }
        FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
            try {
                callback.callbackCall(new UserSessionModel(task.getResult().getToken(),getCorrelationId(),getPropertyId(),getDeviceToken(),FirebaseAuth.getInstance().getCurrentUser().getEmail()));
            } catch(Exception e) {
                e.printStackTrace();
                callback.callbackCall(null);
            }
        });
    }
}
