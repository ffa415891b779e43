/*
 * Holds an in-app notice parsed by Gson: the groups it targets, title, body, reason, the affected
 * trip, who created it, and creation and expiration times kept as raw strings. It also travels
 * between Android components as a Parcelable. Its Parcel constructor and writeToParcel must keep
 * the same field order, starting with the groups list. Nothing here interprets the values; it only
 * stores and copies them.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InAppMessageModel implements Serializable, Parcelable
{

    /**
     * Fixed stream identifier for Java serialization; changing it breaks reading previously
     * serialized messages.
     */
    private final static long serialVersionUID = 6626621805940320599L;
    @SerializedName("notificationGroups")
    @Expose
    private List<String> notificationGroups = null;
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
     * No args constructor for use in serialization
     * 
     */
    public InAppMessageModel() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them: the groups list first, then the seven
     * strings. readValue returns null for any string that was written as null.
     */
    protected InAppMessageModel(Parcel in)
    {
        this.notificationGroups = new ArrayList<>();
        in.readList(this.notificationGroups, (java.lang.String.class.getClassLoader()));
        this.createdDate = ((String)in.readValue((String.class.getClassLoader())));
        this.notificationTitle = ((String)in.readValue((String.class.getClassLoader())));
        this.tripAffected = ((String)in.readValue((String.class.getClassLoader())));
        this.createdBy = ((String)in.readValue((String.class.getClassLoader())));
        this.notificationBody = ((String)in.readValue((String.class.getClassLoader())));
        this.reasonForNotification = ((String)in.readValue((String.class.getClassLoader())));
        this.expirationDate = ((String)in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Android to rebuild messages from a Parcel and to size arrays of them.
     */
    public static final Creator<InAppMessageModel> CREATOR = new Creator<InAppMessageModel>()
    {


        @Override
        public InAppMessageModel createFromParcel(Parcel in)
        {
            return new InAppMessageModel(in);
        }

        @Override
        public InAppMessageModel[] newArray(int size)
        {
            return (new InAppMessageModel [size]);
        }


    }

            ;

    public List<String> getNotificationGroups()
    {
        return notificationGroups;
    }

    public void setNotificationGroups(List<String> notificationGroups)
    {
        this.notificationGroups = notificationGroups;
    }

    public String getCreatedDate()
    {
        return createdDate;
    }

    public void setCreatedDate(String createdDate)
    {
        this.createdDate = createdDate;
    }

    public String getNotificationTitle()
    {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle)
    {
        this.notificationTitle = notificationTitle;
    }

    public String getTripAffected()
    {
        return tripAffected;
    }

    public void setTripAffected(String tripAffected)
    {
        this.tripAffected = tripAffected;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }

    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
    }

    public String getNotificationBody()
    {
        return notificationBody;
    }

    public void setNotificationBody(String notificationBody)
    {
        this.notificationBody = notificationBody;
    }

    public String getReasonForNotification()
    {
        return reasonForNotification;
    }

    public void setReasonForNotification(String reasonForNotification)
    {
        this.reasonForNotification = reasonForNotification;
    }

    public String getExpirationDate()
    {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    @Override
    public int describeContents()
    {
        // Reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Must stay in step with the Parcel constructor, since Parcel data carries no field names
        // and is read back purely by position.
        dest.writeList(notificationGroups);
        dest.writeValue(createdDate);
        dest.writeValue(notificationTitle);
        dest.writeValue(tripAffected);
        dest.writeValue(createdBy);
        dest.writeValue(notificationBody);
        dest.writeValue(reasonForNotification);
        dest.writeValue(expirationDate);
    }

}
