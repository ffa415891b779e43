/*
 * A ticket product offered for sale. It carries a name, description, price, a cart quantity, a
 * sort order, ids and a nested FerryProductInfoModel. The derived values all come from
 * productInfo: getTicketInformation picks the English description, while getQtyMultipleOf and
 * getSort read named settings and fall back to 1 and 0. createProducts builds bare models from
 * TicketProductsQuery ticket rows, and the class can be passed between components as a Parcelable.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.TicketProductsQuery;

import java.util.ArrayList;
import java.util.List;

public class FerryProductModel implements Parcelable
{
    @SerializedName("ticket_name")
    @Expose
    private String ticketName;
    @SerializedName("ticketDescription")
    @Expose
    private String ticketDescription;
    @SerializedName("ticketPrice")
    @Expose
    private float ticketPrice;
    /**
     * The JSON key "ticketQty" fills the count of this ticket in the cart. createProducts starts
     * that count at 0.
     */
    @SerializedName("ticketQty")
    @Expose
    private int ticketAddedToCart;

    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;

    @SerializedName("ticketId")
    @Expose
    private Integer ticketId;

    @SerializedName("productInfo")
    @Expose
    private FerryProductInfoModel productInfo;

    @SerializedName("timedTicketTypeId")
    @Expose
    private Integer timedTicketTypeId;

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTicketDescription() {
        return ticketDescription;
    }

    public void setTicketDescription(String ticketDescription) {
        this.ticketDescription = ticketDescription;
    }

    public float getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(float ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public int getTicketAddedToCart() {
        return ticketAddedToCart;
    }

    public void setTicketAddedToCart(int ticketAddedToCart) {
        this.ticketAddedToCart = ticketAddedToCart;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public FerryProductInfoModel getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(FerryProductInfoModel productInfo) {
        this.productInfo = productInfo;
    }

    public void setTicketId(Integer ticketId) {
        this.ticketId = ticketId;
    }

    public Integer getTicketId() {
        return ticketId;
    }

    public void setTimedTicketTypeId(Integer timedTicketTypeId) {
        this.timedTicketTypeId = timedTicketTypeId;
    }

    public Integer getTimedTicketTypeId() {
        return timedTicketTypeId;
    }

    /**
     * Returns the first "description" value from the first translation whose id is exactly "en".
     * Matching is case-sensitive. Returns "" when no such translation or value exists, or the
     * value is null, or productInfo or its translations are null.
     */
    public String getTicketInformation() {
        if (productInfo == null || productInfo.getTranslations() == null) return "";
        // Collections2.filter gives a lazy view, and Lists.newArrayList copies it into a list
        // once. The match is exact, so a translation whose id is null makes compareTo throw
        // NullPointerException.
        List<FerryTranslationModel> translationModels = Lists.newArrayList(Collections2.filter(productInfo.getTranslations(), model -> model.getId().compareTo("en") == 0));

        if (translationModels != null && !translationModels.isEmpty() ){

            // Only the first "en" translation is searched, and its values list must be non-null. A
            // later "en" translation is never consulted.
            List<FerryValueModel> modelList = Lists.newArrayList(Collections2.filter(translationModels.get(0).getValues(), description ->
                    description.getId().compareTo("description") == 0));

            if (modelList != null && !modelList.isEmpty()){
                FerryValueModel model = modelList.get(0);

                if ( model.getValue() == null)
                    return "";
                // The value goes through toString, so a non-string value such as a number comes
                // back in its string form.
                return model.getValue().toString();
            }
        }
        return "";
    }
    public FerryProductModel(){

    }

    /**
     * The read order mirrors writeToParcel: description before name, then price and quantity, then
     * the boxed values, which may be null. Reordering either side shifts every field after the
     * change.
     */
    protected FerryProductModel(Parcel in)
    {
        ticketDescription = in.readString();
        ticketName = in.readString();
        ticketPrice = in.readFloat();
        ticketAddedToCart = in.readInt();
        sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        ticketId = (Integer) in.readValue(Integer.class.getClassLoader());
        // readValue can rebuild productInfo because FerryProductInfoModel is Parcelable.
        // writeValue records its class and contents, and readValue uses the given class loader to
        // locate its CREATOR.
        productInfo= (FerryProductInfoModel) in.readValue(FerryProductInfoModel.class.getClassLoader());
        timedTicketTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel out,int type){
        out.writeString(ticketDescription);
        out.writeString(ticketName);
        out.writeFloat(ticketPrice);
        out.writeInt(ticketAddedToCart);
        out.writeValue(sortOrder);
        out.writeValue(ticketId);
        out.writeValue(productInfo);
        out.writeValue(timedTicketTypeId);
    }

    public static final Parcelable.Creator<FerryProductModel> CREATOR
            = new Parcelable.Creator<FerryProductModel>() {
        public FerryProductModel createFromParcel(Parcel in) {
            return new FerryProductModel(in);
        }
        public FerryProductModel[] newArray(int size) {
            return new FerryProductModel[size];
        }
    };

    /**
     * Only the description, the price and a zero cart count are copied from each ticket. The name,
     * ids, sort order and productInfo stay null, so for these models getSort returns 0,
     * getQtyMultipleOf returns 1 and getTicketInformation returns "". An empty input gives an
     * empty list, and a null ticket price throws NullPointerException.
     */
    public static List<FerryProductModel> createProducts(List<TicketProductsQuery.TicketsDatum> tickets)
    {
        List<FerryProductModel> ferryProductModels = new ArrayList<>();
        for(TicketProductsQuery.TicketsDatum ticket:tickets)
        {
            FerryProductModel ferryProductModel = new FerryProductModel();
            ferryProductModel.ticketAddedToCart = 0;
            ferryProductModel.ticketDescription = ticket.getTicketDescription();
            ferryProductModel.ticketPrice = ticket.getTicketPrice().floatValue();
            ferryProductModels.add(ferryProductModel);
        }
        return ferryProductModels;

    }

    /**
     * Returns the step that quantities must follow, read from the first settings entry whose id
     * equals "qtyInMultiplesOf", ignoring case. For example, a value of "2" gives 2.0. It returns
     * 1 when there is no productInfo, no settings or no match.
     */
    public float getQtyMultipleOf(){
        if ( this.productInfo == null)
            return 1;

        if ( this.productInfo.getSettings() == null || this.productInfo.getSettings().size() < 1)
            return 1;

        // An entry with a null id throws here, outside the try, so that case is not turned into 1.
        List<FerryValueModel> values = Lists.newArrayList(Collections2.filter(this.productInfo.getSettings(), values1 ->
                values1.getId().compareToIgnoreCase("qtyInMultiplesOf") == 0));

        if (values.size() < 1){
            return 1;
        }
        try{
            // The catch also covers a null value, since toString on null throws. A value such as
            // "abc" also falls back to 1.
            return Float.parseFloat(values.get(0).getValue().toString());
        }
        catch (Exception e){
            return  1;
        }
    }
    /**
     * Sort key from the "sortOrder" setting, scaled by 100 and truncated toward zero. For example
     * "1.25" gives 125 and "1.257" gives 125. Returns 0 when productInfo is null, the settings
     * list is null or empty, no entry matches, or parsing fails.
     */
    public int getSort(){

        if ( this.productInfo == null)
            return 0;

        if ( this.productInfo.getSettings() == null || this.productInfo.getSettings().size() < 1)
            return 0;

        List<FerryValueModel> values =Lists.newArrayList(Collections2.filter(this.productInfo.getSettings(),values1 ->
                values1.getId().compareToIgnoreCase("sortOrder") == 0));

        if (values.size() < 1){
            return 0;
        }

        try{
            // The cast truncates toward zero, so "-1.257" gives -125. Java clamps a double that is
            // too large for int, so any value above about 21474836.47 gives Integer.MAX_VALUE.
            return (int)(Double.parseDouble(values.get(0).getValue().toString()) * 100);
        }
        catch (Exception e){
            return  0;
        }
    }
}
