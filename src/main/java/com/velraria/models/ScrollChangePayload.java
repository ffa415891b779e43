/*
 * Carries the position of a scroll event and sits between ScrollChange and ScrollChangePosition in
 * the JSON "payload" then "position" nesting. Gson fills it through the annotated field. The
 * Parcelable form stores the position as one value, which CREATOR turns back into an object
 * through the protected constructor.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScrollChangePayload implements Serializable, Parcelable {

	private static final long serialVersionUID = 6063677626322701190L;
	@SerializedName("position")
	@Expose
	private ScrollChangePosition position;

	protected ScrollChangePayload(Parcel in) {
		position = (ScrollChangePosition) in.readValue(ScrollChangePosition.class.getClassLoader());
	}

	public static final Creator<ScrollChangePayload> CREATOR = new Creator<ScrollChangePayload>() {
		@Override
		public ScrollChangePayload createFromParcel(Parcel in) {
			return new ScrollChangePayload(in);
		}

		@Override
		public ScrollChangePayload[] newArray(int size) {
			return new ScrollChangePayload[size];
		}
	};

	/**
	 * 
	 * @return The position
	 */
	public ScrollChangePosition getPosition() {
		return position;
	}

	public ScrollChangePayload() {
	}

	/**
	 * 
	 * @param position
	 *            The position
	 */
	public void setPosition(ScrollChangePosition position) {
		this.position = position;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue tags the value with its kind, which lets readValue in the parcel constructor
		// rebuild the position; a null position is written and read back as null.
		dest.writeValue(position);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
