/*
 * Names what an alert applies to: an agency, a route with its type, a trip and a stop. Alert reads
 * these entities to collect stop and route ids and to pick its first entity. Gson fills the fields
 * from JSON keys, and the Parcel constructor reads them back in the same order writeToParcel
 * writes them.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InformedEntity implements Serializable, Parcelable {

    /**
     * Every field uses a reference type, so any key missing from the JSON stays null rather than
     * falling back to a primitive default.
     */
    @Expose
    @SerializedName("agency_id")
    private String agencyId;
    @Expose
    @SerializedName("route_id")
    private String routeId;
    /**
     * Boxed so a missing route type stays null, which a plain int could not express.
     */
    @Expose
    @SerializedName("route_type")
    private Integer routeType;
    /**
     * Typed as Object, so Gson keeps the trip in whatever generic form the JSON value takes.
     */
    @Expose
    @SerializedName("trip")
    private Object trip;
    /**
     * Alert.getStopIds treats both null and an empty string here as no stop.
     */
    @Expose
    @SerializedName("stop_id")
    private String stopId;
    private final static long serialVersionUID = 4836556888577996681L;

    /**
     * The order agency, route, route type, trip, stop must match writeToParcel.
     */
    protected InformedEntity(Parcel in) {
        this.agencyId = ((String) in.readValue((String.class.getClassLoader())));
        this.routeId = ((String) in.readValue((String.class.getClassLoader())));
        this.routeType = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.trip = in.readValue((Object.class.getClassLoader()));
        this.stopId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public InformedEntity() {
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public Integer getRouteType() {
        return routeType;
    }

    public void setRouteType(Integer routeType) {
        this.routeType = routeType;
    }

    public Object getTrip() {
        return trip;
    }

    public void setTrip(Object trip) {
        this.trip = trip;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(agencyId);
        dest.writeValue(routeId);
        dest.writeValue(routeType);
        dest.writeValue(trip);
        dest.writeValue(stopId);
    }

    public static final Creator<InformedEntity> CREATOR = new Creator<InformedEntity>() {
        @Override
        public InformedEntity createFromParcel(Parcel in) {
            return new InformedEntity(in);
        }

        @Override
        public InformedEntity[] newArray(int size) {
            return new InformedEntity[size];
        }
    };

}
