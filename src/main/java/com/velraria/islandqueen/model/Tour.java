/*
 * Models a tour read from JSON: a booking type, a property id, a weight kept as a string, blocks
 * of localized text, and media. The parcel form writes the three scalar fields and then the two
 * lists, and the protected constructor reads them back in that same order. The text getters all
 * call getLocalizedInfo(id, locale). It takes the first entry whose locale matches, then the first
 * value in that entry whose id matches, and returns an empty string when either search finds
 * nothing.
 */
package com.velraria.islandqueen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tour implements Serializable, Parcelable
{
	private final static long serialVersionUID = -5951795665565518148L;
	@Expose
	@SerializedName("bookingTypeId")
	private Integer bookingTypeId;
	@Expose
	@SerializedName("propertyId")
	private String propertyId;
	@Expose
	@SerializedName("weightScaled")
	private String weightScaled;
	/**
	 * Starts as an empty list, so the parcel constructor can fill it with readList and the filter
	 * can run on it, unless a setter replaces it with null.
	 */
	@Expose
	@SerializedName("localizedInfo")
	private List<LocalizedInfo> localizedInfo = new ArrayList<LocalizedInfo>();
	@Expose
	@SerializedName("media")
	private List<Medium> media = new ArrayList<Medium>();
	
	public Tour()
	{
	}
	
	protected Tour(Parcel in)
	{
		// Reads in exactly the order writeToParcel writes. Swapping any two reads would put values
		// in the wrong fields or fail the casts.
		this.bookingTypeId = ((Integer) in.readValue((Integer.class.getClassLoader())));
		this.propertyId = ((String) in.readValue((String.class.getClassLoader())));
		this.weightScaled = ((String) in.readValue((String.class.getClassLoader())));
		// readList appends into the lists that the field initializers already created, so those
		// initializers must stay.
		in.readList(this.localizedInfo, (LocalizedInfo.class.getClassLoader()));
		in.readList(this.media, (Medium.class.getClassLoader()));
	}
	
	public Integer getBookingTypeId()
	{
		return bookingTypeId;
	}
	
	public void setBookingTypeId(Integer bookingTypeId)
	{
		this.bookingTypeId = bookingTypeId;
	}
	
	public String getPropertyId()
	{
		return propertyId;
	}
	
	public void setPropertyId(String propertyId)
	{
		this.propertyId = propertyId;
	}
	
	public String getWeightScaled()
	{
		return weightScaled;
	}
	
	public void setWeightScaled(String weightScaled)
	{
		this.weightScaled = weightScaled;
	}
	
	public List<LocalizedInfo> getLocalizedInfo()
	{
		return localizedInfo;
	}
	
	public void setLocalizedInfo(List<LocalizedInfo> localizedInfo)
	{
		this.localizedInfo = localizedInfo;
	}
	
	public List<Medium> getMedia()
	{
		return media;
	}
	
	public void setMedia(List<Medium> media)
	{
		this.media = media;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeValue(this.bookingTypeId);
		out.writeValue(this.propertyId);
		out.writeValue(this.weightScaled);
		out.writeList(this.localizedInfo);
		out.writeList(this.media);
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	public static final Parcelable.Creator<Tour> CREATOR = new Parcelable.Creator<Tour>() {
		@Override
		public Tour createFromParcel(Parcel in) {
			return new Tour(in);
		}
		
		@Override
		public Tour[] newArray(int size) {
			return new Tour[size];
		}
	};
	
	//region LocalizedInfo Getters
	// Gets tour property whatYouGet
	public String getAboutTour()
	{
		// Always asks for the "en" locale. Both ids and locales are matched ignoring case.
		return getLocalizedInfo("whatYouGet","en");
	}
	
	//Gets tour property description
	public String getOverviewTour()
	{
		return getLocalizedInfo("description","en");
	}
	
	//Gets tour property whereToMeet
	public String getLocationTour()
	{
		return getLocalizedInfo("whereToMeet","en");
	}
	
	//Gets tour property schedule
	public String getScheduleTour()
	{
		return getLocalizedInfo("schedule","en");
	}
	//endregion
	
	//Filters through localized info list of values and returns result by locale and id
	public String getLocalizedInfo(String id , String locale)
	{
		 // Locales match with compareToIgnoreCase, so "EN" matches "en". Only the first matching
		 // entry is used: with entries for "fr", "en" and "en", asking for "en" searches only the
		 // first "en" entry.
		 List<LocalizedInfo> filtered = Lists.newArrayList(Collections2.filter(getLocalizedInfo(), info -> info.getLocale().compareToIgnoreCase(locale) == 0));
		 if(filtered != null && filtered.size() >= 1 )
		 {
			 // The id "description" matches a value whose id is "Description" and returns that
			 // value's text. If the chosen entry lacks the id, other entries with the same locale
			 // are not searched.
			 List<Value> filteredValues = Lists.newArrayList(Collections2.filter(filtered.get(0).getValues(), value -> value.getId().compareToIgnoreCase(id) == 0));
			 if(filteredValues != null && filteredValues.size() >= 1)
				 return filteredValues.get(0).getValue();
		 }
		 // An empty string, not null, is the result whenever no locale or no id matches.
		 return "";
	}
}
