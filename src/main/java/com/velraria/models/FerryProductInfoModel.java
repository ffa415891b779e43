/*
 * Describes a product's details: string ids, a numeric product id, translations, ids of paired
 * products and a list of settings entries. Gson fills these from JSON, and the object can also be
 * passed as a Serializable or a Parcelable. FerryProductModel reads the translations and settings
 * lists to derive display text, a quantity step and a sort key. The lists start out empty, so they
 * are non-null unless a setter or an explicit JSON null replaces them.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FerryProductInfoModel implements Serializable, Parcelable
{

    private final static long serialVersionUID = 3607289271309168466L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("propertyId")
    @Expose
    private String propertyId;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("translations")
    @Expose
    private List<FerryTranslationModel> translations = new ArrayList<FerryTranslationModel>();
    @SerializedName("pairedProducts")
    @Expose
    private List<String> pairedProducts = new ArrayList<String>();
    @SerializedName("settings")
    @Expose
    private List<FerryValueModel> settings = new ArrayList<FerryValueModel>();

    public FerryProductInfoModel(){

    }

    /**
     * Field initializers run before this body, so the three lists already exist when readList
     * fills them. The read order mirrors writeToParcel exactly.
     */
    protected FerryProductInfoModel(Parcel in) {
        id = (String)in.readValue(String.class.getClassLoader());
        propertyId = (String) in.readValue(String.class.getClassLoader());;
        productId = (Integer)in.readValue(Integer.class.getClassLoader());;
        // readList appends to the list it is given, so the list must be non-null and is expected
        // to be empty here.
        in.readList(translations,FerryTranslationModel.class.getClassLoader());
        in.readList(pairedProducts,String.class.getClassLoader());
        in.readList(settings,FerryValueModel.class.getClassLoader());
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

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public List<FerryTranslationModel> getTranslations() {
        return translations;
    }

    public void setTranslations(List<FerryTranslationModel> translations) {
        this.translations = translations;
    }

    public List<String> getPairedProducts() {
        return pairedProducts;
    }

    public void setPairedProducts(List<String> pairedProducts) {
        this.pairedProducts = pairedProducts;
    }

    public List<FerryValueModel> getSettings() {
        return settings;
    }

    public void setSettings(List<FerryValueModel> settings) {
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(propertyId);
        dest.writeValue(productId);
        // writeList writes each element with Parcel.writeValue. The element types
        // FerryTranslationModel and FerryValueModel must therefore be types a Parcel can write,
        // such as Parcelable or Serializable, or writing throws.
        dest.writeList(translations);
        dest.writeList(pairedProducts);
        dest.writeList(settings);
    }

    /**
     * Android needs this public static field named CREATOR to rebuild the object from a Parcel.
     */
    public final static Parcelable.Creator<FerryProductInfoModel> CREATOR = new Creator<FerryProductInfoModel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FerryProductInfoModel createFromParcel(Parcel in) {
            return new FerryProductInfoModel(in);
        }

        public FerryProductInfoModel[] newArray(int size) {
            return (new FerryProductInfoModel[size]);
        }

    }
            ;
}
