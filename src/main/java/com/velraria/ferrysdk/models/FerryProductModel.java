/*
 * Represents one ticket product with its price, description, quantity in the cart, ids and an
 * optional FerryProductInfoModel. It derives display and purchase values from that info's
 * translations and settings. getTicketInformation picks the English description, while
 * getQtyMultipleOf and getSort read numeric settings. Each falls back to a default ("", 1 or 0)
 * when data is missing. createProducts builds models from query results. The Parcel form carries
 * only the description, price, cart quantity and three Integer ids, so an instance rebuilt from a
 * Parcel has a null ticketName and a null productInfo.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.ferrysdk.TicketProductsQuery;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({
    "unused",
    "unchecked",
    "deprecation"
})
public class FerryProductModel implements Parcelable {

  @Expose
  @SerializedName("TicketPrice")
  private float ticketPrice;
  @Expose
  @SerializedName("TicketDescription")
  private String ticketDescription;
  @Expose
  @SerializedName("ticket_name")
  private String ticketName;
  // The JSON key TicketQty is mapped onto the in-cart quantity.
  @Expose
  @SerializedName("TicketQty")
  private int ticketAddedToCart;
  @Expose
  @SerializedName("SortOrder")
  private Integer sortOrder;
  @Expose
  @SerializedName("TicketId")
  private Integer ticketId;
  @Expose
  @SerializedName("TimedTicketTypeId")
  private Integer timedTicketTypeId;
  // The lookup methods below read this nested info, and each treats null as "no data".
  @Expose
  @SerializedName("productInfo")
  private FerryProductInfoModel productInfo;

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

  public String getTicketInformation() {
    if (productInfo == null || productInfo.getTranslations() == null) return "";
    // Only an exact, case-sensitive "en" id matches. Guava's filter yields a view, which
    // newArrayList copies into a list.
    List<FerryTranslationModel> translations = Lists.newArrayList(
        Collections2.filter(
            productInfo.getTranslations(),
            ft -> ft.getId().compareTo("en") == 0
        )
    );

    if (translations == null || translations.isEmpty()) return "";
    // Only the first English translation is searched, and the first value with id "description"
    // wins.
    List<FerryValueModel> descriptions = Lists.newArrayList(
        Collections2.filter(
            translations.get(0).getValues(),
            value -> value.getId().compareTo("description") == 0
        )
    );

    if (descriptions == null || descriptions.isEmpty()) return "";

    FerryValueModel description = descriptions.get(0);
    if (description.getValue() == null) return "";
    // The value is stored as an Object, so its toString form is returned.
    return description.getValue().toString();
  }


  public FerryProductModel() {
  }


  // Reads must mirror writeToParcel: description, price, quantity, then three nullable Integers.
  // readValue keeps null ids as null.
  protected FerryProductModel(Parcel in) {
    this.ticketDescription = in.readString();
    this.ticketPrice = in.readFloat();
    this.ticketAddedToCart = in.readInt();
    this.sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
    this.ticketId = (Integer) in.readValue(Integer.class.getClassLoader());
    this.timedTicketTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(ticketDescription);
    dest.writeFloat(ticketPrice);
    dest.writeInt(ticketAddedToCart);
    dest.writeValue(sortOrder);
    dest.writeValue(ticketId);
    dest.writeValue(timedTicketTypeId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final static Parcelable.Creator<FerryProductModel> CREATOR = new Parcelable.Creator<FerryProductModel>() {

    @SuppressWarnings({
        "unchecked"
    })
    public FerryProductModel createFromParcel(Parcel in) {
      return new FerryProductModel(in);
    }

    public FerryProductModel[] newArray(int size) {
      return (new FerryProductModel[size]);
    }
  };

  // Each query row becomes a model with zero quantity, the row's description and its price
  // converted to float. Ids, name and productInfo are left unset. An empty input list gives an
  // empty result.
  public static List<FerryProductModel> createProducts(List<TicketProductsQuery.TicketsDatum> ticketsRes) {
    List<FerryProductModel> list = new ArrayList<FerryProductModel>();
    for (TicketProductsQuery.TicketsDatum td : ticketsRes) {
      FerryProductModel model = new FerryProductModel();
      model.ticketAddedToCart = 0;
      model.ticketDescription = td.TicketDescription();
      model.ticketPrice = td.TicketPrice().floatValue();
      list.add(model);
    }
    return list;
  }

  // Returns the step that quantities must follow, defaulting to 1. The setting id
  // "qtyInMultiplesOf" is matched ignoring case. For example, a value of "2" returns 2.0, while a
  // value of "two" or a null value throws inside the try and returns 1.
  public float getQtyMultipleOf() {
    if (productInfo == null) return 1;
    if (productInfo.getSettings() == null || productInfo.getSettings().size() < 1) return 1;
    List<FerryValueModel> multi = Lists.newArrayList(
        Collections2.filter(
            productInfo.getSettings(),
            s -> s.getId().compareToIgnoreCase("qtyInMultiplesOf") == 0
        )
    );

    if (multi.size() < 1) return 1;

    try {
      float val = Float.parseFloat(multi.get(0).getValue().toString());
      return val;
    } catch (Exception ee) {
      return 1;
    }
  }

  // Reads the "sortOrder" setting (id matched ignoring case), which is separate from the sortOrder
  // field. The value is scaled by 100 and truncated: "1.5" gives 150 and "0.257" gives 25. It
  // returns 0 when there is no info, no setting, a null value or an unparseable value.
  public int getSort() {
    if (productInfo == null) return 0;
    if (productInfo.getSettings() == null || productInfo.getSettings().size() < 1) return 0;
    List<FerryValueModel> sort = Lists.newArrayList(
        Collections2.filter(
            productInfo.getSettings(),
            s -> s.getId().compareToIgnoreCase("sortOrder") == 0
        )
    );

    if (sort.size() < 1) return 0;

    try {
      double z = Double.parseDouble(sort.get(0).getValue().toString());
      return (int) (z * 100);
    } catch (Exception ee) {
      return 0;
    }
  }

}
