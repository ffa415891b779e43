/*
 * Holds twitter, facebook and instagram values that Gson reads from keys of the same names, and
 * carries them through a Parcel or Java serialization. The hasX methods let callers check each
 * channel before showing it, and they treat null and the empty string alike as absent.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialMedia implements Serializable, Parcelable {

    private final static long serialVersionUID = 7281941958323335893L;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    public final static Parcelable.Creator<SocialMedia> CREATOR = new Parcelable.Creator<SocialMedia>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SocialMedia createFromParcel(Parcel in) {
            return new SocialMedia(in);
        }

        public SocialMedia[] newArray(int size) {
            return (new SocialMedia[size]);
        }

    };

    /**
     * Reads twitter, facebook and instagram in exactly the order writeToParcel writes them.
     * Swapping the order on either side would put values into the wrong fields. Any of the three
     * may be null.
     */
    protected SocialMedia(Parcel in) {
        this.twitter = ((String) in.readValue((String.class.getClassLoader())));
        this.facebook = ((String) in.readValue((String.class.getClassLoader())));
        this.instagram = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public SocialMedia() {
    }

    /**
     * @return The twitter
     */
    public String getTwitter() {
        return twitter;
    }

    /**
     * @param twitter The twitter
     */
    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    /**
     * @return The facebook
     */
    public String getFacebook() {
        return facebook;
    }

    /**
     * @param facebook The facebook
     */
    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    /**
     * @return The instagram
     */
    public String getInstagram() {
        return instagram;
    }

    /**
     * @param instagram The instagram
     */
    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    /**
     * A value that is blank but not empty, such as " ", still counts as present, because only null
     * and length zero are rejected.
     */
    public boolean hasFacebook() {
        return facebook != null && !facebook.isEmpty();
    }

    public boolean hasTwitter() {
        return twitter != null && !twitter.isEmpty();
    }

    public boolean hasInstagram() {
        return instagram != null && !instagram.isEmpty();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(twitter);
        dest.writeValue(facebook);
        dest.writeValue(instagram);
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    public int describeContents() {
        return 0;
    }

}
