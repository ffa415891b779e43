/*
 * Holds one property's configuration: its ids and name, plus lists of settings, currencies and
 * features. It is filled by Gson from JSON or from a Parcel. The Parcel constructor appends into
 * the lists created by the field initializers, and it reads fields in the same order writeToParcel
 * writes them. No lookup logic lives here; callers search the lists themselves.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PropertyConfig implements Serializable, Parcelable {
    private final static long serialVersionUID = 3607289271309168466L;

    public static final Creator<PropertyConfig> CREATOR = new Creator<PropertyConfig>() {
        @Override
        public PropertyConfig createFromParcel(Parcel in) {
            return new PropertyConfig(in);
        }

        @Override
        public PropertyConfig[] newArray(int size) {
            return new PropertyConfig[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("propertyId")
    @Expose
    private String propertyId;

    @SerializedName("settings")
    @Expose
    private List<FerryValueModel> settings = new ArrayList<>();

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("currencies")
    @Expose
    private List<PropertyCurrency> currencies = new ArrayList<>();

    @SerializedName("features")
    @Expose
    private List<FerryValueModel> features = new ArrayList<>();

    public PropertyConfig() {
    }

    /**
     * Order must stay id, propertyId, settings, name, currencies, features, matching
     * writeToParcel. Mixing up the lists would put items of the wrong type into the wrong list.
     */
    protected PropertyConfig(Parcel in) {
        this.id = ((String) in.readValue(String.class.getClassLoader()));
        this.propertyId = ((String) in.readValue(String.class.getClassLoader()));
        in.readList(this.settings, FerryValueModel.class.getClassLoader());
        this.name = ((String) in.readValue(String.class.getClassLoader()));
        in.readList(this.currencies, PropertyCurrency.class.getClassLoader());
        in.readList(this.features, FerryValueModel.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public List<FerryValueModel> getSettings() {
        return settings;
    }

    public void setSettings(List<FerryValueModel> settings) {
        this.settings = settings;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PropertyCurrency> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(List<PropertyCurrency> currencies) {
        this.currencies = currencies;
    }

    public List<FerryValueModel> getFeatures() {
        return features;
    }

    public void setFeatures(List<FerryValueModel> features) {
        this.features = features;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.propertyId);
        dest.writeList(this.settings);
        dest.writeValue(this.name);
        dest.writeList(this.currencies);
        dest.writeList(this.features);
    }
}
