/*
 * Holds the vertical scroll offset read from the JSON "top" key, the innermost object of the
 * ScrollChange, payload, position chain. It parcels that one double as a boxed value and unboxes
 * it when read back.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScrollChangePosition implements Serializable, Parcelable{

	private static final long serialVersionUID = -5665324231456918822L;
	@SerializedName("top")
	@Expose
	private double top;
	
	protected ScrollChangePosition(Parcel in) {
		// readValue returns the boxed Double that writeToParcel stored from the primitive field,
		// and the cast plus auto-unboxing turn it back into a double.
		top = (Double) in.readValue(double.class.getClassLoader());
	}

	public static final Creator<ScrollChangePosition> CREATOR = new Creator<ScrollChangePosition>() {
		@Override
		public ScrollChangePosition createFromParcel(Parcel in) {
			return new ScrollChangePosition(in);
		}

		@Override
		public ScrollChangePosition[] newArray(int size) {
			return new ScrollChangePosition[size];
		}
	};

	public ScrollChangePosition() {
	}

	/**
	 * 
	 * @return The top
	 */
	public double getTop() {
		return top;
	}

	/**
	 * 
	 * @param top
	 *            The top
	 */
	public void setTop(double top) {
		this.top = top;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(top);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
