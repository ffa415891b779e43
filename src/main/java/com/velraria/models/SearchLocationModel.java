/*
 * Describes a place the user can pick as a trip end point: the device's current fix, a Mapbox
 * geocoding result, or a transit stop, told apart by the TYPE_ constants stored in type. Each
 * source has its own constructor that copies a name and coordinates. The stop-based constructors
 * then swap in coordinates from RouteEngineUtils.getStopException when that lookup returns a
 * result. Gson maps the annotated fields, while the Parcelable path carries mapboxId, name,
 * favorite, type, lat and lon in that order.
 */
package com.velraria.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.extras.FerryApp;
import com.velraria.models.gtfs.Stop;
import com.velraria.models.gtfs.query.StopWithRouteColor;
import com.velraria.utils.RouteEngineUtils;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;

import java.io.Serializable;

public class SearchLocationModel implements Serializable, Parcelable {
	
	/**
	 * Values for type: 1 marks a place built from a device Location, 2 a geocoding result, and 3 a
	 * stop built from either stop class.
	 */
	public static final int TYPE_CURRENT_LOCATION = 1;
	public static final int TYPE_SEARCH_LOCATION = 2;
	public static final int TYPE_RECENT_LOCATION = 3;
	
	private static final long serialVersionUID = -3161884012715891965L;

	@SerializedName("mapboxId")
	@Expose
	private String mapboxId;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("favorite")
	@Expose
	private boolean favorite;
	@SerializedName("type")
	@Expose
	private int type;
	@SerializedName("lat")
	@Expose
	private double lat;
	@SerializedName("lon")
	@Expose
	private double lon;
	@SerializedName("stop_id")
	@Expose
	private String stopId;
	
	protected SearchLocationModel(Parcel in) {
		mapboxId = (String) in.readValue(String.class.getClassLoader());
		name = (String) in.readValue(String.class.getClassLoader());
		// Each cast unboxes the wrapper that writeToParcel stored for a primitive field; the six
		// reads must stay in the same order as the six writes, or values land in the wrong fields
		// or the casts fail.
		favorite = (Boolean) in.readValue(boolean.class.getClassLoader());
		type = (Integer) in.readValue(int.class.getClassLoader());
		lat = (Double) in.readValue(double.class.getClassLoader());
		lon = (Double) in.readValue(double.class.getClassLoader());
	}

	public static final Creator<SearchLocationModel> CREATOR = new Creator<SearchLocationModel>() {
		@Override
		public SearchLocationModel createFromParcel(Parcel in) {
			return new SearchLocationModel(in);
		}

		@Override
		public SearchLocationModel[] newArray(int size) {
			return new SearchLocationModel[size];
		}
	};

	public SearchLocationModel() {
	}

	/**
	 * 
	 * @return The mapboxId
	 */
	public String getMapboxId() {
		return mapboxId;
	}

	/**
	 * 
	 * @param mapboxId
	 *            The mapboxId
	 */
	public void setMapboxId(String mapboxId) {
		this.mapboxId = mapboxId;
	}

	/**
	 * 
	 * @return The name
	 */
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param name
	 *            The name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @return The favorite
	 */
	public boolean isFavorite() {
		return favorite;
	}

	/**
	 * 
	 * @param favorite
	 *            The favorite
	 */
	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(mapboxId);
		dest.writeValue(name);
		dest.writeValue(favorite);
		dest.writeValue(type);
		dest.writeValue(lat);
		dest.writeValue(lon);
	}
	
	public SearchLocationModel(Location location){
		// The name is a fixed label rather than anything taken from the Location, which supplies
		// only the coordinates.
		this.name = "Current Location";
		lat = location.getLatitude();
		lon = location.getLongitude();
		type = TYPE_CURRENT_LOCATION;
	}
	
	public SearchLocationModel(CarmenFeature carmenFeature){
		this.name = carmenFeature.placeName();
		lat = carmenFeature.center().latitude();
		lon = carmenFeature.center().longitude();
		type = TYPE_SEARCH_LOCATION;
	}
	
	public SearchLocationModel(FerryApp ferryApp, StopWithRouteColor stopWithRouteColor){
		this.name = stopWithRouteColor.getName();
		lat = stopWithRouteColor.getLat();
		lon = stopWithRouteColor.getLon();
		type = TYPE_RECENT_LOCATION;
		favorite = stopWithRouteColor.getFavorite();
		stopId = stopWithRouteColor.getId();
		// A non-null exception record overrides the stop's own coordinates, so lat and lon end up
		// at the exception position while name and stopId still come from the stop.
		StopExceptionModel stopExceptionModel = RouteEngineUtils.getStopException(ferryApp, stopId);
		if(stopExceptionModel != null){
			lat = stopExceptionModel.getStopLat();
			lon = stopExceptionModel.getStopLon();
		}
	}
	
	public SearchLocationModel(FerryApp ferryApp, Stop stop){
		this.name = stop.getStopName();
		lat = stop.getStopLat();
		lon = stop.getStopLon();
		type = TYPE_RECENT_LOCATION;
		stopId = stop.getStopId();
		StopExceptionModel stopExceptionModel = RouteEngineUtils.getStopException(ferryApp, stopId);
		if(stopExceptionModel != null){
			lat = stopExceptionModel.getStopLat();
			lon = stopExceptionModel.getStopLon();
		}
	}
	
	
	
	/**
	 * Returns the text before the first comma, so a name such as "Pier 3, Harbour Road, City"
	 * shows as "Pier 3". A null or empty name gives "". A name made only of commas also gives "",
	 * because split drops trailing empty strings and returns an empty array.
	 */
	public String getDisplayname(){
		if(name != null && !name.isEmpty()){
			String[] nameFullArray = name.split(",");
			if(nameFullArray.length < 1){
				return "";
			}else{
				return nameFullArray[0];
			}
		}else{
			return "";
		}
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	public boolean isSameLocation(LatLng latLng) {
		// Compares both coordinates with exact double equality, so a point that differs only by
		// rounding, such as 47.6 against 47.600000001, counts as a different location.
		if(this.lat == latLng.latitude && this.lon == latLng.longitude){
			return true;
		}
		return false;
	}
	


	public String getStopId() {
		return stopId;
	}

	public void setStopId(String stopId) {
		this.stopId = stopId;
	}
}
