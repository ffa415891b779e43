/*
 * Carries a single Integer timestamp read from the JSON key "timestamp". It can be passed between
 * components as a Parcelable or through Java serialization.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings({
    "unused",
    "unchecked",
    "deprecation"
})
public class FerrySDKActivationModel implements Serializable, Parcelable
{

  @Expose
  @SerializedName("timestamp")
  private Integer timestamp;
  private final static long serialVersionUID = -4081884835460089330L;
  // Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
  public final static Parcelable.Creator<FerrySDKActivationModel> CREATOR = new Parcelable.Creator<FerrySDKActivationModel>() {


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

  protected FerrySDKActivationModel(Parcel in) {
    // readValue returns the boxed Integer written by writeValue, so a missing timestamp stays null
    // instead of becoming 0.
    this.timestamp = ((Integer) in.readValue((Integer.class.getClassLoader())));
  }

  public FerrySDKActivationModel() {
  }

  public Integer getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Integer timestamp) {
    this.timestamp = timestamp;
  }

  // Only the timestamp is written, so the Parcel constructor reads exactly one value.
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(timestamp);
  }

  public int describeContents() {
    return 0;
  }

}
