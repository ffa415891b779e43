/*
 * Carries the vertical scroll offset, a double taken from the JSON key "top", as the innermost
 * level of a scroll change. For the parcel the double is boxed into a Double and unboxed on the
 * way back. A new instance starts at 0.0.
 */
package com.velraria.islandqueen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScrollChangePosition implements  Serializable, Parcelable
{
		private final static long serialVersionUID = -5665324231456918822L;
		@Expose
		@SerializedName("top")
		private double top;
		
		protected ScrollChangePosition(Parcel in)
		{
				// The cast and the unboxing only work if readValue finds the Double that
				// writeToParcel wrote at this point.
				this.top = (Double) in.readValue((double.class.getClassLoader()));
		}

		public ScrollChangePosition()
		{
		}

		public double getTop()
		{
				return top;
		}

		public void setTop(double top)
		{
				this.top = top;
		}

		@Override
		public void writeToParcel(Parcel out, int flags)
		{
			out.writeValue(Double.valueOf(this.top));
		}

		@Override
		public int describeContents()
		{
				return 0;
		}
		
		public static final Parcelable.Creator<ScrollChangePosition> CREATOR = new Parcelable.Creator<ScrollChangePosition>() {
				@Override
				public ScrollChangePosition createFromParcel(Parcel in) {
						return new ScrollChangePosition(in);
				}

				@Override
				public ScrollChangePosition[] newArray(int size) {
						return new ScrollChangePosition[size];
				}
		};
}
