/*
 * Holds one booking's details so they can be shown and passed between Android components. An
 * instance is filled in one of three ways: by Gson from JSON, from the first order of an order
 * search result, or from a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must always change together. Helper predicates turn the
 * raw strings and lists into display decisions: whether a route, guests or a return trip exist,
 * and how return times read. getGroupedProducts buckets line items by product id. hideQRCode has
 * no @Expose annotation and is not written to the Parcel, so a parcelled copy has it false.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Collections2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.GetOrderQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OrderModel implements Serializable, Parcelable {
    /**
     * Changing this value makes Java deserialization reject instances serialized with the old
     * value.
     */
    private final static long serialVersionUID = 7574180198954265371L;

    /**
     * Parcelable requires this static CREATOR to rebuild instances; it hands each Parcel to the
     * protected constructor below.
     */
    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("bookingId")
    @Expose
    private String bookingId;


    /**
     * When built from a search result, this holds one entry per ticket in ticket order, and
     * duplicates are kept.
     */
    @SerializedName("bookingTypeId")
    @Expose
    private List<Integer> bookingTypeId = new ArrayList<>();

    @SerializedName("propertyId")
    @Expose
    private String propertyId;

    @SerializedName("tourTime")
    @Expose
    private String tourTime;

    @SerializedName("tourDate")
    @Expose
    private String tourDate;

    @SerializedName("tourName")
    @Expose
    private String tourName;

    @SerializedName("orderId")
    @Expose
    private String orderId;

    /**
     * Starts as an empty list rather than null, because the Parcel constructor appends into it
     * with readList and the list helpers expect a non-null list.
     */
    @SerializedName("products")
    @Expose
    private List<ProductModel> products = new ArrayList<>();

    @Expose
    @SerializedName("guests")
    private List<String> guests = new ArrayList<>();

    @Expose
    @SerializedName("departure")
    private String departure;

    @Expose
    @SerializedName("destination")
    private String destination;

    @Expose
    @SerializedName("tourEndTime")
    private String tourEndTime;

    @Expose
    @SerializedName("returnStartTime")
    private String returnStartTime;

    @Expose
    @SerializedName("returnEndTime")
    private String returnEndTime;

    /**
     * A view-side switch only: it is not read from JSON by an annotation, not parcelled and not
     * set by either data constructor.
     */
    private boolean hideQRCode = false;

    public OrderModel() {
    }

    /**
     * The order is seven strings, then the products, guests and bookingTypeId lists, then five
     * strings, matching writeToParcel; readValue gives back null for any string that was written
     * as null.
     */
    protected OrderModel(Parcel in) {
        this.email = ((String) in.readValue(String.class.getClassLoader()));
        this.bookingId = ((String) in.readValue(String.class.getClassLoader()));
        this.propertyId = ((String) in.readValue(String.class.getClassLoader()));
        this.tourTime = ((String) in.readValue(String.class.getClassLoader()));
        this.tourDate = ((String) in.readValue(String.class.getClassLoader()));
        this.tourName = ((String) in.readValue(String.class.getClassLoader()));
        this.orderId = ((String) in.readValue(String.class.getClassLoader()));
        // readList adds to the existing list; field initializers run before this body, so
        // products, guests and bookingTypeId are already empty lists here.
        in.readList(products, ProductModel.class.getClassLoader());
        in.readList(guests, String.class.getClassLoader());
        in.readList(bookingTypeId, Integer.class.getClassLoader());

        this.departure = ((String) in.readValue(String.class.getClassLoader()));
        this.destination = ((String) in.readValue(String.class.getClassLoader()));
        this.tourEndTime = ((String) in.readValue(String.class.getClassLoader()));
        this.returnStartTime = ((String) in.readValue(String.class.getClassLoader()));
        this.returnEndTime = ((String) in.readValue(String.class.getClassLoader()));
    }

    /**
     * Only the first order is used, so the result must hold at least one order, because get(0)
     * throws on an empty list. email is not set on this path and stays null.
     */
    public OrderModel(GetOrderQuery.SearchOrders orderResponse) {
        GetOrderQuery.Order order = orderResponse.getOrders().get(0);

        this.bookingId = order.getBookingId();
        this.bookingTypeId = order.getItems().getTickets().stream().map(ticket -> ticket.getBookingTypeId()).collect(Collectors.toList());
        this.propertyId = order.getPropertyId();
        this.tourTime = order.getConfirmation().getTourTimeStart();
        this.tourDate = order.getConfirmation().getTourDate();
        this.tourName = order.getConfirmation().getTourName();
        this.orderId = order.getOrderId();

        // Collections2.transform gives a lazy view; copying it into an ArrayList converts each
        // line item to a ProductModel once, here. Any quantity that is not numeric makes this
        // constructor throw.
        this.products = new ArrayList<>(Collections2.transform(order.getConfirmation().getBookingConfirmation().getLineItemsDesc(), ProductModel::new));

        // Guests are replaced only when the booking has a non-empty guest list; otherwise the
        // empty list from the initializer stays, so hasGuests reports false instead of failing on
        // null.
        if (order.getCentamanBooking().getBookingGuests() != null && order.getCentamanBooking().getBookingGuests().size() > 0)
            this.guests = new ArrayList<>(Collections2.transform(order.getCentamanBooking().getBookingGuests(), guest -> guest.getGuestName()));

        this.destination = order.getConfirmation().getDestination();
        this.departure = order.getConfirmation().getDeparture();

        this.tourEndTime = order.getConfirmation().getTourTimeEnd();

        // Without a return trip both return times stay null, which makes hasReturnTrip false and
        // getReturnTripTimeInfo return "".
        if (order.getConfirmation().getReturnTrip() != null) {
            this.returnStartTime = order.getConfirmation().getReturnTrip().getStartTime();
            this.returnEndTime = order.getConfirmation().getReturnTrip().getEndTime();
        }
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public List<Integer> getBookingTypeId() {
        return bookingTypeId;
    }

    public void setBookingTypeId(List<Integer> bookingTypeId) {
        this.bookingTypeId = bookingTypeId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getTourTime() {
        return tourTime;
    }

    public void setTourTime(String tourTime) {
        this.tourTime = tourTime;
    }

    public String getTourDate() {
        return tourDate;
    }

    public void setTourDate(String tourDate) {
        this.tourDate = tourDate;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    /**
     * groupingBy keeps each group in its original order, but the map gives no order across groups.
     * Sorting by each group's first id fixes that, and each group has at least one item. For
     * example, ids 7, 3, 7 give [[3], [7, 7]]. No products gives an empty list.
     */
    public List<List<ProductModel>> getGroupedProducts() {
        Map<Integer, List<ProductModel>> groupedProducts = products.stream().collect(Collectors.groupingBy(ProductModel::getProductId, Collectors.toList()));
        List<List<ProductModel>> productList = new ArrayList<>(groupedProducts.values());
        productList.sort((x, y) -> x.get(0).getProductId() - y.get(0).getProductId());
        return productList;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public List<String> getGuests() {
        return guests;
    }

    public void setGuests(List<String> guests) {
        this.guests = guests;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getTourEndTime() {
        return tourEndTime;
    }

    public void setTourEndTime(String tourEndTime) {
        this.tourEndTime = tourEndTime;
    }

    public String getReturnEndTime() {
        return returnEndTime;
    }

    public void setReturnEndTime(String returnEndTime) {
        this.returnEndTime = returnEndTime;
    }

    public String getReturnStartTime() {
        return returnStartTime;
    }

    public void setReturnStartTime(String returnStartTime) {
        this.returnStartTime = returnStartTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(email);
        dest.writeValue(bookingId);
        dest.writeValue(propertyId);
        dest.writeValue(tourTime);
        dest.writeValue(tourDate);
        dest.writeValue(tourName);
        dest.writeValue(orderId);
        dest.writeList(products);
        dest.writeList(guests);
        dest.writeList(bookingTypeId);
        dest.writeValue(departure);
        dest.writeValue(destination);
        dest.writeValue(tourEndTime);
        dest.writeValue(returnStartTime);
        dest.writeValue(returnEndTime);
    }

    /**
     * A route needs both ends: a departure with no destination, or an empty string for either,
     * gives false.
     */
    public boolean hasRoute() {
        return departure != null && !departure.isEmpty() && destination != null && !destination.isEmpty();
    }

    public boolean hasGuests() {
        return guests != null && guests.size() > 0;
    }

    public boolean hasRouteOrGuest() {
        return hasRoute() || hasGuests();
    }

    /**
     * True when at least one return time is non-empty. For example, start "10:00" with end null
     * gives true, and both null or "" gives false.
     */
    public boolean hasReturnTrip() {
        return !((returnStartTime == null || returnStartTime.isEmpty()) && (returnEndTime == null || returnEndTime.isEmpty()));
    }

    /**
     * Both times give "10:00 - 11:30". If only one is non-empty, only that one is returned. With
     * neither, the result is the empty string, never null.
     */
    public String getReturnTripTimeInfo() {
        if (returnStartTime != null && !returnStartTime.isEmpty() && returnEndTime != null && !returnEndTime.isEmpty()) {
            return returnStartTime + " - " + returnEndTime;
        }

        if (returnStartTime != null && !returnStartTime.isEmpty()) {
            return returnStartTime;
        }

        if (returnEndTime != null && !returnEndTime.isEmpty()) {
            return returnEndTime;
        }

        return "";
    }

    public boolean isHideQRCode() {
        return hideQRCode;
    }

    public void setHideQRCode(boolean hideQRCode) {
        this.hideQRCode = hideQRCode;
    }
}
