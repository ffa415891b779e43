/*
 * Holds a list of stop exception models plus schedule settings, which Gson reads from JSON and
 * which are passed between Android components as a Parcelable or Serializable. The list is written
 * first and the three scalar values after it, and the Parcel constructor must read them back in
 * that same order.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppTourConfigDict implements Serializable, Parcelable {
    private static final long serialVersionUID = -7540880413249975328L;

    /**
     * Android finds this field by name to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AppTourConfigDict> CREATOR = new Parcelable.Creator<AppTourConfigDict>() {
        public AppTourConfigDict createFromParcel(Parcel source) {
            return new AppTourConfigDict(source);
        }

        public AppTourConfigDict[] newArray(int size) {
            return new AppTourConfigDict[size];
        }
    };
    /**
     * The JSON key "stops" fills this list.
     */
    @SerializedName("stops")
    @Expose
    private List<StopExceptionModel> stopExceptionModels;
    @SerializedName("scheduleURL")
    @Expose
    private String scheduleURL;

    @SerializedName("useProfileV2")
    @Expose
    private Boolean useProfileV2;

    @SerializedName("scheduleCharter")
    @Expose
    private String scheduleCharter;

    /**
     * readList appends into an existing list, so the list has to be created before it is read
     * into; its elements are rebuilt with the StopExceptionModel class loader.
     */
    protected AppTourConfigDict(Parcel in) {
        this.stopExceptionModels = new ArrayList<StopExceptionModel>();
        in.readList(this.stopExceptionModels, StopExceptionModel.class.getClassLoader());
        this.scheduleURL = (String) in.readValue(String.class.getClassLoader());
        this.useProfileV2 = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.scheduleCharter = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Starts with an empty list, so getStopExceptionModels returns a non-null list until a setter
     * or deserialization replaces it.
     */
    public AppTourConfigDict() {
        this.stopExceptionModels = new ArrayList<StopExceptionModel>();
    }

    public List<StopExceptionModel> getStopExceptionModels() {
        return stopExceptionModels;
    }

    public void setStopExceptionModels(List<StopExceptionModel> stopExceptionModels) {
        this.stopExceptionModels = stopExceptionModels;
    }

    public String getScheduleURL() {
        return scheduleURL;
    }

    public void setScheduleURL(String scheduleURL) {
        this.scheduleURL = scheduleURL;
    }

    /**
     * Returns the stored value without a default, so it is null when useProfileV2 was absent from
     * the JSON.
     */
    public Boolean getUseProfileV2() {
        return useProfileV2;
    }

    public void setUseProfileV2(Boolean useProfileV2) {
        this.useProfileV2 = useProfileV2;
    }

    public String getScheduleCharter() {
        return scheduleCharter;
    }

    public void setScheduleCharter(String scheduleCharter) {
        this.scheduleCharter = scheduleCharter;
    }

    /**
     * The list goes first, matching the Parcel constructor, which reads it before the three scalar
     * values.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.stopExceptionModels);
        dest.writeValue(this.scheduleURL);
        dest.writeValue(this.useProfileV2);
        dest.writeValue(this.scheduleCharter);
    }

    public int describeContents() {
        return 0;
    }

}
