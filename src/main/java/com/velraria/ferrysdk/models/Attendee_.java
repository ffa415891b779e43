/*
 * Holds an attendee's first and last name with the same JSON keys and Parcel layout as Attendee,
 * under its own serialVersionUID. Gson fills it, and it can be passed as a Parcelable or a
 * Serializable. The Parcel constructor must read first name then last name, matching
 * writeToParcel. lastName is an Object, so it keeps whatever type the JSON or the Parcel produced.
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
public class Attendee_ implements Serializable, Parcelable
{

  @Expose
  @SerializedName("firstName")
  private String firstName;
  @Expose
  @SerializedName("lastName")
  private Object lastName;
  private final static long serialVersionUID = -2228621300578380561L;
  // Android uses this static CREATOR to recreate Attendee_ instances and arrays from a Parcel.
  public final static Parcelable.Creator<Attendee_> CREATOR = new Parcelable.Creator<Attendee_>() {


    @SuppressWarnings({
        "unchecked"
    })
    public Attendee_ createFromParcel(Parcel in) {
      return new Attendee_(in);
    }

    public Attendee_[] newArray(int size) {
      return (new Attendee_[size]);
    }

  }
      ;

  protected Attendee_(Parcel in) {
    // Fields are read in the order writeToParcel wrote them. A null written with writeValue comes
    // back as null.
    this.firstName = ((String) in.readValue((String.class.getClassLoader())));
    this.lastName = ((Object) in.readValue((Object.class.getClassLoader())));
  }

  public Attendee_() {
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

  // writeValue records a type tag for each value, which is what lets the Object-typed lastName be
  // restored.
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(firstName);
    dest.writeValue(lastName);
  }

  public int describeContents() {
    return 0;
  }

}
