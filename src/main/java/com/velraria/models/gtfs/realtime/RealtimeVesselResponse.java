/*
 * Wraps a vessel feed as a Header plus a list of entities, which Gson fills and a Parcel carries.
 * writeToParcel sends the header with writeValue and then the list with writeList, and the Parcel
 * constructor reads them in that order. The structure is the same as RealtimeTripUpdateResponse.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RealtimeVesselResponse implements Serializable, Parcelable {

    @Expose
    @SerializedName("header")
    private Header header;
    /**
     * Stays null when the JSON has no entity key.
     */
    @Expose
    @SerializedName("entity")
    private List<Entity> entity = null;
    private final static long serialVersionUID = 2909350269984504847L;

    public RealtimeVesselResponse() {
    }

    /**
     * Reading the header first matches the order of writeToParcel.
     */
    protected RealtimeVesselResponse(Parcel in) {
        this.header = (Header) in.readValue((Header.class.getClassLoader()));
        // readList fills the given list, so it must not be null
        this.entity = new ArrayList<>();
        in.readList(this.entity, Entity.class.getClassLoader());
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public List<Entity> getEntity() {
        return entity;
    }

    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeList(entity);
    }

    public static final Creator<RealtimeVesselResponse> CREATOR = new Creator<RealtimeVesselResponse>() {
        @Override
        public RealtimeVesselResponse createFromParcel(Parcel in) {
            return new RealtimeVesselResponse(in);
        }

        @Override
        public RealtimeVesselResponse[] newArray(int size) {
            return new RealtimeVesselResponse[size];
        }
    };

}
