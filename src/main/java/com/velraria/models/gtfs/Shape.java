/*
 * Holds one shape point that serves as a Room row of the `shapes` table, a Gson-mapped JSON object
 * and an Android Parcelable. Room column names come from ColumnInfo and JSON keys from
 * SerializedName. The parcel constructor reads values in exactly the order `writeToParcel` writes
 * them, so the two must change together.
 */
package com.velraria.models.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity (tableName = "shapes")
public class Shape implements Serializable, Parcelable
{
    // Checked when a serialized Shape is read back; changing it makes previously serialized forms
    // unreadable.
    private static final long serialVersionUID = 7337414375421050712L;

    // Primary key of the table; NonNull makes Room declare the column NOT NULL.
    @Expose
    @PrimaryKey
    @SerializedName("shape_id")
    @ColumnInfo(name = "id")
    @NonNull
    private String shapeId;

    @Expose
    @SerializedName("shape_pt_lon")
    @ColumnInfo(name = "lat")
    private double shapePtLon;

    @Expose
    @SerializedName("shape_pt_lat")
    @ColumnInfo(name = "lon")
    private double shapePtLat;

    @Expose
    @ColumnInfo(name = "sequence")
    @SerializedName("shape_pt_sequence")
    private int shapePtSequence;

    public String getShapeId() {
        return shapeId;
    }

    public void setShapeId(String shapeId) {
        this.shapeId = shapeId;
    }

    public double getShapePtLon() {
        return shapePtLon;
    }

    public void setShapePtLon(double shapePtLon) {
        this.shapePtLon = shapePtLon;
    }

    public double getShapePtLat() {
        return shapePtLat;
    }

    public void setShapePtLat(double shapePtLat) {
        this.shapePtLat = shapePtLat;
    }

    public int getShapePtSequence() {
        return shapePtSequence;
    }

    public void setShapePtSequence(int shapePtSequence) {
        this.shapePtSequence = shapePtSequence;
    }

    // Lets readers create an empty instance and then fill it through the setters.
    public Shape() {
    }

    // Reads the four values in write order. The casts unbox the Double and Integer objects that
    // `readValue` returns.
    protected Shape(Parcel in) {
        shapeId = (String) in.readValue(String.class.getClassLoader());
        shapePtLon = (double) in.readValue(double.class.getClassLoader());
        shapePtLat = (double) in.readValue(double.class.getClassLoader());
        shapePtSequence = (Integer) in.readValue(int.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // `writeValue` tags each value with its type, so the reader only has to know the field
        // order.
        dest.writeValue(shapeId);
        dest.writeValue(shapePtLon);
        dest.writeValue(shapePtLat);
        dest.writeValue(shapePtSequence);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    // Required by Parcelable: `createFromParcel` delegates to the parcel constructor, and
    // `newArray` returns an array of the requested size with every slot null.
    public static final Creator<Shape> CREATOR = new Creator<Shape>() {
        @Override
        public Shape createFromParcel(Parcel in) {
            return new Shape(in);
        }

        @Override
        public Shape[] newArray(int size) {
            return new Shape[size];
        }
    };


}
