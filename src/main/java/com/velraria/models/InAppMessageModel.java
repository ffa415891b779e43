/*
 * Holds one in-app notification as Gson reads it from JSON. It keeps the title, body, reason,
 * affected trip, creator, and creation and expiration dates as unparsed strings. It also holds
 * lists of notification groups, stop ids and route ids. It travels as a Parcelable or through Java
 * serialization. writeToParcel and the Parcel constructor must visit the ten fields in the same
 * order, with lists going through writeList/readList and strings through writeValue/readValue.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InAppMessageModel implements Serializable, Parcelable {

    /**
     * Fixed serialization version; changing it breaks reading instances stored under the old
     * value.
     */
    private static final long serialVersionUID = 6626621805940320599L;

    /**
     * Starts null, unlike the two id lists; the Parcel constructor supplies its own list before
     * reading.
     */
    @SerializedName("notificationGroups")
    @Expose
    private List<String> notificationGroups = null;
    /**
     * Dates stay as the raw JSON strings; nothing here parses or checks their format.
     */
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("notificationTitle")
    @Expose
    private String notificationTitle;
    @SerializedName("tripAffected")
    @Expose
    private String tripAffected;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("notificationBody")
    @Expose
    private String notificationBody;
    @SerializedName("reasonForNotification")
    @Expose
    private String reasonForNotification;
    @SerializedName("expirationDate")
    @Expose
    private String expirationDate;
    /**
     * The JSON key is stopId, singular, while the field is stopIds. Gson goes by the annotation,
     * so renaming the field is harmless, but editing the key changes which JSON member is read.
     */
    @SerializedName("stopId")
    @Expose
    private List<String> stopIds = new ArrayList<>();
    /**
     * Initialized so readList in the Parcel constructor has a list to fill, and so JSON lacking
     * the key leaves an empty list.
     */
    @SerializedName("routeIds")
    @Expose
    private List<String> routeIds = new ArrayList<>();

    public List<String> getNotificationGroups() {
        return notificationGroups;
    }

    public void setNotificationGroups(List<String> notificationGroups) {
        this.notificationGroups = notificationGroups;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getTripAffected() {
        return tripAffected;
    }

    public void setTripAffected(String tripAffected) {
        this.tripAffected = tripAffected;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getNotificationBody() {
        return notificationBody;
    }

    public void setNotificationBody(String notificationBody) {
        this.notificationBody = notificationBody;
    }

    public String getReasonForNotification() {
        return reasonForNotification;
    }

    public void setReasonForNotification(String reasonForNotification) {
        this.reasonForNotification = reasonForNotification;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public List<String> getStopIds() {
        return stopIds;
    }

    public void setStopIds(List<String> stopIds) {
        this.stopIds = stopIds;
    }

    public void setRouteIds(List<String> routeIds) {
        this.routeIds = routeIds;
    }

    public List<String> getRouteIds() {
        return routeIds;
    }


    public InAppMessageModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch shifts every later
     * value and yields ClassCastException or wrong data.
     */
    protected InAppMessageModel(Parcel in) {
        notificationGroups = new ArrayList<>();
        // readList appends into an existing list, so one is made first; a null list written by
        // writeToParcel comes back empty rather than null.
        in.readList(notificationGroups, String.class.getClassLoader());
        createdDate = (String) in.readValue(String.class.getClassLoader());
        notificationTitle = (String) in.readValue(String.class.getClassLoader());
        tripAffected = (String) in.readValue(String.class.getClassLoader());
        createdBy = (String) in.readValue(String.class.getClassLoader());
        notificationBody = (String) in.readValue(String.class.getClassLoader());
        reasonForNotification = (String) in.readValue(String.class.getClassLoader());
        expirationDate = (String) in.readValue(String.class.getClassLoader());
        // These two read into the lists made by the field initializers, which run before the
        // constructor body.
        in.readList(stopIds, String.class.getClassLoader());
        in.readList(routeIds, String.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances and to create typed arrays.
     */
    public static final Parcelable.Creator<InAppMessageModel> CREATOR = new Parcelable.Creator<InAppMessageModel>() {
        @Override
        public InAppMessageModel createFromParcel(Parcel in) {
            return new InAppMessageModel(in);
        }

        @Override
        public InAppMessageModel[] newArray(int size) {
            return new InAppMessageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in the constructor's reading order. writeValue tags each string so
     * null survives, while writeList writes a size and then each element.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(notificationGroups);
        dest.writeValue(createdDate);
        dest.writeValue(notificationTitle);
        dest.writeValue(tripAffected);
        dest.writeValue(createdBy);
        dest.writeValue(notificationBody);
        dest.writeValue(reasonForNotification);
        dest.writeValue(expirationDate);
        dest.writeList(stopIds);
        dest.writeList(routeIds);
    }
}
