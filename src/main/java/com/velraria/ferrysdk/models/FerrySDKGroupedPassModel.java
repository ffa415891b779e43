/*
 * Groups passes for one product or one order and derives what a screen shows for them. This covers
 * the English name and description, total and available counts, a maximum usage limit, and expiry
 * sentences. Available quantity is the pass count minus pendingUseQty, which addPendingUseQty
 * keeps between zero and that count. getGroupedPassesByValidUntil splits the passes into
 * sub-groups that share one validUntil value, and getDateArray and getStringdateArray turn each
 * sub-group into a line of text. The name, description and maximum-usage lookups read the product
 * of the first pass as the product for the whole group.
 */
package com.velraria.ferrysdk.models;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.rlutils.RLDateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FerrySDKGroupedPassModel {

  private Integer productId;
  private List<FerrySDKPassModel> passes;
  private String orderId;
  /**
   * Counts passes set aside for use. It starts at 0 and changes only through addPendingUseQty.
   */
  private Integer pendingUseQty = 0;

  public FerrySDKGroupedPassModel(Integer productId, List<FerrySDKPassModel> passes) {
    this.productId = productId;
    this.passes = passes;
  }

  /**
   * This order-based constructor leaves productId null. Sub-groups made by
   * getGroupedPassesByValidUntil inherit that null.
   */
  public FerrySDKGroupedPassModel(String orderId, List<FerrySDKPassModel> passes) {
    this.orderId = orderId;
    this.passes = passes;
  }
  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  public Integer getProductId() {
    return productId;
  }

  public void setPasses(List<FerrySDKPassModel> passes){   this.passes = passes; }

  public List<FerrySDKPassModel> getPasses(){ return passes; }

  public String getProductName() {
    // Reads passes.get(0) without checking the size. The "en" and "name" ids must match exactly.
    List<FerryTranslationModel> translations = Lists.newArrayList(
        Collections2.filter(
            passes.get(0).getProduct().getTranslations(),
            ft -> ft.getId().compareTo("en") == 0
        )
    );

    if (translations == null || translations.isEmpty()) return "";

    List<FerryValueModel> names = Lists.newArrayList(
        Collections2.filter(
            translations.get(0).getValues(),
            value -> value.getId().compareTo("name") == 0
        )
    );

    if (names == null || names.isEmpty()) return "";

    FerryValueModel name = names.get(0);
    if (name.getValue() == null) return "";
    return name.getValue().toString();
  }

  public Integer getTotalQuantity() {
    return passes.size();
  }

  public Integer getAvailableQuantity() {
    // For example, 5 passes with 2 pending give 3 available.
    return passes.size() - pendingUseQty;
  }

  public Integer getPendingUseQty() {
    return pendingUseQty;
  }

  /**
   * With 4 passes and 3 pending, adding 2 would reach 5, so the call is ignored. Adding -3 reaches
   * 0 and is applied. A negative argument releases pending passes.
   */
  public void addPendingUseQty(Integer pendingQty) {
    // Keep the pending quantity between zero and the total quantity.
    if ((this.pendingUseQty + pendingQty) < 0) return;

    if ((this.pendingUseQty + pendingQty) > getTotalQuantity()) return;
    this.pendingUseQty += pendingQty;
  }

  public int getMaximumUsage(){
    // Integer.MAX_VALUE stands for no limit. It is returned when there are no passes, no
    // "maximumUsage" setting (matched case-sensitively) or a null value. A non-numeric value makes
    // parseInt throw.
    if (passes == null || passes.isEmpty()) return Integer.MAX_VALUE;
    List<FerryValueModel> maximumUsages = Lists.newArrayList(
            Collections2.filter(
                    passes.get(0).getProduct().getSettings(),
                    value -> value.getId().compareTo("maximumUsage") == 0
            )
    );

    if (maximumUsages == null || maximumUsages.isEmpty()) return Integer.MAX_VALUE;

    FerryValueModel maximumUsage = maximumUsages.get(0);
    if (maximumUsage.getValue() == null) return Integer.MAX_VALUE;
    return Integer.parseInt(maximumUsage.getValue().toString());
  }

  public String getTicketInformation() {
    if(passes == null || passes.isEmpty()) return "";
    List<FerryTranslationModel> translations = Lists.newArrayList(
        Collections2.filter(
            passes.get(0).getProduct().getTranslations(),
            ft -> ft.getId().compareTo("en") == 0
        )
    );

    if (translations == null || translations.isEmpty()) return "";
    List<FerryValueModel> descriptions = Lists.newArrayList(
        Collections2.filter(
            translations.get(0).getValues(),
            value -> value.getId().compareTo("description") == 0
        )
    );

    if (descriptions == null || descriptions.isEmpty()) return "";

    FerryValueModel description = descriptions.get(0);
    if (description.getValue() == null) return "";
    return description.getValue().toString();
  }


  public List<String> getDateArray() {
    // Produces one sentence per validUntil sub-group. The timestamp is formatted with the pattern
    // MM/dd/yyyy h:mm a. A count of 1 gives "1 pass will expire on " plus the date, and a count of
    // 3 gives "3 passes will expire on " plus the date.
    return Lists.newArrayList(Collections2.transform(getGroupedPassesByValidUntil(), ft -> {
              int count = ft.getPasses().size();
              String date = RLDateUtils.getDateString(RLDateUtils.getDateFromTimestamp(ft.getPasses().get(0).getValidUntil().intValue()), "MM/dd/yyyy h:mm a", true);
              return count > 1 ? count + " passes will expire on " + date : count + " pass will expire on " + date;
            }
    ));
  }


  public String getStringdateArray(){
    // Lines are joined with newlines and no trailing newline. With no passes the result is an
    // empty string.
    return getDateArray().stream().collect(Collectors.joining("\n"));
  }

  public List<FerrySDKGroupedPassModel> getGroupedPassesByValidUntil(){
    List<FerrySDKGroupedPassModel> groupedPasses = new ArrayList<FerrySDKGroupedPassModel>();
    // distinct keeps the first-seen order, so groups follow the order in which each validUntil
    // first appears. For example, values A, B, A give a group of two A passes and then a group of
    // one B pass.
    List<Integer> validUntilList = Lists.newArrayList(
            Collections2.transform(
                    passes,
                    pass-> pass.getValidUntil()
            )
    ).stream()
            .distinct()
            .collect(Collectors.toList());

    validUntilList.forEach(
            date -> {
              ArrayList<FerrySDKPassModel> passesByValidUntil = Lists.newArrayList(
                      Collections2.filter(
                              passes,
                              value -> value.getValidUntil().intValue() == date.intValue()
                      )
              );
              // Each sub-group is a new model with this productId and its own pendingUseQty of 0,
              // so the pending count is not carried over.
              groupedPasses.add(new FerrySDKGroupedPassModel(this.productId, passesByValidUntil));
            }
    );

    return groupedPasses;
  }
}
