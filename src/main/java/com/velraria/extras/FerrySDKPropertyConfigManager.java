/*
 * Holds the property configuration returned by the backend and answers typed lookups over its
 * settings and features lists. When a key is absent it falls back to the local config or to a
 * fixed default. setPropertyConfig stores the config and also parses the "appWalletRules" setting
 * into a map keyed by product id, which getMaxTicketUse and getWalletRule read afterwards. Every
 * lookup matches ids case-insensitively and uses only the first match. fetchPropertyConfigs fills
 * this state by first obtaining a user session, then requesting the configs, storing them, and
 * finally signalling its callback with null.
 */
package com.velraria.extras;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.models.AppConfig;
import com.velraria.models.AppTourConfig;
import com.velraria.models.AppTourConfigDict;
import com.velraria.models.AppTourConfigKT;
import com.velraria.models.AppWalletRule;
import com.velraria.models.FerryValueModel;
import com.velraria.models.PropertyConfig;
import com.velraria.models.PropertyConfigKey;
import com.velraria.models.PropertyCurrency;
import com.velraria.models.PropertyFeatureKey;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.utils.CsdkUtils;
import com.velraria.utils.StringUtils;
import com.velraria.utils.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FerrySDKPropertyConfigManager {

    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    final String prefix = "fsdk_";

    private FerryApp app;
    private PropertyConfig propertyConfig;
    /**
     * Filled only by setPropertyConfig and never cleared there, so rules from an earlier config
     * stay unless a later one has the same product id.
     */
    private HashMap<Integer,AppWalletRule> appWalletRules = new HashMap<>();

    public FerrySDKPropertyConfigManager(FerryApp app) {
        this.app = app;
        this.editor = PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext()).edit();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext());
    }

    /**
     * The config is assigned before any check, so passing null makes later setting lookups return
     * null, while wallet rules parsed earlier remain in the map.
     */
    public void setPropertyConfig(PropertyConfig propertyConfig) {
        this.propertyConfig = propertyConfig;

        if(propertyConfig == null)
            return;
        if(propertyConfig.getSettings() == null)
            return;

        // Only a string value of the first setting whose id equals "appWalletRules" in any letter
        // case is parsed, and other value types are skipped.
        List<FerryValueModel> rulesFilter = new ArrayList<>(Collections2.filter(propertyConfig.getSettings(),
                p -> p.getId().compareToIgnoreCase("appWalletRules") == 0));
        if(rulesFilter.size() < 1)
            return;

        FerryValueModel appWalletRulesValue = rulesFilter.get(0);
        if((appWalletRulesValue.getValue() instanceof String) == false)
            return;
        String appWalletRuleString = (String)appWalletRulesValue.getValue();
        if(StringUtils.isBlank(appWalletRuleString) == true)
            return;

        Gson gson = new Gson();
        // The string must be a JSON array of rules. Malformed JSON makes Gson throw out of this
        // method after propertyConfig has already been replaced. An array holding rules for
        // products 3 and 7 yields keys 3 and 7, and a second rule for 7 replaces the first.
        AppWalletRule[] appWalletRuleArray = gson.fromJson(appWalletRuleString, AppWalletRule[].class);
        for (AppWalletRule a: appWalletRuleArray) {
            appWalletRules.put(a.getProductId(),a);
        }
    }

    /**
     * The remote setting wins whenever it is a string, even an empty one, and the local config is
     * used only when the lookup returns null.
     */
    public String getStripePublishableKey() {
        //get from propertyConfig as fallback get from appConfig
        String value = getPropertyConfigString(PropertyConfigKey.STRIPE_PUBLIC_KEY);
        if(value == null)
            return app.getFerryConfig().getFerryConfigLocal().getStripePublicKey();
        return value;
    }

    public String getStripeAccountId() {
        //get from propertyConfig as fallback get from appConfig
        String value = getPropertyConfigString(PropertyConfigKey.STRIPE_ACCOUNT_ID);
        if(value == null)
            return app.getFerryConfig().getFerryConfigLocal().getStripeAccountId();
        return value;
    }

    public String getMerchantCountryCode() {
        // Falls back to "US" when the setting is missing or is not a string.
        String value = getPropertyConfigString(PropertyConfigKey.COUNTRY);
        if(value == null)
            return "US";
        return value;
    }

    /**
     * Picks the first currency flagged as default, or "USD" when none is flagged. Unlike the
     * settings lookups it has no null check on propertyConfig or its currency list, so it needs a
     * config to be set first.
     */
    public String getMerchantCurrency() {
        List<PropertyCurrency> currencies = new ArrayList<>(Collections2.filter(propertyConfig.getCurrencies(), PropertyCurrency::isDefault));
        if (currencies.size() < 1)
            return "USD";
        return currencies.get(0).getId();
    }

    public String getMerchantName() {
        // Reads the config directly, so it has the same precondition as getMerchantCurrency.
        return getPropertyConfig().getName();
    }

    public boolean stripeGooglePayEnabled() {
        // True only when both Stripe values resolve to non-null after their fallbacks and both
        // local Stripe and Google Pay switches are on.
        return getStripePublishableKey() != null && getStripeAccountId() != null && app.getFerryConfig().getFerryConfigLocal().getEnableStripe() && app.getFerryConfig().getFerryConfigLocal().getGooglePayEnabled();
    }

    //Returns the property config object
    public PropertyConfig getPropertyConfig() {
        return propertyConfig;
    }
    /* ***************************
    Property Features
    *******************************/
    public Boolean isGooglePayEnabled() {
        // The remote feature is a disable flag, so it is inverted: a stored "true" gives false,
        // and a missing flag defers to the local setting.
        Boolean value = getPropertyFeatureBool(PropertyFeatureKey.DISABLE_GOOGLE_PAY);
        if(value == null) //if the flag is not found, fall back to the local config
            return app.getFerryConfig().getFerryConfigLocal().getGooglePayEnabled();
        return !value;
    }

    public Boolean isEnabledCouponInApp() {
        // Missing, unparseable or non-boolean settings count as disabled.
        Boolean enableCoupon = getPropertyConfigBool(PropertyConfigKey.APP_ENABLE_COUPON);
        if(enableCoupon == null)
            return false;
        return enableCoupon;
    }

    public Boolean isUseIndividualBarcodes() {
        Boolean individualBarcodesEnabled = getPropertyConfigBool(PropertyConfigKey.APP_USES_INDIVIDUAL_BARCODE);
        if(individualBarcodesEnabled == null)
            return false;
        return individualBarcodesEnabled;
    }

    public Boolean isEnableWebGtfs() {
        // When the setting is missing, this defers to the local web schedule switch instead of
        // defaulting to false.
        Boolean enableWebGtfs = getPropertyConfigBool(PropertyConfigKey.APP_ENABLE_WEB_GTFS);
        if(enableWebGtfs == null)
            return app.getFerryConfig().getFerryConfigLocal().getUseWebSchedule();

        return enableWebGtfs;
    }
    public Boolean isEnableNonBarcodeTicket() {
        Boolean includeNonBarcodeTicket = getPropertyConfigBool(PropertyConfigKey.APP_INCLUDE_NON_BARCODE_TICKET);
        if(includeNonBarcodeTicket == null)
            return false;

        return includeNonBarcodeTicket;
    }

    /* ***************************
    Property Config Methods
    *******************************/
    public String getPropertyConfigString(PropertyConfigKey key) {
        // Returns null when there is no config, no settings list or no matching id, and also when
        // the matching value is not a String, so a boolean stored here reads as null.
        if (propertyConfig == null)
            return null;
        if (propertyConfig.getSettings() == null)
            return null;

        List<FerryValueModel> filter = new ArrayList<>(Collections2.filter(propertyConfig.getSettings(), p->p.getId().compareToIgnoreCase(key.rawValue()) == 0));
        if(filter.size() < 1)
            return null;
        FerryValueModel obj = filter.get(0);
        if((obj.getValue() instanceof String) == true)
            return (String)obj.getValue();
        return null;
    }

    /**
     * A String value is parsed with Boolean.parseBoolean, so "TRUE" gives true while "yes" or "1"
     * gives false. A Boolean passes through unchanged, and any other type, such as a number, gives
     * null.
     */
    public Boolean getPropertyConfigBool(PropertyConfigKey key) {
        if (propertyConfig == null)
            return null;
        if (propertyConfig.getSettings() == null)
            return null;

        List<FerryValueModel> filter = new ArrayList<>(Collections2.filter(propertyConfig.getSettings(), p -> p.getId().compareToIgnoreCase(key.rawValue()) == 0));
        if(filter.size() < 1)
            return null;
        FerryValueModel boolSetting = filter.get(0);
        if((boolSetting.getValue() instanceof String) == true)
            return Boolean.parseBoolean((String)boolSetting.getValue());
        else if((boolSetting.getValue() instanceof Boolean) == true)
            return (Boolean)boolSetting.getValue();
        return null;
    }

    /**
     * Same matching and parsing as getPropertyConfigBool, but over features; gives null when no
     * config or feature list is set.
     */
    public Boolean getPropertyFeatureBool(PropertyFeatureKey key) {
        if (propertyConfig == null)
            return null;
        if (propertyConfig.getFeatures() == null)
            return null;
        List<FerryValueModel> filter = new ArrayList<>(Collections2.filter(propertyConfig.getFeatures(), p->p.getId().compareToIgnoreCase(key.rawValue()) == 0));
        if(filter.size() < 1)
            return null;
        FerryValueModel boolSetting = filter.get(0);
        if((boolSetting.getValue() instanceof String) == true)
            return Boolean.parseBoolean((String)boolSetting.getValue());
        else if((boolSetting.getValue() instanceof Boolean) == true)
            return (Boolean)boolSetting.getValue();
        return null;
    }

    /**
     * Hands out the same map this manager fills, not a copy, so callers see later updates and can
     * change it.
     */
    public  HashMap<Integer,AppWalletRule> getAppWalletRules() {
        return appWalletRules;
    }

    /* ***************************
    App Tour Config
    *******************************/
    public AppTourConfig[] getAppTourConfig() {
        // Tries the value first as a JSON array and then as a single object wrapped in a
        // one-element array. For example, "[{..},{..}]" gives two entries, while "{..}" fails the
        // array parse and gives one. Null means the setting is absent or empty; an empty array
        // means it was present but parsed neither way.
        String appTourConfigValue = getPropertyConfigString(PropertyConfigKey.APP_TOUR_CONFIG);
        if(appTourConfigValue == null || appTourConfigValue.isEmpty())
            return null;

        AppTourConfig[] configArray =  null;
        //First attempt convert to array
        try {
            Gson gson = new Gson();
             configArray = gson.fromJson(appTourConfigValue, AppTourConfig[].class);
        } catch (Exception e) {}
        //If fail attempt convert to object
        if(configArray == null) {
            try {
                Gson gson = new Gson();
                AppTourConfig config = gson.fromJson(appTourConfigValue, AppTourConfig.class);
                configArray =  new AppTourConfig[] { config };
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //If still it didn't get set then preset it to an empty array
        if(configArray == null)
            configArray = new AppTourConfig[0];

        return configArray;
    }

    /**
     * Parses the same setting as a single dictionary object, and parse errors are swallowed so
     * that bad JSON gives null.
     */
    public AppTourConfigDict getAppTourDictConfig() {
        String appTourConfigValue = getPropertyConfigString(PropertyConfigKey.APP_TOUR_CONFIG);
        if(appTourConfigValue == null || appTourConfigValue.isEmpty())
            return null;

        AppTourConfigDict configDict =  null;
        //First attempt convert to object
        try {
            Gson gson = new Gson();
            configDict = gson.fromJson(appTourConfigValue, AppTourConfigDict.class);
        } catch (Exception e) {}
        return configDict;
    }

    public AppTourConfigKT getAppTourDictConfigKT() {
        String appTourConfigValue = getPropertyConfigString(PropertyConfigKey.APP_TOUR_CONFIG);
        if (appTourConfigValue == null || appTourConfigValue.isEmpty())
            return null;

        // The Companion parser receives the raw string only after the absent and empty cases have
        // returned null.
        return AppTourConfigKT.Companion.getAppTourConfigKT(appTourConfigValue);
    }

    /* ***************************
    App Config
    *******************************/
    public AppConfig getAppConfig() {
        // Unlike the app tour readers, a malformed value here lets Gson's exception reach the
        // caller.
        String appConfigValue = getPropertyConfigString(PropertyConfigKey.APP_CONFIG);
        if(appConfigValue == null || appConfigValue.isEmpty())
            return null;

        Gson gson = new Gson();
        return gson.fromJson(appConfigValue, AppConfig.class);
    }

    public List<Integer> getHideProductsInIndyBarcodes() {
        String value = getPropertyConfigString(PropertyConfigKey.HIDE_PRODUCTS_IN_INDY_BARCODES);

        // A missing or empty setting gives a new empty list, so callers can iterate without a null
        // check.
        if(value == null || value.isEmpty())
            return new ArrayList<>();

        return UtilsKt.splitToIntArray(value);
    }

    public Integer getMaxTicketUse(Integer productId) {
        // A product with no wallet rule gets a maximum of 1 use.
        if(appWalletRules.containsKey(productId) == false)
            return 1;
        return appWalletRules.get(productId).getMaxUse();
    }

    /**
     * Returns null for a product with no rule, the same lookup getMaxTicketUse uses for its
     * default.
     */
    public AppWalletRule getWalletRule (Integer productId){
        if (appWalletRules.containsKey(productId) == false)
            return null;
        return appWalletRules.get(productId);
    }

    /* ***************************
     Fetch Methods
     *******************************/
    public void fetchPropertyConfigs(RLUtilsCallback<Object> callback) {
        // The callbacks are nested: session first, then the config request, then storing the
        // result. The caller's callback runs only after setPropertyConfig, and a null result is
        // tolerated because setPropertyConfig returns early on null.
        app.getUserSessionCallback(us -> CsdkUtils.getPropertyConfigs(app,us,ps -> {
            setPropertyConfig(ps);
            callback.callbackCall(null);
        }));
    }
}
