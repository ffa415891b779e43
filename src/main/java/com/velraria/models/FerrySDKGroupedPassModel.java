/*
 * Groups FerrySDKPassModel entries under either a product id or an order id. Display values come
 * from the first pass's product: the English name and description, and the "maximumUsage" setting,
 * so all passes in a group are treated as sharing one product. A pending-use count is kept against
 * the group size. The group can also be split by each pass's validUntil time to build expiry
 * lines, formatted in the app's configured timezone.
 */
package com.velraria.models;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.velraria.extras.FerryApp;
import com.velraria.rlutils.RLDateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FerrySDKGroupedPassModel
{

    private Integer productId;
    private List<FerrySDKPassModel> passes;
    /**
     * The number of passes set aside for use. addPendingUseQty keeps it between 0 and
     * passes.size().
     */
    private Integer pendingUseQty = 0;
    private String orderId;
    public FerrySDKGroupedPassModel(Integer productId, List<FerrySDKPassModel> passes){
        this.productId = productId;
        this.passes= passes;

    }

    /**
     * Each constructor sets only its own id, so the other one stays null.
     */
    public FerrySDKGroupedPassModel(String orderId, List<FerrySDKPassModel> passes)
    {
        this.orderId = orderId;
        this.passes= passes;

    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setPasses(List<FerrySDKPassModel> passes) {
        this.passes = passes;
    }

    public List<FerrySDKPassModel> getPasses() {
        return passes;
    }

    /**
     * Requires at least one pass whose product has non-null translations. An empty passes list
     * throws IndexOutOfBoundsException here.
     */
    public String getProductName()
    {
        List<FerryTranslationModel> translationModels = Lists.newArrayList(Collections2.filter(passes.get(0).getProduct().getTranslations(), model -> model.getId().compareTo("en") == 0));

        if (translationModels != null && !translationModels.isEmpty() ){

            List<FerryValueModel> modelList = Lists.newArrayList(Collections2.filter(translationModels.get(0).getValues(), description ->
                    description.getId().compareTo("name") == 0));

            if (modelList != null && !modelList.isEmpty()){
                FerryValueModel model = modelList.get(0);

                if ( model.getValue() == null)
                    return "";
                return model.getValue().toString();
            }
        }
        return "";
    }

    public Integer getTotalQuantity(){
        return passes.size();
    }

    public Integer getAvailableQuantity(){
        return passes.size()- pendingUseQty;
    }

    public Integer getPendingUseQty()
    {
        return pendingUseQty;
    }

    /**
     * A change is applied only when the new total stays within 0 to the pass count. Out-of-range
     * requests are ignored whole, not clamped. With 3 passes and 2 pending: adding 2 (total 4) is
     * ignored, adding -3 (total -1) is ignored, and adding 1 gives 3. A null qty throws when
     * unboxed.
     */
    public void addPendingUseQty(Integer qty) {
        if ( pendingUseQty + qty < 0)
        {
            return;
        }

        if ( pendingUseQty + qty <= getTotalQuantity() )
            pendingUseQty += qty;
    }

    /**
     * Integer.MAX_VALUE stands for no limit found. parseInt throws NumberFormatException for a
     * value such as "2.0", and that exception is not caught here.
     */
    public int getMaximumUsage()
    {
        if ( passes == null || passes.isEmpty())
            return Integer.MAX_VALUE;

        List<FerryValueModel> modelList = Lists.newArrayList(Collections2.filter(passes.get(0).getProduct().getSettings(), description ->
                description.getId().compareTo("maximumUsage") == 0));

        if (modelList != null && !modelList.isEmpty()){
            FerryValueModel model = modelList.get(0);

            if ( model.getValue() == null)
                return Integer.MAX_VALUE;
            return Integer.parseInt(model.getValue().toString());
        }

        return Integer.MAX_VALUE;

    }

    public String getTicketInformation() {

        if ( passes == null || passes.isEmpty())
            return "";

        List<FerryTranslationModel> translationModels = Lists.newArrayList(Collections2.filter(passes.get(0).getProduct().getTranslations(), model -> model.getId().compareTo("en") == 0));

        if (translationModels == null || translationModels.isEmpty() )
            return "";

        List<FerryValueModel> modelList = Lists.newArrayList(Collections2.filter(translationModels.get(0).getValues(), description ->
                description.getId().compareTo("description") == 0));


        if (modelList == null || modelList.isEmpty())
            return "";

        FerryValueModel model = modelList.get(0);

        if ( model.getValue() == null)
            return "";
        return model.getValue().toString();

    }

    public List<String> getDateArray(FerryApp ferryApp)
    {

        // Makes one line per validUntil group, in the order each time first appears among the
        // passes. The date comes from the group's first pass. The wording follows the count: 2
        // passes give "2 passes will expire on …", and 1 pass gives "1 pass will expire on …".
        return Lists.newArrayList(Collections2.transform(getGroupedPassesByValidUntil(), model ->
        {
            int passCount = model.getPasses().size();
            String date = RLDateUtils.getDateString(RLDateUtils.getDateFromTimestamp(model.getPasses().get(0).getValidUntil().intValue()),"MM/dd/yyyy h:mm a",true,ferryApp.getFerryConfig().getFerryConfigLocal().getTimezone());

            return passCount > 1 ? passCount + " passes will expire on " + date: passCount + " pass will expire on " + date ;

        }));
    }

    public String getStringdateArray(FerryApp ferryApp){

        // The lines are joined with newlines. An empty passes list gives "".
        return getDateArray(ferryApp).stream().collect(Collectors.joining("\n"));
    }


    public List<FerrySDKGroupedPassModel> getGroupedPassesByValidUntil()
    {
        List<FerrySDKGroupedPassModel> groupedPassModels = new ArrayList<>();

        // distinct keeps the first occurrence of each time and drops later repeats.
        List<Integer> validUntil =  Lists.newArrayList(Collections2.transform(passes, model -> model.getValidUntil())).stream().distinct().collect(Collectors.toList());

        // Each distinct time scans every pass, so n passes with k distinct times cost n·k checks.
        // Each subgroup gets this group's productId, but not its orderId or its pending count.
        validUntil.forEach(time-> {

            // Comparing intValue avoids the reference comparison that == would do on two boxed
            // Integers. A pass with a null validUntil throws NullPointerException.
            List<FerrySDKPassModel> passes = Lists.newArrayList(Collections2.filter(this.passes, group -> group.getValidUntil().intValue() == time.intValue()));
            groupedPassModels.add(new FerrySDKGroupedPassModel(productId,passes));

        });

        return groupedPassModels;
    }

}
