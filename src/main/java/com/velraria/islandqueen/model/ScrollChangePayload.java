/*
 * Holds the position part of a scroll change, a single ScrollChangePosition taken from the JSON
 * key "position", and carries it across parcels. writeToParcel and the protected constructor must
 * stay in step, each handling just this one value, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.velraria.islandqueen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScrollChangePayload implements  Serializable, Parcelable
{
		private final static long serialVersionUID = 6063677626322701190L;
		@Expose
		@SerializedName("position")
		private ScrollChangePosition position;
		
		protected ScrollChangePayload(Parcel in)
		{
				// The class loader of ScrollChangePosition lets readValue rebuild the nested
				// Parcelable, and a position written as null comes back as null.
				this.position = (ScrollChangePosition) in.readValue((ScrollChangePosition.class.getClassLoader()));
		}

		public ScrollChangePayload()
		{
		}

		public ScrollChangePosition getPosition()
		{
				return position;
		}

		public void setPosition(ScrollChangePosition position)
		{
				this.position = position;
		}

		@Override
		public void writeToParcel(Parcel out, int flags)
		{
			out.writeValue(this.position);
		}

		@Override
		public int describeContents()
		{
				return 0;
		}
		
		public static final Parcelable.Creator<ScrollChangePayload> CREATOR = new Parcelable.Creator<ScrollChangePayload>() {
				@Override
				public ScrollChangePayload createFromParcel(Parcel in) {
						return new ScrollChangePayload(in);
				}

				@Override
				public ScrollChangePayload[] newArray(int size) {
						return new ScrollChangePayload[size];
				}
		};
}
