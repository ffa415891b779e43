/*
 * Serves as the Android Application base for the SDK. On startup it installs a crash screen,
 * builds its config from the subclass's local config, creates one instance of each manager and
 * service, prepares deep-link sessions and starts counting live activities. Other code reaches
 * this shared state through the getters, while FerryApp_MembersInjector fills the injected fields.
 * Subclasses supply the local config and may override hooks such as the wallet and ticket store
 * screens, the audio tour list or the camera location. Two view models live in an app-wide store
 * so they outlast single screens, and destroying the last activity closes any running player.
 */
package com.velraria.extras;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.apollographql.apollo3.ApolloClient;
import com.google.android.gms.maps.model.LatLng;
import com.velraria.activities.BaseErrorActivity;
import com.velraria.activities.SplashActivity;
import com.velraria.activities.liveaudiotours.LiveAudioToursViewModel;
import com.velraria.activities.liveaudiotours.LiveAudioToursViewModelFactory;
import com.velraria.activities.liveaudiotours.geofence.GeofenceManager;
import com.velraria.activities.liveaudiotours.mediaplaying.MediaPlayingViewModel;
import com.velraria.activities.liveaudiotours.mediaplaying.MediaPlayingViewModelFactory;
import com.velraria.models.FerryConfig;
import com.velraria.models.FerryConfigLocal;
import com.velraria.models.audiotours.AudioTourLocation;
import com.velraria.networks.ApiManager;
import com.velraria.networks.AudioToursRepository;
import com.velraria.networks.CompassApi;
import com.velraria.networks.GraphqlRepository;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;
import com.velraria.utils.SharedPreferenceUtil;
import com.velraria.utils.UtilsKt;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Abstract because getFerryLocalConfig must be supplied; implementing ViewModelStoreOwner lets
 * this object serve as the owner passed to ViewModelProvider in the view model getters.
 */
public abstract class FerryApp extends Application implements ViewModelStoreOwner {
    /**
     * Created in onCreate and returned by getViewModelStore, so view models kept here live as long
     * as this application object.
     */
    private ViewModelStore viewModelStore;

    /**
     * Injected fields are package-private so FerryApp_MembersInjector, in the same package, can
     * assign them directly; each stays null until that injection runs.
     */
    @Inject
    @Named("apolloClient")
    ApolloClient apolloClient;

    @Inject
    @Named("apolloClientV2")
    ApolloClient apolloClientV2;

    @Inject
    AudioToursRepository audioToursRepository;

    @Inject
    GeofenceManager geofenceManager;

    @Inject
    GraphqlRepository graphqlRepository;

    @Inject
    CoroutineDispatcher ioDispatcher;

    /**
     * Set to production in onCreate; getEnv assigns UAT only while this is still null.
     */
    protected Env env;

    /**
     * Caches databases by property ID for getSdkDatabase; created in onCreate, so that getter
     * needs onCreate to have run.
     */
    private HashMap<String, AppDatabase> databaseHashMap;
    private FerryApp app;
    private Handler handler = new Handler();
    private FerrySDKStorageManager storageManager;
    private FerrySDKPassesManager passesManager;
    private FerrySDKPropertyConfigManager propertyConfigManager;
    private FerrySDKSessionManager sessionManager;
    private FerrySDKAudioTourManager audioTourManager;
    private ApiManager apiManager;
    private LocationService locationManager;
    private OrderManager orderManager;
    private FerrySDKFavoritesManager favoritesManager;
    private FerrySDKNotificationManager ntfManager;
    /**
     * Written only by getUserSessionCallback, so getDeviceToken returns null until a session has
     * been delivered.
     */
    private String deviceToken;
    private CompassApi compassApi;
    private ReferralManager referralManager;
    private AnalyticsManager analyticsManager;
    private LocationService locationService;
    private LogsManager logsManager;
    protected String accessToken;
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public String getAccessToken() {
        return accessToken;
    }
    /**
     * Supplied by the host app; getUserSessionCallback asks it for the session and answers null to
     * callers while it is unset.
     */
    protected RunnableCallback<UserSessionModel> runnable;
    /**
     * Stored here and handed back by getLogoutRunnable; no code in this class runs it.
     */
    protected RunnableCallback<Activity> logoutRunnable;
    public void setRunnable(RunnableCallback<UserSessionModel> runnable){
        this.runnable=runnable;
    }
    public void setLogoutRunnable(RunnableCallback<Activity> runnable){
        this.logoutRunnable=runnable;
    }

    private FerryConfig config;
    private MediaPlayingViewModel mediaPlayingViewModel;
    private LiveAudioToursViewModel liveAudioToursViewModel;

    public FerryConfig getFerryConfig(){
        return config;
    }
    public abstract FerryConfigLocal getFerryLocalConfig();
    /**
     * Needs a non-null config, which onCreate or setFerryConfig provides; getSdkDatabase and
     * getUserSessionCallback both depend on it.
     */
    public String getPropertyId(){
       return config.getFerryConfigLocal().getPropertyId();
    }

    /**
     * Replaces the whole config built in onCreate; getPropertyId and getTicketStoreActivity read
     * whichever object is current at call time.
     */
    public void setFerryConfig(FerryConfig config){
        this.config=config;
    }
    public RunnableCallback<Activity> getLogoutRunnable(){
        return logoutRunnable;
    }

    /**
     * Answers through callback as and when the runnable delivers, or at once with null when no
     * runnable is set. The result is not passed on as is: a new UserSessionModel copies token,
     * correlation ID, device token and email but takes the property ID from this app's config, and
     * the device token is kept for getDeviceToken.
     */
    public void getUserSessionCallback(RLUtilsCallback<UserSessionModel> callback){
        if(runnable!=null){
            runnable.run(userSessionModel -> {
                // A null session is passed on as null and leaves deviceToken unchanged.
                if(userSessionModel==null){
                    callback.callbackCall(null);
                    return;
                }
                UserSessionModel userSession=new UserSessionModel(userSessionModel.getToken(),userSessionModel.getCorrelationId(),getPropertyId(),userSessionModel.getDeviceToken(),userSessionModel.getEmail());
                deviceToken=userSessionModel.getDeviceToken();
                callback.callbackCall(userSession);
            });

        }else{
            callback.callbackCall(null);
        }

    }


    /**
     * Default hook: ignores its arguments and returns a new empty list on each call; a subclass
     * may override it.
     */
    public List<AudioTourLocation> getAudioTourLocations(String appName,
                                                         String imageUrl,
                                                         String primaryColorString,
                                                         String zipUrl) {
        return new ArrayList<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Setup handler for uncaught exceptions.
        CaocConfig.Builder.create()
                .backgroundMode(1)
                .enabled(true) //default: true
                .showErrorDetails(true) //default: true
                .showRestartButton(true) //default: true
                .logErrorOnRestart(true) //default: true
                .trackActivities(true) //default: false
                .minTimeBetweenCrashesMs(2000) //default: 3000
                .restartActivity(SplashActivity.class) //default: null (your app's launch activity)
                .errorActivity(BaseErrorActivity.class) //default: null (default error activity)
                .apply();
        // The store must exist before either view model getter runs, since each ViewModelProvider
        // is built on it.
        viewModelStore = new ViewModelStore();
        // Calls the subclass's getFerryLocalConfig during startup, before any manager below
        // exists; the other two config parts start as null.
        config=new FerryConfig(getFerryLocalConfig(),null,null);
        // Backs getInstance.
        app = this;
        // From here on getEnv returns production and its UAT fallback is not reached unless env is
        // set back to null.
        this.env = Env.ENVIRONMENT_PROD;
        // Each service is built once here with this application passed in; the getters only return
        // these fields, so any getter called before onCreate yields null.
        ferryApi = new FerryApi(this);
        this.storageManager = new FerrySDKStorageManager(this);
        this.passesManager = new FerrySDKPassesManager(this);
        this.sessionManager = new FerrySDKSessionManager(this);
        this.databaseHashMap = new HashMap<>();
        this.favoritesManager = new FerrySDKFavoritesManager(this);
        this.apiManager = new ApiManager(this);
        // locationManager and locationService are two separate LocationService objects, returned
        // by getSdkLocationManager and getLocationService respectively.
        this.locationManager = new LocationService(this);
        this.orderManager = new OrderManager(this);
        this.propertyConfigManager = new FerrySDKPropertyConfigManager(this);
        this.ntfManager = new FerrySDKNotificationManager(this);
        this.audioTourManager = new FerrySDKAudioTourManager(this);
        this.compassApi = new CompassApi(this);
        this.referralManager = new ReferralManager(this);
        this.analyticsManager = new AnalyticsManager(this);
        this.locationService = new LocationService(this);
        this.logsManager = new LogsManager(this);
        // created for persistent storage
        SharedPreferenceUtil.init(getApplicationContext());
        Branch.enableLogging();
        // The session starts in SplashActivity.onStart, screens after the launcher: no session of
        // the SDK's own at the launcher's resume, which would refuse SplashActivity's.
        Branch.expectDelayedSessionInitialization(true);
        Branch.getAutoInstance(this);
        // Starts counting activities through the private method below.
        registerActivityLifecycleCallbacks();
        }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Returns production after onCreate; if env is still null when first asked, UAT is assigned
     * and kept for later calls.
     */
    public Env getEnv() {
        if (env == null) {
            env = Env.ENVIRONMENT_UAT;
        }
        return env;
    }

    private FerryApi ferryApi;

    public FerryApi getFerryApi() {
        return ferryApi;
    }

    public FerrySDKStorageManager getSdkStorageManager() {
        return storageManager;
    }

    public FerrySDKPassesManager getSdkPassManager() {
        return passesManager;
    }

    public FerrySDKPropertyConfigManager getPropertyConfigManager() {
        return propertyConfigManager;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Looks up the current property ID; on a miss it calls AppDatabase.getInstance and stores the
     * result under that ID. Example: the first call for property A stores the result under A and
     * later calls for A return it; after a switch to property B, getInstance is called again and
     * its result is stored under B. getPropertyId is re-read on each of its three calls here.
     */
    public AppDatabase getSdkDatabase() {
        if (databaseHashMap.containsKey(getPropertyId())) {
            return databaseHashMap.get(getPropertyId());
        }
        AppDatabase db = AppDatabase.getInstance(this);
        databaseHashMap.put(getPropertyId(), db);
        return db;
    }

    public FerrySDKSessionManager getSdkSessionManager() {
        return sessionManager;
    }

    public FerrySDKFavoritesManager getSdkFavoritesManager() {
        return favoritesManager;
    }

    public ApiManager getSdkApiManager() {
        return apiManager;
    }

    public LocationService getSdkLocationManager() {
        return locationManager;
    }

    public OrderManager getSdkOrderManager() {
        return orderManager;
    }

    public FerrySDKNotificationManager getSdkNotificationManager() {
        return ntfManager;
    }

    public FerrySDKAudioTourManager getSdkAudioTourManager() {
        return audioTourManager;
    }

    public CompassApi getCompassApi() {
        return compassApi;
    }

    public OrderManager getOrderManager() {
        return orderManager;
    }

    public ReferralManager getReferralManager() {
        return referralManager;
    }

    public AnalyticsManager getAnalyticsManager() {
        return this.analyticsManager;
    }

    public LocationService getLocationService() {
        return locationService;
    }

    public GraphqlRepository getGraphqlRepository() {
        return graphqlRepository;
    }

    public LogsManager getLogsManager() { return logsManager; }

    /**
     * Returns the object stored in onCreate, which is this same instance, or null before onCreate.
     */
    public FerryApp getInstance() {
        return app;
    }

    /**
     * Default hook answering false; a subclass may override it.
     */
    public boolean isLandingActivityImageSlider() {
        return false;
    }

    /**
     * Null unless a subclass overrides it.
     */
    public Class getWalletActivity(){
        return  null;
    }

    /**
     * Final so the config route always wins: a non-null activity from
     * UtilsKt.getTicketStoreActivityFromConfig is returned, otherwise the overridable
     * getTicketStoreExactActivityToUse, which defaults to null.
     */
    public final Class getTicketStoreActivity() {
        Class customConfigRoute = UtilsKt.getTicketStoreActivityFromConfig(config);
        if (customConfigRoute != null) {
            return customConfigRoute;
        }
        return getTicketStoreExactActivityToUse();
    }

    public Class getTicketStoreExactActivityToUse() {
        return null;
    }

    /**
     * Built on first call with its factory in the app-wide store and then cached in the field, so
     * every screen gets the same instance.
     */
    public MediaPlayingViewModel getMediaPlayingViewModel() {
        if (mediaPlayingViewModel == null) {
            mediaPlayingViewModel = new ViewModelProvider(this, new MediaPlayingViewModelFactory(this)).get(MediaPlayingViewModel.class);
        }
        return mediaPlayingViewModel;
    }

    /**
     * Built lazily like the media view model and shared through the same app-wide store.
     */
    public LiveAudioToursViewModel getLiveAudioToursViewModel() {
        if (liveAudioToursViewModel == null) {
            liveAudioToursViewModel = new ViewModelProvider(this, new LiveAudioToursViewModelFactory(this)).get(LiveAudioToursViewModel.class);
        }
        return liveAudioToursViewModel;
    }

    /**
     * Null unless a subclass overrides it.
     */
    public String getOverriddenAudioTourFileJsonUrl() {
        return null;
    }

    public GeofenceManager getGeofenceManager() {
        return geofenceManager;
    }

    public AudioToursRepository getAudioToursRepository() {
        return audioToursRepository;
    }

    /**
     * Both constants take the same backend URL from BuildConfig and differ only in id. The
     * constructor's input has one trailing slash stripped, and the other URLs are built from it: a
     * base of "B/" becomes "B", giving "B/sdk/", "B/graphql" and "B/sdk/my-account".
     */
    public enum Env {
        ENVIRONMENT_UAT(com.velraria.BuildConfig.BACKEND_URL.replaceAll("/$", ""),"uat"),
        ENVIRONMENT_PROD(com.velraria.BuildConfig.BACKEND_URL.replaceAll("/$", ""),"prod");

        private String baseUrl;
        private String sdkUrl;
        private String gqlUrl;
        private String accountUrl;
        private String id;

        Env(String baseUrl,String id) {
            this.baseUrl = baseUrl;
            this.sdkUrl = baseUrl + "/sdk/";
            this.gqlUrl = baseUrl + "/graphql";
            this.accountUrl = baseUrl+"/sdk/my-account";
            this.id=id;
        }

        public String getBaseUrl() {
            return this.baseUrl;
        }

        public String getGqlUrl() {
            return this.gqlUrl;
        }

        public String getSdkUrl() { return this.sdkUrl; }

        public String getAccountUrl() {
            return this.accountUrl;
        }

        public String getId() { return this.id; }
    }

    /**
     * Static, so it is shared across instances; it is updated only from the lifecycle callbacks
     * below and counts activities created minus those destroyed.
     */
    private static int sActiveActivityCount = 0;

    public static boolean areNoActivitiesAlive(){
        return sActiveActivityCount == 0;
    }

    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) { sActiveActivityCount++; }
            @Override
            public void onActivityStarted(Activity a) {}
            @Override
            public void onActivityResumed(Activity a) {}
            @Override
            public void onActivityStopped(Activity a) {}
            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override
            public void onActivityPaused(Activity a) {}
            // A rotation destroys and then recreates an activity: the count drops to 0 briefly,
            // but isChangingConfigurations is true so the player stays open, and the next
            // onActivityCreated brings the count back to 1.
            @Override
            public void onActivityDestroyed(Activity a) {
                sActiveActivityCount--;
                // When the last activity is destroyed, other than for a configuration change, any
                // running player is closed so audio does not outlive the UI.
                if (areNoActivitiesAlive() && !a.isChangingConfigurations()) {
                    try {
                        mediaPlayingViewModel.closePlayerIfRunning();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // mediaPlayingViewModel is created lazily and may still be null here
                    }
                }
            }
        });
    }

    /**
     * Returns a fixed coordinate pair as a new LatLng on each call; a subclass may override it.
     */
    public LatLng getCameraLocation() {
        return new LatLng(43.821559032261405, -79.18218232992196);
    }
}
