/*
 * Holds the SDK's per-property settings: colors, app name, map and GTFS feed addresses, prompt
 * text, help and legal links, social links and a set of boolean flags that hide or restyle
 * screens. Each field is tied to a JSON key for Gson, and the class can travel between Android
 * components as a Parcelable or be stored through Java serialization. The Parcel constructor and
 * writeToParcel must handle the fields in exactly the same order, because Parcel values carry no
 * names. A few helpers derive values from the raw strings: a packed color int, a map position and
 * whether any social link is present.
 */
package com.velraria.ferrysdk.extras;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.ferrysdk.models.SocialMedia;

import java.io.Serializable;

public class FerrySDKConfig implements Serializable, Parcelable {
    /**
     * Kept fixed so Java deserialization accepts instances serialized earlier; changing it makes
     * those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4570909438225927358L;

    @Expose
    @SerializedName("propertyId")
    private String propertyId;
    /**
     * Colors are kept as text; getPrimaryColorInt converts primaryColor into an int only when it
     * is asked for.
     */
    @Expose
    @SerializedName("primaryColor")
    private String primaryColor;
    @Expose
    @SerializedName("secondaryColor")
    private String secondaryColor;
    @Expose
    @SerializedName("appName")
    private String appName;
    @Expose
    @SerializedName("staticMapUrl")
    private String staticMapUrl;
    @Expose
    @SerializedName("activationPromptEnabled")
    private boolean activationPromptEnabled;
    @Expose
    @SerializedName("activationPromptMessage")
    private String activationPromptMessage;
    @Expose
    @SerializedName("gtfsUrl")
    private String gtfsUrl;
    @Expose
    @SerializedName("mapboxToken")
    private String mapboxToken;
    @Expose
    @SerializedName("bookingTypeId")
    private String bookingTypeId;
    @Expose
    @SerializedName("gtfsTripReference")
    private String gtfsTripReference;
    @Expose
    @SerializedName("gtfsVesselReference")
    private String gtfsVesselReference;
    @Expose
    @SerializedName("gtfsInAppAlertProd")
    private String gtfsInAppAlertProd;
    @Expose
    @SerializedName("gtfsInAppAlertStage")
    private String gtfsInAppAlertStage;
    /**
     * Expected as "latitude,longitude" text, which getZoomLatLng turns into a map position.
     */
    @Expose
    @SerializedName("defaultZoomPosition")
    private String defaultZoomPosition;
    @Expose
    @SerializedName("velrariaTicketStyle")
    private boolean velrariaTicketStyle;

    @Expose
    @SerializedName("hideTicketStorage")
    private boolean hideTicketStorage;

    @Expose
    @SerializedName("hidePassActivation")
    private boolean hidePassActivation;
    @Expose
    @SerializedName("hideOrderHistory")
    private boolean hideOrderHistory;

    /**
     * May be absent from the JSON and so stay null; hasSocialMedia handles that case.
     */
    @Expose
    @SerializedName("socialMedia")
    private SocialMedia socialMedia;

    @Expose
    @SerializedName("mapLightMode")
    private boolean mapLightMode;

    @Expose
    @SerializedName("faqUrl")
    private String faqUrl;

    @Expose
    @SerializedName("privacyPolicyUrl")
    private String privacyPolicyUrl;

    @Expose
    @SerializedName("contactUsUrl")
    private String contactUsUrl;

    @Expose
    @SerializedName("termsOfServiceUrl")
    private String termsOfServiceUrl;
    @Expose
    @SerializedName("hidePaymentMethod")
    private boolean hidePaymentMethod;
    @Expose
    @SerializedName("bundleProfileOnTopMenu")
    private boolean bundleProfileOnTopMenu;
    @Expose
    @SerializedName("hideServiceAlerts")
    private boolean hideServiceAlerts;
    @Expose
    @SerializedName("menuSubtitle")
    private String menuSubtitle;

    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them.
     * Inserting, removing or swapping a read here without the matching change to the write shifts
     * every later field onto the wrong value or causes a ClassCastException at the cast.
     */
    protected FerrySDKConfig(Parcel in) {
        this.propertyId = (String) in.readValue(String.class.getClassLoader());
        this.primaryColor = (String) in.readValue(String.class.getClassLoader());
        this.secondaryColor = (String) in.readValue(String.class.getClassLoader());
        this.appName = (String) in.readValue(String.class.getClassLoader());
        this.staticMapUrl = (String) in.readValue(String.class.getClassLoader());
        // Booleans come back boxed because writeValue boxed them, and the cast unboxes them into
        // the primitive field; boolean.class has no class loader (null), which readValue accepts
        // since a Boolean needs no class lookup.
        this.activationPromptEnabled = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.activationPromptMessage = (String) in.readValue(String.class.getClassLoader());
        this.gtfsUrl = (String) in.readValue(String.class.getClassLoader());
        this.mapboxToken = (String) in.readValue(String.class.getClassLoader());
        this.bookingTypeId = (String) in.readValue(String.class.getClassLoader());
        this.gtfsTripReference = (String) in.readValue(String.class.getClassLoader());
        this.gtfsVesselReference = (String) in.readValue(String.class.getClassLoader());
        this.gtfsInAppAlertProd = (String) in.readValue(String.class.getClassLoader());
        this.gtfsInAppAlertStage = (String) in.readValue(String.class.getClassLoader());

        this.defaultZoomPosition = (String) in.readValue(String.class.getClassLoader());

        this.velrariaTicketStyle = (Boolean) in.readValue(boolean.class.getClassLoader());

        this.hideTicketStorage = (Boolean) in.readValue(boolean.class.getClassLoader());

        this.hidePassActivation = (Boolean) in.readValue(boolean.class.getClassLoader());

        this.hideOrderHistory = (Boolean) in.readValue(boolean.class.getClassLoader());
        // The SocialMedia class loader is passed so readValue can load that class when it rebuilds
        // the nested object.
        this.socialMedia = (SocialMedia) in.readValue(SocialMedia.class.getClassLoader());
        this.mapLightMode = (Boolean) in.readValue(boolean.class.getClassLoader());

        this.faqUrl = (String) in.readValue(String.class.getClassLoader());
        this.privacyPolicyUrl = (String) in.readValue(String.class.getClassLoader());
        this.contactUsUrl = (String) in.readValue(String.class.getClassLoader());
        this.termsOfServiceUrl = (String) in.readValue(String.class.getClassLoader());

        // These three flags and menuSubtitle sit last in both Parcel methods; a new field must
        // take the same position in each, and appending it after menuSubtitle in both keeps the
        // two orders aligned.
        this.hidePaymentMethod = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.bundleProfileOnTopMenu = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.hideServiceAlerts = (Boolean) in.readValue(boolean.class.getClassLoader());

        this.menuSubtitle = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Creates an empty config: strings stay null and flags stay false until setters or Gson fill
     * them.
     */
    public FerrySDKConfig() {
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" yields
     * 0xFFFF0000; text it cannot parse makes it throw IllegalArgumentException, which is not
     * caught here.
     */
    public int getPrimaryColorInt() {
        return Color.parseColor(this.primaryColor);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getStaticMapUrl() {
        return staticMapUrl;
    }

    public void setStaticMapUrl(String staticMapUrl) {
        this.staticMapUrl = staticMapUrl;
    }

    public boolean isActivationPromptEnabled() {
        return activationPromptEnabled;
    }

    public void setActivationPromptEnabled(boolean activationPromptEnabled) {
        this.activationPromptEnabled = activationPromptEnabled;
    }

    public String getActivationPromptMessage() {
        return activationPromptMessage;
    }

    public void setActivationPromptMessage(String activationPromptMessage) {
        this.activationPromptMessage = activationPromptMessage;
    }

    public String getGtfsUrl() {
        return gtfsUrl;
    }

    public void setGtfsUrl(String gtfsUrl) {
        this.gtfsUrl = gtfsUrl;
    }

    public String getMapboxToken() {
        return mapboxToken;
    }

    public void setMapboxToken(String mapboxToken) {
        this.mapboxToken = mapboxToken;
    }

    public String getBookingTypeId() {
        return bookingTypeId;
    }

    public void setBookingTypeId(String bookingTypeId) {
        this.bookingTypeId = bookingTypeId;
    }

    public String getGtfsTripReference() {
        return gtfsTripReference;
    }

    public void setGtfsTripReference(String gtfsTripReference) {
        this.gtfsTripReference = gtfsTripReference;
    }

    public String getGtfsVesselReference() {
        return gtfsVesselReference;
    }

    public void setGtfsVesselReference(String gtfsVesselReference) {
        this.gtfsVesselReference = gtfsVesselReference;
    }

    public String getGtfsInAppAlertProd() {
        return gtfsInAppAlertProd;
    }

    public void setGtfsInAppAlertProd(String gtfsInAppAlertProd) {
        this.gtfsInAppAlertProd = gtfsInAppAlertProd;
    }

    public String getGtfsInAppAlertStage() {
        return gtfsInAppAlertStage;
    }

    public void setGtfsInAppAlertStage(String gtfsInAppAlertStage) {
        this.gtfsInAppAlertStage = gtfsInAppAlertStage;
    }

    public boolean isVelrariaTicketStyle() {
        return velrariaTicketStyle;
    }

    public void setVelrariaTicketStyle(boolean velrariaTicketStyle) {
        this.velrariaTicketStyle = velrariaTicketStyle;
    }

    public boolean isHideTicketStorage() {
        return this.hideTicketStorage;
    }

    public void setHideOrderHistory(boolean flag){
        this.hideOrderHistory = flag;
    }

    public boolean isHidePassActivation() {
        return this.hidePassActivation;
    }

    public void setHidePassActivation(boolean hidePassActivation) {
        this.hidePassActivation = hidePassActivation;
    }

    public boolean isHideOrderHistory() {
        return this.hideOrderHistory;
    }

    public void setHideTicketStorage(boolean hideTicketStorage) {
        this.hideTicketStorage = hideTicketStorage;
    }

    public SocialMedia getSocialMedia() {
        return socialMedia;
    }

    public void setSocialMedia(SocialMedia socialMedia) {
        this.socialMedia = socialMedia;
    }

    /**
     * Returns true when at least one of the getFacebook, getTwitter or getInstagram values is
     * non-null and non-empty; a null socialMedia, or one whose three values are all null or "",
     * gives false.
     */
    public boolean hasSocialMedia() {
        if (this.socialMedia == null) {
            return false;
        }

        return (this.socialMedia.getFacebook() != null && !this.socialMedia.getFacebook().isEmpty()) ||
                (this.socialMedia.getTwitter() != null && !this.socialMedia.getTwitter().isEmpty()) ||
                (this.socialMedia.getInstagram() != null && !this.socialMedia.getInstagram().isEmpty());
    }

    public boolean isMapLightMode() {
        return mapLightMode;
    }

    public void setMapLightMode(boolean mapLightMode) {
        this.mapLightMode = mapLightMode;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public String getTermsOfServiceUrl() {
        return termsOfServiceUrl;
    }

    public void setTermsOfServiceUrl(String termsOfServiceUrl) {
        this.termsOfServiceUrl = termsOfServiceUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getContactUsUrl() {
        return contactUsUrl;
    }

    public void setContactUsUrl(String contactUsUrl) {
        this.contactUsUrl = contactUsUrl;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type, which lets readValue in the constructor restore
     * null strings and boxed booleans; the order of these calls is the contract that constructor
     * reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(propertyId);
        dest.writeValue(primaryColor);
        dest.writeValue(secondaryColor);
        dest.writeValue(appName);
        dest.writeValue(staticMapUrl);
        dest.writeValue(activationPromptEnabled);
        dest.writeValue(activationPromptMessage);
        dest.writeValue(gtfsUrl);
        dest.writeValue(mapboxToken);
        dest.writeValue(bookingTypeId);
        dest.writeValue(gtfsTripReference);
        dest.writeValue(gtfsVesselReference);
        dest.writeValue(gtfsInAppAlertProd);
        dest.writeValue(gtfsInAppAlertStage);
        dest.writeValue(defaultZoomPosition);
        dest.writeValue(velrariaTicketStyle);
        dest.writeValue(hideTicketStorage);
        dest.writeValue(hidePassActivation);
        dest.writeValue(hideOrderHistory);
        dest.writeValue(socialMedia);
        dest.writeValue(mapLightMode);

        dest.writeValue(faqUrl);
        dest.writeValue(privacyPolicyUrl);
        dest.writeValue(contactUsUrl);
        dest.writeValue(termsOfServiceUrl);
        dest.writeValue(hidePaymentMethod);
        dest.writeValue(bundleProfileOnTopMenu);
        dest.writeValue(hideServiceAlerts);
        dest.writeValue(menuSubtitle);
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel; newArray supplies typed
     * arrays of the requested size.
     */
    public static final Creator<FerrySDKConfig> CREATOR = new Creator<FerrySDKConfig>() {
        @Override
        public FerrySDKConfig createFromParcel(Parcel in) {
            return new FerrySDKConfig(in);
        }

        @Override
        public FerrySDKConfig[] newArray(int size) {
            return new FerrySDKConfig[size];
        }
    };

    public void setHidePaymentMethod(boolean hidePaymentMethod) {
        this.hidePaymentMethod = hidePaymentMethod;
    }

    public boolean isHidePaymentMethod() {
        return this.hidePaymentMethod;
    }

    public void setBundleProfileOnTopMenu(boolean bundleProfileOnTopMenu) {
        this.bundleProfileOnTopMenu = bundleProfileOnTopMenu;
    }

    public boolean isBundleProfileOnTopMenu() {
        return this.bundleProfileOnTopMenu;
    }

    public boolean isHideServiceAlerts() {
        return hideServiceAlerts;
    }

    public void setHideServiceAlerts(boolean hideServiceAlerts) {
        this.hideServiceAlerts = hideServiceAlerts;
    }

    public String getSecondaryColor() {
        return this.secondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public String getMenuSubtitle() {
        return menuSubtitle;
    }

    public void setMenuSubtitle(String menuSubtitle) {
        this.menuSubtitle = menuSubtitle;
    }

    public String getDefaultZoomPosition() {
        return defaultZoomPosition;
    }

    public void setDefaultZoomPosition(String defaultZoomPosition) {
        this.defaultZoomPosition = defaultZoomPosition;
    }

    /**
     * Splits defaultZoomPosition on commas and parses the first two parts as latitude and
     * longitude, so "47.6,-122.3" gives LatLng(47.6, -122.3) and any parts after the second are
     * ignored. A null position, fewer than two parts or a non-numeric part throws inside the try
     * and yields null, so callers must check the result before using it.
     */
    public LatLng getZoomLatLng() {
        try {
            String[] coordinateArray = getDefaultZoomPosition().split(",");

            return new LatLng(
                    Double.parseDouble(coordinateArray[0]),
                    Double.parseDouble(coordinateArray[1])
            );
        } catch (Exception e) {
            return null;
        }
    }

}
