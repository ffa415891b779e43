/*
 * Collects app-wide constants: storage and bundle keys, fragment tags, HTTP status codes,
 * magic-link settings and two shared date formatters. AppUtils reads SECRET_SHAKE for
 * fingerprints, DEVICE_TOKENS at logout, and the bundle id and link constants when building
 * Firebase action-code settings.
 */
package com.velraria.islandqueen.utility;

import java.text.SimpleDateFormat;

public class AppConstant {


    /**
     * Display format of abbreviated month, day, comma with no following space, year, then 24-hour
     * time. It uses the device's default locale and time zone.
     */
    public static SimpleDateFormat mViewFormatter = new SimpleDateFormat("MMM dd,yyyy HH:mm");
    /**
     * Part of the string that AppUtils.generateFingerprint hashes, between the nonce and the
     * email.
     */
    public static final String SECRET_SHAKE = "SECRET_SHAKE_PLACEHOLDER";

    public static String ERROR_MESSAGE_3 = "Something went wrong. Please try again.";
    public static final String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)+";
    /**
     * Sent as dynamicLinkDomain in AppUtils.getFirebaseActionCodeSettings.
     */
    public static final String MAGIC_LINK_DYNAMIC_LINK_DOMAIN = "links.ferry-app.example";

    /**
     * Sent as the iOS bundle id in the same action-code settings.
     */
    public static final String IOS_BUNDLE_ID = "com.velraria.islandqueen";

    /**
     * Becomes the required url of FirebaseActionCodeSettingsInput.
     */
    public static final String MAGIC_LINK_FALLBACK_URL = "https://my.ferry-app.example";
    public static final String EN_LANG = "en";
    public static final String TOUR_KEY = "tour";
    /**
     * Forward reference to DESCRIPTION, so this key also equals "description". TOUR_ABOUT_KEY and
     * TOUR_LOCATION_KEY likewise share their values with WHAT_YOU_GET and WHERE_TO_MEET.
     */
    public static final String TOUR_OVERVIEW_KEY = AppConstant.DESCRIPTION;
    public static final String TOUR_SCHEDULE_KEY = "schedule";
    public static final String TOUR_ABOUT_KEY = "whatYouGet";
    public static final String TOUR_LOCATION_KEY = "whereToMeet";
    public static final String TOUR_LANG_ENG_KEY = EN_LANG;
    public static final String IS_SETUP = "isSetup";
    public static final long DELAY = 2000;
    public static final float DISTANCE = 10;
    public static final String ORDER_MODEL = "order";
    public static final String PHONE = "phone";
    public static final String HOME_FRAGMENT_TAG = "HOME_FRAGMENT_TAG";
    public static final String MY_TICKETS_FRAGMENT_TAG = "MY_TICKETS_FRAGMENT_TAG";
    public static final String BUY_TICKETS_FRAGMENT_TAG = "BUY_TICKETS_FRAGMENT_TAG";
    public static final String SEASON_PASS_FRAGMENT_TAG = "MY_SEASON_PASS_TAG";
    public static final String ROUTES_TRACKER_FRAGMENT_TAG = "ROUTES_TRACKER_TAG";
    public static final String FFEDBACK_FRAGMENT_TAG = "FFEDBACK_FRAGMENT_TAG";
    public static final String MORE_INFO_FRAGMENT_TAG = "MORE_INFO_FRAGMENT_TAG";
    public static final String REFERRAL_KEY = "employee_referral";
    public static final String REFERRAL_SHARELINK_KEY = "referral_sharelink_key";
    public static final String ORDERS_KEY = "orders";
    public static final String PENDNG_ORDERS_KEY = "pending_orders";
    public static final String MAGIC_LINK = "magic_link";
    public static final String USER_REFERRAL_KEY = "user_referral_key";
    public static final String DESCRIPTION = "description";
    public static final String DRESS_CODE = "dressCode";
    public static final String WHAT_YOU_GET = "whatYouGet";
    public static final String WHERE_TO_MEET = "whereToMeet";
    public static final String MORE_INFO_TITLE_KEY = "more_info_title";
    public static final String MORE_INFO_URL_KEY = "more_info_url";

    public static final String SCORE = "score";
    public static final int WEBVIEW_REDIRECT_REQUEST_CODE = 2;

    /**
     * Standard HTTP status codes for a bad request and an unprocessable entity.
     */
    public static final int RESPONSE_CODE_AUTH_ERROR = 400;
    public static final int RESPONSE_CODE_VALIDATION_ERROR = 422;
    public static final String ANDROID = "android";
    /**
     * Storage key that AppUtils.logout removes.
     */
    public static final String DEVICE_TOKENS = "device_tokens";
    /**
     * Rounded down from 1609.344 metres, so 2 miles converts to 3218.
     */
    public static final double MILE_TO_METER = 1609;


    /**
     * Date and time with no seconds or zone, in the device's default locale and time zone.
     */
    public static SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");


}
