/*
 * Holds one route choice that a user can toggle on or off, with its id, names and color, plus a
 * selected flag that starts as false.
 */
package com.velraria.models.gtfs.query;

public class RouteFilter {
	private String routeLongName;
	private String id;
	private boolean selected;
	private String routeColor;
	private String routeShortName;




	public String getId() {
		return id;
	}

	/**
	 * Turns a bare hex color into a CSS-style string, so "FF0000" gives "#FF0000"; an empty color
	 * falls back to black.
	 */
	public String getRouteColor() {
		if (this.routeColor.isEmpty()) return "#000000";
		return "#" + this.routeColor;
	}
	public String getRouteLongName() {
		return routeLongName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setRouteColor(String routeColor) {
		this.routeColor = routeColor;
	}
	public void setRouteLongName(String routeLongName) {
		this.routeLongName = routeLongName;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return this.selected;
	}

	public String getRouteShortName() {
		return routeShortName;
	}

	public void setRouteShortName(String routeShortName) {
		this.routeShortName = routeShortName;
	}
}
