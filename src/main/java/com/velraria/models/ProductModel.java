/*
 * Represents one booked line item: its display name, quantity, product id and pass type. It is
 * filled by Gson, from a Parcel, or from a booking-confirmation line item. OrderModel builds these
 * from an order's line items and groups them by productId. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.fragment.BookingConfirmation;

import java.io.Serializable;

public class ProductModel implements Serializable, Parcelable {
    private final static long serialVersionUID = -4530598484158944238L;

    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };
    @SerializedName("tourProductName")
    @Expose
    private String tourProductName;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("passType")
    @Expose
    private String passType;

    /**
     * Read order is name, quantity, product id, pass type, as writeToParcel writes them. The ints
     * come back as boxed Integers and are unboxed by the casts.
     */
    protected ProductModel(Parcel in) {
        this.tourProductName = ((String) in.readValue(String.class.getClassLoader()));
        this.quantity = ((int) in.readValue(int.class.getClassLoader()));
        this.productId = ((int) in.readValue(int.class.getClassLoader()));
        this.passType = ((String) in.readValue(String.class.getClassLoader()));
    }

    public ProductModel() {
    }

    /**
     * Quantity arrives as text and is parsed here. Integer.parseInt throws NumberFormatException
     * for null or non-numeric text, so a bad quantity aborts construction. A missing pass type is
     * kept as null, and a present one is stored as its raw string value.
     */
    public ProductModel(BookingConfirmation.LineItemsDesc bookingProduct) {
        this.tourProductName = bookingProduct.getLineItemDesc().getTicketDesc();
        this.quantity = Integer.parseInt(bookingProduct.getLineItemDesc().getQty());
        this.productId = bookingProduct.getLineItemDesc().getTicketId();
        this.passType = bookingProduct.getLineItemDesc().getPassType() != null ? bookingProduct.getLineItemDesc().getPassType().getRawValue() : null;
    }

    public String getTourProductName() {
        return tourProductName;
    }

    public void setTourProductName(String tourProductName) {
        this.tourProductName = tourProductName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tourProductName);
        dest.writeValue(quantity);
        dest.writeValue(productId);
        dest.writeValue(passType);
    }
}
