package com.velraria.models.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A stop as the local ferry config lists it (FerryConfigLocal.stops, StopRoute's origin and
 * destination), not the gtfs stop. Ids are matched by value against barcode stop ids; colours
 * hold strings meant for Color.parseColor. Lists show stops ascending by sortOrder. Only
 * Parcelable (not also Serializable), so putExtra(String, Stop) is not ambiguous.
 */
public class Stop implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("propertyId")
    @Expose
    private String propertyId;
    @SerializedName("bookingTypeId")
    @Expose
    private String bookingTypeId;
    @SerializedName("isTimedTicketing")
    @Expose
    private boolean isTimedTicketing;
    @SerializedName("colours")
    @Expose
    private List<String> colours;
    @SerializedName("sortOrder")
    @Expose
    private int sortOrder;

    public Stop() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getBookingTypeId() {
        return bookingTypeId;
    }

    public boolean getIsTimedTicketing() {
        return isTimedTicketing;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Read order must mirror writeToParcel.
     */
    @SuppressWarnings("unchecked")
    protected Stop(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        propertyId = (String) in.readValue(String.class.getClassLoader());
        bookingTypeId = (String) in.readValue(String.class.getClassLoader());
        isTimedTicketing = in.readByte() != 0;
        colours = (List<String>) in.readValue(String.class.getClassLoader());
        sortOrder = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(propertyId);
        dest.writeValue(bookingTypeId);
        dest.writeByte((byte) (isTimedTicketing ? 1 : 0));
        dest.writeValue(colours);
        dest.writeInt(sortOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Stop> CREATOR = new Creator<Stop>() {
        @Override
        public Stop createFromParcel(Parcel in) {
            return new Stop(in);
        }

        @Override
        public Stop[] newArray(int size) {
            return new Stop[size];
        }
    };
}
