/*
 * Holds a tour's display and booking settings, which Gson fills from JSON through the serialized
 * names and which move between Android components as a Parcelable or Serializable. Most Boolean
 * getters turn a missing value into false, and the booking type getter turns a missing ID into
 * "0", so callers can read them without null checks. enableVerboseLogging and the String getters
 * still return null when unset. The Parcel constructor and writeToParcel must list the fields in
 * the same order, because values are read back by position.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppTourConfig implements Serializable, Parcelable {

    /**
     * Rebuilds instances from a Parcel through the protected constructor; Android looks this field
     * up by name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AppTourConfig> CREATOR = new Parcelable.Creator<AppTourConfig>() {
        public AppTourConfig createFromParcel(Parcel source) {
            return new AppTourConfig(source);
        }

        public AppTourConfig[] newArray(int size) {
            return new AppTourConfig[size];
        }
    };
    /**
     * Pinned so that Java serialization does not derive a new ID when members change.
     */
    private static final long serialVersionUID = -5090340492820792005L;
    @SerializedName("bookingTypeId")
    @Expose
    private String bookingTypeId;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("isPass")
    @Expose
    private Boolean isPass;
    @SerializedName("individualBarcodes")
    @Expose
    private Boolean individualBarcodes;
    @SerializedName("ticketNotes")
    @Expose
    private String ticketNotes;
    @SerializedName("webScheduleUrl")
    @Expose
    private String webScheduleUrl;
    @SerializedName("customFlagsConfig")
    @Expose
    private String customFlagsConfig;
    @SerializedName("hideSailTime")
    @Expose
    private Boolean hideSailTime;

    @SerializedName("hideReturnTime")
    @Expose
    private Boolean hideReturnTime;

    @SerializedName("purchaseNoticeMessage")
    @Expose
    private String purchaseNoticeMessage;

    @SerializedName("enableVerboseLogging")
    @Expose
    private Boolean enableVerboseLogging;


    /**
     * Reads the eleven values in exactly the order writeToParcel writes them; readValue gives back
     * null for a written null, so unset fields stay null.
     */
    protected AppTourConfig(Parcel in) {
        this.bookingTypeId = (String) in.readValue(String.class.getClassLoader());
        this.color = (String) in.readValue(String.class.getClassLoader());
        this.isPass = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.individualBarcodes = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.ticketNotes = (String) in.readValue(String.class.getClassLoader());
        this.webScheduleUrl = (String) in.readValue(String.class.getClassLoader());
        this.customFlagsConfig = (String) in.readValue(String.class.getClassLoader());
        this.hideSailTime = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hideReturnTime = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.purchaseNoticeMessage = (String) in.readValue(String.class.getClassLoader());
        this.enableVerboseLogging = (Boolean) in.readValue(String.class.getClassLoader());
    }

    /**
     * Used by Gson and by callers that fill the fields through setters; every field starts as
     * null.
     */
    public AppTourConfig() {
    }

    /**
     * A null ID comes back as the string "0", so a config from JSON without bookingTypeId reads as
     * "0" rather than null.
     */
    public String getBookingTypeId() {
        if (bookingTypeId == null)
            return "0";
        return bookingTypeId;
    }

    public void setBookingTypeId(String bookingTypeId) {
        this.bookingTypeId = bookingTypeId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Null means false here, so getIsPass() on a fresh instance gives false; the individual
     * barcodes getter and both hide flag getters use the same default.
     */
    public Boolean getIsPass() {
        return isPass != null ? isPass : false;
    }

    public void setIsPass(Boolean isPass) {
        this.isPass = isPass;
    }

    public Boolean getIndividualBarcodes() {
        return individualBarcodes != null ? individualBarcodes : false;
    }

    public String getCustomFlagsConfig() {
        return customFlagsConfig;
    }

    public void setCustomFlagsConfig(String customFlagsConfig) {
        this.customFlagsConfig = customFlagsConfig;
    }

    public void setIndividualBarcodes(Boolean individualBarcodes) {
        this.individualBarcodes = individualBarcodes;
    }

    public String getTicketNotes() {
        return ticketNotes;
    }

    public void setTicketNotes(String ticketNotes) {
        this.ticketNotes = ticketNotes;
    }

    public String getPurchaseNoticeMessage() {
        return purchaseNoticeMessage;
    }

    public void setPurchaseNoticeMessage(String purchaseNoticeMessage) {
        this.purchaseNoticeMessage = purchaseNoticeMessage;
    }

    public String getWebScheduleUrl() {
        return webScheduleUrl;
    }

    public void setWebScheduleUrl(String webScheduleUrl) {
        this.webScheduleUrl = webScheduleUrl;
    }

    public Boolean getHideSailTime() {
        return hideSailTime != null ? hideSailTime : false;
    }

    public void setHideSailTime(Boolean hideSailTime) {
        this.hideSailTime = hideSailTime;
    }

    public Boolean getHideReturnTime() {
        return hideReturnTime != null ? hideReturnTime : false;
    }

    public void setHideReturnTime(Boolean hideReturnTime) {
        this.hideReturnTime = hideReturnTime;
    }

    /**
     * Unlike the other Boolean getters, this returns the stored value as is, so it can be null,
     * and unboxing it to boolean would then throw a NullPointerException.
     */
    public Boolean enableVerboseLogging() {
        return enableVerboseLogging;
    }

    public void setEnableVerboseLogging(Boolean enable) {
        this.enableVerboseLogging = enable;
    }

    /**
     * Writes every field with writeValue, which tags each value with its type and accepts null; a
     * new field must be added here and in the Parcel constructor at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.bookingTypeId);
        dest.writeValue(this.color);
        dest.writeValue(this.isPass);
        dest.writeValue(this.individualBarcodes);
        dest.writeValue(this.ticketNotes);
        dest.writeValue(this.webScheduleUrl);
        dest.writeValue(this.customFlagsConfig);
        dest.writeValue(this.hideSailTime);
        dest.writeValue(this.hideReturnTime);
        dest.writeValue(this.purchaseNoticeMessage);
        dest.writeValue(this.enableVerboseLogging);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
