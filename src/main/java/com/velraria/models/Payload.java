/*
 * Carries the completed order through three forms: JSON via Gson, Java serialization and Android
 * parcels. Payload writes its Order with writeValue, and Order writes its two strings in a fixed
 * order.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Middle level of the order-complete message: holds the completed order under the JSON key
 * "order".
 */
public class Payload implements Serializable, Parcelable {

	private static final long serialVersionUID = 3021467759042188316L;
	@SerializedName("order")
	@Expose
	private Order order;

	protected Payload(Parcel in) {
		// readValue reads back the type tag that writeValue stored first, so a null order returns
		// as null. Order's class loader is passed so that its CREATOR can be found.
		order = (Order) in.readValue(Order.class.getClassLoader());
	}

	public static final Creator<Payload> CREATOR = new Creator<Payload>() {
		@Override
		public Payload createFromParcel(Parcel in) {
			return new Payload(in);
		}

		@Override
		public Payload[] newArray(int size) {
			return new Payload[size];
		}
	};

	public Payload() {
	}

	public Order getOrder() {
		return order;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(order);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The completed order: its booking id and the email it was booked under.
	 */
	public static class Order implements Serializable, Parcelable {

		private static final long serialVersionUID = -4410837650916227893L;
		@SerializedName("bookingId")
		@Expose
		private String bookingId;
		@SerializedName("email")
		@Expose
		private String email;

		/**
		 * Strings come back in the order writeToParcel writes them, bookingId then email. Swapping
		 * either side would put each value into the other field.
		 */
		protected Order(Parcel in) {
			bookingId = in.readString();
			email = in.readString();
		}

		public static final Creator<Order> CREATOR = new Creator<Order>() {
			@Override
			public Order createFromParcel(Parcel in) {
				return new Order(in);
			}

			@Override
			public Order[] newArray(int size) {
				return new Order[size];
			}
		};

		public Order() {
		}

		public String getBookingId() {
			return bookingId;
		}

		public String getEmail() {
			return email;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(bookingId);
			dest.writeString(email);
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}
}
