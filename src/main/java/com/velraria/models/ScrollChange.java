/*
 * Wraps a single ScrollChangePayload so a scroll event can be built by Gson from a JSON object
 * with a "payload" key, kept through Java serialization, or passed between Android components as a
 * Parcelable. The parcel form holds only the payload, written with writeValue and rebuilt by the
 * protected constructor through CREATOR.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScrollChange implements Serializable, Parcelable
{

	private static final long serialVersionUID = -7931253524609678816L;
	@SerializedName("payload")
	@Expose
	private ScrollChangePayload payload;

	protected ScrollChange(Parcel in) {
		// readValue needs the payload's class loader to rebuild the nested object, and it returns
		// Object, hence the cast.
		payload = (ScrollChangePayload) in.readValue(ScrollChangePayload.class.getClassLoader());
	}
	
	public static final Creator<ScrollChange> CREATOR = new Creator<ScrollChange>() {
		@Override
		public ScrollChange createFromParcel(Parcel in) {
			return new ScrollChange(in);
		}

		@Override
		public ScrollChange[] newArray(int size) {
			return new ScrollChange[size];
		}
	};
	
	public ScrollChange() {
	}

	/**
	 * 
	 * @return The payload
	 */
	public ScrollChangePayload getPayload() {
		return payload;
	}

	/**
	 * 
	 * @param payload
	 *            The payload
	 */
	public void setPayload(ScrollChangePayload payload) {
		this.payload = payload;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(payload);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

}
