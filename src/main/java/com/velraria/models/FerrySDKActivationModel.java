/*
 * Holds one nullable Integer timestamp, filled from the JSON key "timestamp", and can be passed as
 * a Serializable or a Parcelable. The Parcel constructor reads back the single value that
 * writeToParcel writes.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FerrySDKActivationModel implements Serializable, Parcelable
{

    private final static long serialVersionUID = -4081884835460089330L;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;


    protected FerrySDKActivationModel(Parcel in) {
        // readValue keeps null, so an unset timestamp is still null after a round trip through a
        // Parcel.
        timestamp = (Integer)in.readValue(Integer.class.getClassLoader());
    }

    public FerrySDKActivationModel(){

    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object from a Parcel.
     */
    public final static Parcelable.Creator<FerrySDKActivationModel> CREATOR = new Creator<FerrySDKActivationModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FerrySDKActivationModel createFromParcel(Parcel in) {
            return new FerrySDKActivationModel(in);
        }

        public FerrySDKActivationModel[] newArray(int size) {
            return (new FerrySDKActivationModel[size]);
        }

    }
            ;

}
