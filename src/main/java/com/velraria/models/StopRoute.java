/*
 * Describes a route between an origin and a destination stop, with its colors, booking identifiers
 * and icon file name, read by Gson from keys matching the field names. The Stop type here is the
 * one in the configs package. The Parcelable form writes all eight fields with writeValue, and the
 * protected constructor reads them back in the same order through CREATOR. The two color getters
 * turn the stored color strings into Android color ints.
 */
package com.velraria.models;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.models.configs.Stop;

import java.io.Serializable;

public class StopRoute implements Serializable, Parcelable
{

	private static final long serialVersionUID = -1968017454470318394L;

	/**
	 * Boxed Integer, so a missing "id" key leaves null rather than 0.
	 */
	@SerializedName("id")
	@Expose
	private Integer id;
	@SerializedName("stopOrigin")
	@Expose
	private Stop stopOrigin;
	@SerializedName("stopDestination")
	@Expose
	private Stop stopDestination;
	@SerializedName("colorPrimary")
	@Expose
	private String colorPrimary;
	@SerializedName("colorSecondary")
	@Expose
	private String colorSecondary;
	@SerializedName("bookingTypeId")
	@Expose
	private String bookingTypeId;
	@SerializedName("propertyId")
	@Expose
	private String propertyId;
	@SerializedName("iconFilename")
	@Expose
	private String iconFilename;

	protected StopRoute(Parcel in) {
		id = (Integer) in.readValue(Integer.class.getClassLoader());
		// The nested stops are rebuilt by readValue using Stop's class loader. This sequence of
		// eight reads must mirror writeToParcel exactly, since a parcel carries no field names.
		stopOrigin = (Stop) in.readValue(Stop.class.getClassLoader());
		stopDestination = (Stop) in.readValue(Stop.class.getClassLoader());
		colorPrimary = (String) in.readValue(String.class.getClassLoader());
		colorSecondary = (String) in.readValue(String.class.getClassLoader());
		bookingTypeId = (String) in.readValue(String.class.getClassLoader());
		propertyId = (String) in.readValue(String.class.getClassLoader());
		iconFilename = (String) in.readValue(String.class.getClassLoader());
	}

	public static final Creator<StopRoute> CREATOR = new Creator<StopRoute>() {
		@Override
		public StopRoute createFromParcel(Parcel in) {
			return new StopRoute(in);
		}

		@Override
		public StopRoute[] newArray(int size) {
			return new StopRoute[size];
		}
	};

	public StopRoute() {
	}

	/**
	 * 
	 * @return The id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *            The id
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * 
	 * @return The stopOrigin
	 */
	public Stop getStopOrigin() {
		return stopOrigin;
	}

	/**
	 * 
	 * @param stopOrigin
	 *            The stopOrigin
	 */
	public void setStopOrigin(Stop stopOrigin) {
		this.stopOrigin = stopOrigin;
	}

	/**
	 * 
	 * @return The stopDestination
	 */
	public Stop getStopDestination() {
		return stopDestination;
	}

	/**
	 * 
	 * @param stopDestination
	 *            The stopDestination
	 */
	public void setStopDestination(Stop stopDestination) {
		this.stopDestination = stopDestination;
	}

	/**
	 * 
	 * @return The colorPrimary
	 */
	public String getColorPrimary() {
		return colorPrimary;
	}

	/**
	 * 
	 * @param colorPrimary
	 *            The colorPrimary
	 */
	public void setColorPrimary(String colorPrimary) {
		this.colorPrimary = colorPrimary;
	}

	/**
	 * 
	 * @return The colorSecondary
	 */
	public String getColorSecondary() {
		return colorSecondary;
	}

	/**
	 * 
	 * @param colorSecondary
	 *            The colorSecondary
	 */
	public void setColorSecondary(String colorSecondary) {
		this.colorSecondary = colorSecondary;
	}

	/**
	 * 
	 * @return The bookingTypeId
	 */
	public String getBookingTypeId() {
		return bookingTypeId;
	}

	/**
	 * 
	 * @param bookingTypeId
	 *            The bookingTypeId
	 */
	public void setBookingTypeId(String bookingTypeId) {
		this.bookingTypeId = bookingTypeId;
	}

	/**
	 * 
	 * @return The propertyId
	 */
	public String getPropertyId() {
		return propertyId;
	}

	/**
	 * 
	 * @param propertyId
	 *            The propertyId
	 */
	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}
	
	public int getPrimaryColorInt(){
		// Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#1E88E5" yields
		// 0xFF1E88E5 with full alpha added. A string it does not recognise throws
		// IllegalArgumentException, so the stored value must be a valid color.
		return Color.parseColor(colorPrimary);
	}
	
	public int getSecondaryColorInt(){
		// Same conversion for colorSecondary, with the same exception on an unrecognised string.
		return Color.parseColor(colorSecondary);
	}

	public String getIconFilename() {
		return iconFilename;
	}

	public void setIconFilename(String iconFilename) {
		this.iconFilename = iconFilename;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Adding a field means adding a write here and a read at the same position in the parcel
		// constructor.
		dest.writeValue(id);
		dest.writeValue(stopOrigin);
		dest.writeValue(stopDestination);
		dest.writeValue(colorPrimary);
		dest.writeValue(colorSecondary);
		dest.writeValue(bookingTypeId);
		dest.writeValue(propertyId);
		dest.writeValue(iconFilename);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

}
