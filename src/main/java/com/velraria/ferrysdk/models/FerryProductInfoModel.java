/*
 * Holds the configuration attached to a ferry product: ids, per-language translations, paired
 * product ids, and settings entries as FerryValueModel. It is filled by Gson and carried by Parcel
 * or Java serialization. Other models look up translations and settings by entry id. The Parcel
 * layout is id, propertyId, productId, then the translations, pairedProducts and settings lists,
 * and the Parcel constructor reads in exactly that order.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({
    "unused",
    "unchecked",
    "deprecation"
})
public class FerryProductInfoModel implements Serializable, Parcelable
{

  // translations and pairedProducts stay null unless JSON or a Parcel fills them.
  @Expose
  @SerializedName("translations")
  private List<FerryTranslationModel> translations = null;
  @Expose
  @SerializedName("pairedProducts")
  private List<String> pairedProducts = null;
  // settings starts as an empty list rather than null. Field initializers run before the Parcel
  // constructor body, so readList can append into this list directly.
  @Expose
  @SerializedName("settings")
  private List<FerryValueModel> settings = new ArrayList<FerryValueModel>();
  @Expose
  @SerializedName("id")
  private String id;
  @Expose
  @SerializedName("propertyId")
  private String propertyId;
  @Expose
  @SerializedName("productId")
  private Integer productId;
  private final static long serialVersionUID = 3607289271309168466L;
  public final static Parcelable.Creator<FerryProductInfoModel> CREATOR = new Parcelable.Creator<FerryProductInfoModel>() {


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

  protected FerryProductInfoModel(Parcel in) {
    // The three scalar values are read first, in the order writeToParcel writes them.
    this.id = ((String) in.readValue((String.class.getClassLoader())));
    this.propertyId = ((String) in.readValue((String.class.getClassLoader())));
    this.productId = ((Integer) in.readValue((Integer.class.getClassLoader())));
    // readList appends into the list it is given, so a new list is created before each read.
    this.translations = new ArrayList<FerryTranslationModel>();
    in.readList(this.translations, (FerryTranslationModel.class.getClassLoader()));
    this.pairedProducts = new ArrayList<String>();
    in.readList(this.pairedProducts, (String.class.getClassLoader()));
    in.readList(this.settings, (FerryValueModel.class.getClassLoader()));
  }

  public FerryProductInfoModel() {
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

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(propertyId);
    dest.writeValue(productId);
    // The lists follow the scalars in this order: translations, pairedProducts, settings. The
    // Parcel constructor relies on the same sequence.
    dest.writeList(translations);
    dest.writeList(pairedProducts);
    dest.writeList(settings);
  }

  public int describeContents() {
    return 0;
  }

}
