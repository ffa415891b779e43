/*
 * Shows store products as rows with a price, a name and a plus/minus quantity stepper, and keeps
 * the caller's cart list in step with those counts. Each tap on plus or minus changes the
 * product's cart count, adds the product to the shared cart list or removes it, and then asks the
 * host activity to refresh its cart if it is the one-page checkout screen. The cart list is the
 * caller's own list object and is changed in place, so the host sees every change without being
 * handed a new list.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.activities.FerrySDKOnepageCheckoutActivity;
import com.velraria.databinding.RowFerryStoreProductBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerryProductModel;
import com.velraria.rlutils.RLUtils;
import com.intuit.sdp.R;

import java.util.List;

public class FerryStoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private LayoutInflater layoutInflater;
    private FerryApp app;

    private int screenWidth;
    private int margin20;
    private int margin12;

    /**
     * Rows come from ticketModelList. shoppingCartTicketModelList is only added to or removed from
     * here, and a product is added only when it is not already contained, so it appears at most
     * once.
     */
    private List<FerryProductModel> ticketModelList;
    private List<FerryProductModel> shoppingCartTicketModelList;


    public PopupWindow popupWindow;


    public FerryStoreProductAdapter(Activity activity, List<FerryProductModel> ticketModelList, List<FerryProductModel> shoppingCartTicketModelList,FerryApp app) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        this.shoppingCartTicketModelList = shoppingCartTicketModelList;
        this.app = app;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        this.margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        this.screenWidth = RLUtils.getScreenWidth(activity);

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RowFerryStoreProductBinding rowFerryPricingBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), com.velraria.R.layout.row_ferry_store_product, viewGroup, false);
        return new MyViewHolder(rowFerryPricingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder)
            ((MyViewHolder) viewHolder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null product list shows as an empty list rather than failing.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryStoreProductBinding binding;

        private MyViewHolder(RowFerryStoreProductBinding binding1) {
            super(binding1.getRoot());

            binding = binding1;

        }

        private void bind(int position) {
            FerryProductModel ferryTicketModel = ticketModelList.get(position);

            // Even positions take the even colour and odd positions the odd colour, which gives
            // the rows alternating stripes.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, ((position % 2) == 0 ? com.velraria.R.color.fsdk_ticket_row_even : com.velraria.R.color.fsdk_ticket_row_odd)));

            float ticketPrice = ferryTicketModel.getTicketPrice();
            // A price of zero or below shows the free label. Any other price shows "$" and two
            // decimals, so 12.5 becomes "$12.50". String.format uses the default locale, so the
            // decimal separator follows the device setting.
            binding.tvPrice.setText(ticketPrice <= 0 ? activity.getString(com.velraria.R.string.fsdk_free) : "$" + String.format("%.02f", ticketPrice));

            binding.tvName.setText(ferryTicketModel.getTicketDescription());

            int primaryColor = app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor();

            binding.tvPrice.setTextColor(primaryColor);
            // The listeners are set again on every bind and capture this row's model, replacing
            // those left from the holder's previous row.
            binding.ivPlus.setOnClickListener((v) -> updateQty(ferryTicketModel, 1));
            binding.ivMinus.setOnClickListener((v) -> updateQty(ferryTicketModel, -1));


            // updateQty does not notify the adapter, so this count text changes only when the row
            // is bound again.
            binding.tvTotalCount.setText(String.format("%d", ferryTicketModel.getTicketAddedToCart()));


        }

        /**
         * q is +1 or -1. A result below 1 clamps the count to 0 and removes the product from the
         * cart: a count of 1 with q = -1 gives 0, and the product is removed. Any other result
         * stores the new count and makes sure the product is in the cart, so the first plus from 0
         * gives 1 and adds it.
         */
        private void updateQty(FerryProductModel ferryTicketModel, int q) {
            if((ferryTicketModel.getTicketAddedToCart() + q) < 1){
                ferryTicketModel.setTicketAddedToCart(0);
                if(shoppingCartTicketModelList.contains(ferryTicketModel)){
                    shoppingCartTicketModelList.remove(ferryTicketModel);
                }
            }
            else{
                ferryTicketModel.setTicketAddedToCart(ferryTicketModel.getTicketAddedToCart() + q);
                if(!shoppingCartTicketModelList.contains(ferryTicketModel)){
                    shoppingCartTicketModelList.add(ferryTicketModel);
                }

            }

            // Only a one-page checkout host is told to refresh its cart. Under any other host the
            // cart list still changes, but nothing is refreshed.
            if(activity instanceof FerrySDKOnepageCheckoutActivity){
                ((FerrySDKOnepageCheckoutActivity)activity).updateShoppingCart();
            }


        }
    }
}
