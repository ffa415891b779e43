/*
 * Wraps a trip update feed as a Header and a list of entities, filled by Gson and carried in a
 * Parcel. The header is written with writeValue and the list with writeList, and the Parcel
 * constructor reads them back in that same order. Its layout matches RealtimeVesselResponse field
 * for field.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RealtimeTripUpdateResponse implements Serializable, Parcelable {

    @Expose
    @SerializedName("header")
    private Header header;
    /**
     * Null until Gson sees the key or a setter runs.
     */
    @Expose
    @SerializedName("entity")
    private List<Entity> entity = null;
    private final static long serialVersionUID = 9109347364977499423L;

    public RealtimeTripUpdateResponse() {
    }

    /**
     * The header must be read before the list because writeToParcel writes it first.
     */
    protected RealtimeTripUpdateResponse(Parcel in) {
        this.header = ((Header) in.readValue((Header.class.getClassLoader())));
        // readList fills the given list, so it must not be null
        this.entity = new ArrayList<>();
        in.readList(this.entity, (Entity.class.getClassLoader()));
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

    public static final Creator<RealtimeTripUpdateResponse> CREATOR = new Creator<RealtimeTripUpdateResponse>() {
        @Override
        public RealtimeTripUpdateResponse createFromParcel(Parcel in) {
            return new RealtimeTripUpdateResponse(in);
        }

        @Override
        public RealtimeTripUpdateResponse[] newArray(int size) {
            return new RealtimeTripUpdateResponse[size];
        }
    };
}
