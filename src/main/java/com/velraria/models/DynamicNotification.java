/*
 * Holds one notification definition read from JSON by Gson: a title, a key, a numeric type, a bit
 * shift index, a public-facing flag and a route id. It moves between Android components as a
 * Parcelable or through Java serialization. Accessors store and return values unchanged with no
 * defaults, so any field absent from the JSON comes back as null. writeToParcel and the Parcel
 * constructor must keep their shared six-field order.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DynamicNotification implements Serializable, Parcelable {

    /**
     * Fixes the Java serialization identity; changing it makes previously serialized
     * DynamicNotification objects unreadable.
     */
    private static final long serialVersionUID = 3473107555933833164L;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Only stored and returned here; no shifting or range check happens in this class.
     */
    @Expose
    @SerializedName("bitShiftIndex")
    private Integer bitShiftIndex;
    @Expose
    @SerializedName("notificationKey")
    private String notificationKey;
    @Expose
    @SerializedName("notificationType")
    private Integer notificationType;
    /**
     * A boxed Boolean, so null, false and true are three distinct states, and unboxing a null
     * value directly throws NullPointerException.
     */
    @Expose
    @SerializedName("publicFacing")
    private Boolean publicFacing;
    @Expose
    @SerializedName("routeId")
    private String routeId;


    /**
     * No args constructor for use in serialization
     *
     */
    public DynamicNotification() {


    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The bitShiftIndex
     */
    public Integer getBitShiftIndex() {
        return bitShiftIndex;
    }

    /**
     *
     * @param bitShiftIndex
     * The bitShiftIndex
     */
    public void setBitShiftIndex(Integer bitShiftIndex) {
        this.bitShiftIndex = bitShiftIndex;
    }

    /**
     *
     * @return
     * The notificationKey
     */
    public String getNotificationKey() {
        return notificationKey;
    }

    /**
     *
     * @param notificationKey
     * The notificationKey
     */
    public void setNotificationKey(String notificationKey) {
        this.notificationKey = notificationKey;
    }

    /**
     *
     * @return
     * The notificationType
     */
    public Integer getNotificationType() {
        return notificationType;
    }

    /**
     *
     * @param notificationType
     * The notificationType
     */
    public void setNotificationType(Integer notificationType) {
        this.notificationType = notificationType;
    }

    /**
     *
     * @return
     * The publicFacing
     */
    public Boolean getPublicFacing() {
        return publicFacing;
    }

    /**
     *
     * @param publicFacing
     * The publicFacing
     */
    public void setPublicFacing(Boolean publicFacing) {
        this.publicFacing = publicFacing;
    }

    /**
     *
     * @return
     * The routeId
     */
    public String getRouteId() {
        return routeId;
    }

    /**
     *
     * @param routeId
     * The routeId
     */
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }


    // parcelable stuff /////////

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is title, bitShiftIndex, notificationKey, notificationType, publicFacing, routeId.
        // writeValue tags each value's type so nulls survive, and the constructor below must read
        // in exactly this order.
        dest.writeValue(title);
        dest.writeValue(bitShiftIndex);
        dest.writeValue(notificationKey);
        dest.writeValue(notificationType);
        dest.writeValue(publicFacing);
        dest.writeValue(routeId);
    }

    /**
     * Used by CREATOR; each cast must match the type written at the same position, or unparceling
     * throws ClassCastException.
     */
    protected DynamicNotification(Parcel in) {
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.bitShiftIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.notificationKey = (String) in.readValue(String.class.getClassLoader());
        this.notificationType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.publicFacing = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.routeId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android reads this public static field by name when unparceling DynamicNotification objects
     * or arrays.
     */
    public static final Parcelable.Creator<DynamicNotification> CREATOR = new Parcelable.Creator<DynamicNotification>() {
        @Override
        public DynamicNotification createFromParcel(Parcel source) {
            return new DynamicNotification(source);
        }

        @Override
        public DynamicNotification[] newArray(int size) {
            return new DynamicNotification[size];
        }
    };


}
