/*
 * Holds a tour offering as Gson reads it: localized text blocks, media, key-value settings and a
 * few identifiers. Text lookups go through getLocalizedInfo, which picks the first info block for
 * a locale and then the first value in it with a given id. Flags such as isPass and isHidden read
 * a named setting and parse it as a boolean. The Parcelable form writes three scalars and then
 * three lists, and the protected constructor reads them back in that order into the lists the
 * field initializers create.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tour implements Serializable, Parcelable
{
	private static final long serialVersionUID = -5951795665565518148L;
	
	@SerializedName("localizedInfo")
	@Expose
	private List<LocalizedInfo> localizedInfo = new ArrayList<LocalizedInfo>();
	@SerializedName("media")
	@Expose
	private List<Medium> media = new ArrayList<Medium>();
	@SerializedName("settings")
	@Expose
	private List<Value> settings = new ArrayList<Value>();
	
	@SerializedName("bookingTypeId")
	@Expose
	private Integer bookingTypeId;
	@SerializedName("propertyId")
	@Expose
	private String propertyId;
	@SerializedName("weightScaled")
	@Expose
	private String weightScaled;
	
	public Tour(){}

	protected Tour(Parcel in) {
		bookingTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
		propertyId = (String) in.readValue(String.class.getClassLoader());
		weightScaled = (String) in.readValue(String.class.getClassLoader());
		// readList appends into the existing list, so it depends on the field initializer having
		// already created an empty ArrayList. The three lists must be read after the three
		// scalars, matching writeToParcel.
		in.readList(localizedInfo, LocalizedInfo.class.getClassLoader());
		in.readList(media, Medium.class.getClassLoader());
		in.readList(settings, Value.class.getClassLoader());
	}

	public static final Creator<Tour> CREATOR = new Creator<Tour>() {
		@Override
		public Tour createFromParcel(Parcel in) {
			return new Tour(in);
		}

		@Override
		public Tour[] newArray(int size) {
			return new Tour[size];
		}
	};

	public Integer getBookingTypeId() {
		// A missing bookingTypeId is reported as 0, so callers never receive null from this
		// getter.
		if(bookingTypeId == null){
			return 0;
		}
		return bookingTypeId;
	}

	public void setBookingTypeId(Integer bookingTypeId) {
		this.bookingTypeId = bookingTypeId;
	}

	public String getPropertyId() {
		return propertyId;
	}

	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}

	public String getWeightScaled() {
		return weightScaled;
	}

	public void setWeightScaled(String weightScaled) {
		this.weightScaled = weightScaled;
	}

	public List<LocalizedInfo> getLocalizedInfo() {
		return localizedInfo;
	}

	public void setLocalizedInfo(List<LocalizedInfo> localizedInfo) {
		this.localizedInfo = localizedInfo;
	}

	public List<Medium> getMedia() {
		return media;
	}

	public void setMedia(List<Medium> media) {
		this.media = media;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(bookingTypeId);
		dest.writeValue(propertyId);		
		dest.writeValue(weightScaled);
		dest.writeList(localizedInfo);
		dest.writeList(media);
		dest.writeList(settings);
	}

	public String getAboutTour() {
		// Fixed to English: the "whatYouGet" entry of the "en" block, or "" when either is absent.
		return getLocalizedInfo("whatYouGet", "en");
	}

	public String getOverviewTour() {
		return getLocalizedInfo("description", "en");
	}

	public String getLocationTour() {
		return getLocalizedInfo("whereToMeet", "en");
	}

	public List<Value> getSettings() {
		return settings;
	}

	public void setSettings(List<Value> settings) {
		this.settings = settings;
	}
	
	public String getLocalizedInfo(final String type, final String locale)
	{
		List<LocalizedInfo> listLocalizedInfos = Lists.newArrayList(Collections2.filter(getLocalizedInfo(), new Predicate<LocalizedInfo>() {
            @Override
            public boolean apply(final LocalizedInfo sheet) {
                // Locale matching ignores case, so "EN" and "en" both match. Only the first
                // matching block is searched below, even if several share the locale.
                return (sheet.getLocale().compareToIgnoreCase(locale) == 0);
            }
        }));
		
		if(listLocalizedInfos==null || listLocalizedInfos.size()<1){
			return "";
		}
		
		// Looks for the value whose id equals type, ignoring case. With values whatYouGet and
		// description, a request for "Description" returns the second one's text, and no match
		// returns "".
		List<Value> listValue = Lists.newArrayList(Collections2.filter(listLocalizedInfos.get(0).getValues(), new Predicate<Value>() {
            @Override
            public boolean apply(final Value value) {
                return (value.getId().compareToIgnoreCase(type) == 0);
            }
        }));
		if(listValue==null || listValue.size()<1){
			return "";
		}
		
		return listValue.get(0).getValue();
	}
	
	public Value getSetting(final String type){
		
		// Unlike getLocalizedInfo, a missing setting gives null here, so the callers below check
		// for null before reading the value.
		List<Value> listValue = Lists.newArrayList(Collections2.filter(getSettings(), new Predicate<Value>() {
            @Override
            public boolean apply(final Value value) {
                return (value.getId().compareToIgnoreCase(type) == 0);
            }
        }));
		if(listValue.size()<1){
			return null;
		}
		return listValue.get(0);
	}
	
	public boolean isPass(){
		Value value = getSetting("isPass");
		if(value != null && value.getValue() != null){
			// Boolean.parseBoolean returns true only for "true" in any letter case, so "yes" or
			// "1" makes the tour count as not a pass.
			return Boolean.parseBoolean(value.getValue());
		}
		return false;
	}
	
	public boolean isHidden(){
		Value value = getSetting("hideFromMobileApp");
		if(value != null && value.getValue() != null){
			return Boolean.parseBoolean(value.getValue());
		}
		return false;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

}
