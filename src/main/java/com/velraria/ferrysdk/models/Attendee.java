/*
 * Holds an attendee's first and last name, filled from JSON through Gson's Expose and
 * SerializedName keys. It moves between Android components as a Parcelable or through Java
 * serialization. writeToParcel and the Parcel constructor must keep the same order, first name and
 * then last name. lastName is typed Object, so whatever Gson or readValue produces is stored
 * unchanged.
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
public class Attendee implements Serializable, Parcelable
{

  @Expose
  @SerializedName("firstName")
  private String firstName;
  @Expose
  @SerializedName("lastName")
  private Object lastName;
  private final static long serialVersionUID = 5816372209090641542L;
  // Android looks up this static CREATOR field to rebuild Attendee objects and arrays from a
  // Parcel.
  public final static Parcelable.Creator<Attendee> CREATOR = new Parcelable.Creator<Attendee>() {


    @SuppressWarnings({
        "unchecked"
    })
    public Attendee createFromParcel(Parcel in) {
      return new Attendee(in);
    }

    public Attendee[] newArray(int size) {
      return (new Attendee[size]);
    }

  }
      ;

  protected Attendee(Parcel in) {
    // Fields are read in the order writeToParcel writes them. readValue returns null for a null
    // that was written, so absent names survive the round trip.
    this.firstName = ((String) in.readValue((String.class.getClassLoader())));
    this.lastName = ((Object) in.readValue((Object.class.getClassLoader())));
  }

  public Attendee() {
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public Object getLastName() {
    return lastName;
  }

  public void setLastName(Object lastName) {
    this.lastName = lastName;
  }

  // writeValue tags each value with its type, which lets the Object-typed lastName be read back
  // without a fixed type.
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(firstName);
    dest.writeValue(lastName);
  }

  public int describeContents() {
    return 0;
  }

}
