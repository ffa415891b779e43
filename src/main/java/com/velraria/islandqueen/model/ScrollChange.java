/*
 * Wraps one ScrollChangePayload so it can be read from JSON by Gson and passed between Android
 * components as a Parcelable or a Serializable. The parcel holds only the payload: writeToParcel
 * writes it with writeValue, and the protected constructor, which CREATOR calls, reads it back.
 */
package com.velraria.islandqueen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScrollChange implements  Serializable, Parcelable
{
	private final static long serialVersionUID = -7931253524609678816L;
	@Expose
	@SerializedName("payload")
	private ScrollChangePayload payload;
	
	protected ScrollChange(Parcel in)
	{
		// Reads the one value that writeToParcel wrote. A payload written as null comes back as
		// null.
		this.payload = (ScrollChangePayload) in.readValue((ScrollChangePayload.class.getClassLoader()));
	}
	
	public ScrollChange()
	{
	}
	
	public ScrollChangePayload getPayload()
	{
		return payload;
	}
	
	public void setPayload(ScrollChangePayload payload)
	{
		this.payload = payload;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.payload);
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	public static final Parcelable.Creator<ScrollChange> CREATOR = new Parcelable.Creator<ScrollChange>() {
		@Override
		public ScrollChange createFromParcel(Parcel in) {
			return new ScrollChange(in);
		}
		
		@Override
		public ScrollChange[] newArray(int size) {
			return new ScrollChange[size];
		}
	};
}
