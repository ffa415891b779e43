/*
 * Holds one language's entries for a product: an id, which getProductName matches against "en",
 * and its list of id/value pairs. Gson fills it from JSON and it can be passed as a Parcelable.
 * The Parcel constructor reads id then values, the same order writeToParcel writes them.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FerryTranslationModel implements Serializable, Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("values")
    @Expose
    private List<FerryValueModel> values = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public FerryTranslationModel() {
    }

    protected FerryTranslationModel(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        values = new ArrayList<>();
        in.readList(values, FerryValueModel.class.getClassLoader());
    }

    public static final Creator<FerryTranslationModel> CREATOR =
            new Creator<FerryTranslationModel>() {
        @Override
        public FerryTranslationModel createFromParcel(Parcel in) {
            return new FerryTranslationModel(in);
        }

        @Override
        public FerryTranslationModel[] newArray(int size) {
            return new FerryTranslationModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FerryValueModel> getValues() {
        return values;
    }

    public void setValues(List<FerryValueModel> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeList(values);
    }
}
