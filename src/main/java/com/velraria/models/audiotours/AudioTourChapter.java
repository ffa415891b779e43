/*
 * Describes one tour chapter: its order, title, audio file name and extension, image and trigger
 * coordinates. Gson reads it, and it passes between components by parceling. getClosestCoordinate
 * picks the coordinate whose radius contains a given Location, and distanceFrom measures to that
 * coordinate. The isPlay and played flags hold playback state on the object, but writeToParcel
 * leaves them out, so an unparceled chapter starts with both false.
 */
package com.velraria.models.audiotours;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Collections2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioTourChapter implements Serializable, Parcelable {

    private final static long serialVersionUID = -1628590367738944922L;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("ext")
    @Expose
    private String ext;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("coordinates")
    @Expose
    private List<AudioTourCoordinate> coordinates = new ArrayList<>();
    private boolean isPlay;
    private boolean played;

    public AudioTourChapter() {
    }

    protected AudioTourChapter(Parcel in) {
        this.order = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.file = (String) in.readValue(String.class.getClassLoader());
        this.ext = (String) in.readValue(String.class.getClassLoader());
        this.image = (String) in.readValue(String.class.getClassLoader());
        // The coordinates list must already exist from its initializer, since readList fills it in
        // place. Six values are read, matching the order writeToParcel writes them.
        in.readList(this.coordinates, AudioTourCoordinate.class.getClassLoader());
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public List<AudioTourCoordinate> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<AudioTourCoordinate> coordinates) {
        this.coordinates = coordinates;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.order);
        dest.writeValue(this.title);
        dest.writeValue(this.file);
        dest.writeValue(this.ext);
        dest.writeValue(this.image);
        dest.writeList(this.coordinates);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AudioTourChapter> CREATOR = new Parcelable.Creator<AudioTourChapter>() {
        @Override
        public AudioTourChapter createFromParcel(Parcel source) {
            return new AudioTourChapter(source);
        }

        @Override
        public AudioTourChapter[] newArray(int size) {
            return new AudioTourChapter[size];
        }
    };

    /**
     * Null here means no radius contains the location, not a zero distance, so callers must check
     * before unboxing the result.
     */
    public Double distanceFrom(Location location){
        AudioTourCoordinate closestCoord=getClosestCoordinate(location);
        if(closestCoord==null){
            return null;
        }else {
            return closestCoord.getDistanceFrom(location);
        }
    }
    // Nearest coordinate whose radius contains the location, or null if none does
    public AudioTourCoordinate getClosestCoordinate(Location location){
      // Each coordinate needs a non-null radius, lat and long, since the filter unboxes radius and
      // getDistanceFrom unboxes the position. Distances are recomputed in both the filter and the
      // comparator, and a distance exactly equal to the radius is excluded. Example: distances 30
      // (radius 50), 10 (radius 5) and 20 (radius 40) leave 30 and 20 after filtering, and the
      // sort returns the coordinate at 20.
      return Collections2.filter(getCoordinates(),(c)->c.getDistanceFrom(location)<c.getRadius())
              .stream().sorted((c1,c2)->Double.compare(c1.getDistanceFrom(location),c2.getDistanceFrom(location)))
              .findFirst().orElse(null);
    }
}
