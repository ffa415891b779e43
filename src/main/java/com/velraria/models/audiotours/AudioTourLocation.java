/*
 * Describes a tour venue as Gson reads it: names, metadata file, property id, one coordinate,
 * images, colour, an auto-play flag, a default flag and its routes. It passes between components
 * by parceling or Java serialization. The nested coordinate and routes travel through writeValue
 * and writeList, so each relies on its own Parcelable implementation and CREATOR. distanceFrom
 * measures from a given point to the venue's coordinate. The JSON keys imageUrl and bigImageUrl
 * land in the image and bigImage fields.
 */
package com.velraria.models.audiotours;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.utils.LocationUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioTourLocation implements Serializable, Parcelable {

    private final static long serialVersionUID = -3624869149399578133L;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("subName")
    @Expose
    private String subName;
    @SerializedName("metadataFile")
    @Expose
    private String metadataFile;
    @SerializedName("propertyId")
    @Expose
    private String propertyId;
    @SerializedName("coordinate")
    @Expose
    private AudioTourCoordinate coordinate;
    @SerializedName("imageUrl")
    @Expose
    private String image;
    @SerializedName("bigImageUrl")
    @Expose
    private String bigImage;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * Boxed so an absent JSON key stays null rather than false. writeValue and readValue carry
     * that null through a parcel.
     */
    @SerializedName("autoPlayByLocation")
    @Expose
    private Boolean autoPlayByLocation;
    /**
     * A primitive, so a missing isDefault key leaves it false.
     */
    @SerializedName("isDefault")
    @Expose
    private boolean isDefault;
    @SerializedName("routes")
    @Expose
    private List<AudioTourRoute> routes = new ArrayList<>();
    public AudioTourLocation() {
    }

    /**
     * Eleven values are read in the order writeToParcel writes them. Adding a field means inserting
     * it at the same position on both sides.
     */
    protected AudioTourLocation(Parcel in) {
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.subName = (String) in.readValue(String.class.getClassLoader());
        this.metadataFile = (String) in.readValue(String.class.getClassLoader());
        this.propertyId = (String) in.readValue(String.class.getClassLoader());
        // readValue rebuilds the coordinate through its CREATOR, using AudioTourCoordinate's class
        // loader to find it. A null coordinate written by writeValue comes back as null.
        this.coordinate = (AudioTourCoordinate) in.readValue(AudioTourCoordinate.class.getClassLoader());
        this.image = (String) in.readValue(String.class.getClassLoader());
        this.bigImage = (String) in.readValue(String.class.getClassLoader());
        this.color = (String) in.readValue(String.class.getClassLoader());
        this.autoPlayByLocation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any non-zero byte reads as true. writeToParcel only ever writes 1 or 0.
        this.isDefault = in.readByte() != 0;
        // Fills the list the field initializer created, in place.
        in.readList(this.routes, AudioTourRoute.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getMetadataFile() {
        return metadataFile;
    }

    public void setMetadataFile(String metadataFile) {
        this.metadataFile = metadataFile;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public AudioTourCoordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(AudioTourCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Boolean getAutoPlayByLocation() {
        return autoPlayByLocation;
    }

    public void setAutoPlayByLocation(Boolean autoPlayByLocation) {
        this.autoPlayByLocation = autoPlayByLocation;
    }

    /**
     * The location chosen when the user has picked none.
     */
    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Returns the live list, so changes made by callers affect this location and anything that
     * parcels it later.
     */
    public List<AudioTourRoute> getRoutes() {
        return routes;
    }

    public void setRoutes(List<AudioTourRoute> routes) {
        this.routes = routes;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.name);
        dest.writeValue(this.subName);
        dest.writeValue(this.metadataFile);
        dest.writeValue(this.propertyId);
        dest.writeValue(this.coordinate);
        dest.writeValue(this.image);
        dest.writeValue(this.bigImage);
        dest.writeValue(this.color);
        dest.writeValue(this.autoPlayByLocation);
        // This primitive is written as a single byte because it can never be null, unlike the
        // boxed values written above it.
        dest.writeByte((byte) (this.isDefault ? 1 : 0));
        dest.writeList(this.routes);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AudioTourLocation> CREATOR = new Parcelable.Creator<AudioTourLocation>() {
        @Override
        public AudioTourLocation createFromParcel(Parcel source) {
            return new AudioTourLocation(source);
        }

        @Override
        public AudioTourLocation[] newArray(int size) {
            return new AudioTourLocation[size];
        }
    };

    /**
     * Precondition: the coordinate and its lat and long must be set, since getCoordinate() is
     * dereferenced directly and its values are unboxed. Calls the two-argument LocationUtils
     * overload, not the three-argument one that AudioTourCoordinate.getDistanceFrom uses.
     */
    public Double distanceFrom(Location itemLocation) {
        return LocationUtils.getDistance(itemLocation,getCoordinate().getLocation());
    }
}
