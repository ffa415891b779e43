/*
 * Lists ticket products with a price, a name, an add-to-cart button and an info icon that opens a
 * tooltip. Add-to-cart raises the product's count, or puts it in the shared cart list with a count
 * of 1, then rebinds the row and tells a ticket-store host to refresh its cart. The tooltip is one
 * PopupWindow held in a field shared by all rows, so at most one is open at a time. Tapping any
 * info icon while a tooltip is open only closes it. Click listeners are set once per holder and
 * look up the current model when the click happens.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.activities.FerrySDKTicketStoreActivity;
import com.velraria.databinding.RowFerryTicketProductBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerryProductModel;
import com.velraria.rlutils.RLUtils;
import com.intuit.sdp.R;

import java.util.List;

public class FerryTicketProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private LayoutInflater layoutInflater;
    private FerryApp app;

    private int screenWidth;
    private int margin20;
    private int margin12;

    private List<FerryProductModel> ticketModelList;
    private List<FerryProductModel> shoppingCartTicketModelList;


    /**
     * This is non-null only while a tooltip is showing. Its dismiss listener sets it back to null.
     */
    public PopupWindow popupWindow;


    public FerryTicketProductAdapter(Activity activity, List<FerryProductModel> ticketModelList, List<FerryProductModel> shoppingCartTicketModelList,FerryApp app) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        this.shoppingCartTicketModelList = shoppingCartTicketModelList;
        this.app = app;
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // These pixel sizes and the screen width are read once and used only to work out the
        // tooltip's width and margins.
        this.margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        this.margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        this.screenWidth = RLUtils.getScreenWidth(activity);

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RowFerryTicketProductBinding rowFerryPricingBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), com.velraria.R.layout.row_ferry_ticket_product, viewGroup, false);
        return new MyViewHolder(rowFerryPricingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder)
            ((MyViewHolder) viewHolder).bind(position);
    }

    @Override
    public int getItemCount() {
        return ticketModelList != null ? ticketModelList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryTicketProductBinding binding;

        private MyViewHolder(RowFerryTicketProductBinding binding1) {
            super(binding1.getRoot());

            binding = binding1;

            // The holder is reused for other rows, so the listener reads the position at click
            // time rather than capturing a model.
            binding.tvAddToCart.setOnClickListener((v) -> {
                int position = getAdapterPosition();
                // getAdapterPosition returns -1 (NO_POSITION) when the holder is not bound to a
                // current item, for example while the row is being removed, so the click is
                // ignored.
                if (position < 0) return;
                FerryProductModel ferryTicketModel = ticketModelList.get(position);

                // A product already in the cart gets one more. Otherwise its count is reset to 1
                // and it is added, so any stale count left from earlier is replaced.
                if(shoppingCartTicketModelList.contains(ferryTicketModel)){
                    ferryTicketModel.setTicketAddedToCart(ferryTicketModel.getTicketAddedToCart() + 1);
                }
                else{
                    ferryTicketModel.setTicketAddedToCart(1);
                    shoppingCartTicketModelList.add(ferryTicketModel);
                }
                // The row is bound again so it redraws after the change.
                notifyItemChanged(position);

                if(activity instanceof FerrySDKTicketStoreActivity){
                    ((FerrySDKTicketStoreActivity)activity).updateShoppingCart();
                }
            });

            binding.ivInfo.setOnClickListener((v) -> {
                if (getAdapterPosition() < 0) return;
                FerryProductModel ferryTicketModel = ticketModelList.get(getAdapterPosition());
                String ticketInformation = ferryTicketModel.getTicketInformation();

                // A product with no information text opens no tooltip.
                if(TextUtils.isEmpty(ticketInformation))
                    return;

                // While a tooltip is open, this tap only closes it, and the dismiss listener
                // clears the field.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                View popupWindowView = layoutInflater.inflate(com.velraria.R.layout.layout_ferry_tooltip, null);
                int[] location = new int[2];
                // location receives the icon's top-left corner in screen pixels: x in [0] and y in
                // [1].
                binding.ivInfo.getLocationOnScreen(location);

                // The popup fills the screen, and the visible tooltip inside it is placed by
                // llMain's margins.
                int width = WindowManager.LayoutParams.MATCH_PARENT;
                int height = WindowManager.LayoutParams.MATCH_PARENT;

                popupWindow = new PopupWindow(popupWindowView,
                        width, height);

                AppCompatTextView tvTooltip = popupWindowView.findViewById(com.velraria.R.id.text);
                tvTooltip.setText(ticketInformation);

                LinearLayout llMain = popupWindowView.findViewById(com.velraria.R.id.llMain);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMain.getLayoutParams();
                int finalWidth = 0;
                // Tooltip width follows the icon's distance to the nearer screen edge
                if (location[0] > (screenWidth / 2)) {
                    // For example, with screenWidth 1080, icon x 900, margin20 40 and margin12 24,
                    // the width is (1080-900-40)*2 = 280 and the right margin is
                    // 1080-900-140-24 = 16.
                    finalWidth = (screenWidth - location[0] - margin20) * 2;
                    layoutParams.rightMargin = screenWidth - location[0] - (finalWidth / 2) - margin12;
                } else {
                    // On the left half the tooltip width is twice the icon's distance from the
                    // left edge, minus the margin. With icon x 200, margin20 40 and margin12 24,
                    // the width is (200-40)*2 = 320 and the left margin is 200-160+24 = 64.
                    finalWidth = (location[0] - margin20) * 2;
                    layoutParams.leftMargin = location[0] - (finalWidth / 2) + margin12;
                }
                layoutParams.width = finalWidth;
                // The tooltip is set 100 pixels above the icon's screen y.
                layoutParams.topMargin = location[1] - 100;

                // Any touch closes the tooltip. Returning false lets the popup go on handling the
                // event as usual.
                popupWindow.setTouchInterceptor((view12, motionEvent) -> {
                    popupWindow.dismiss();
                    return false;
                });
                // Clearing the field lets the next tap on an info icon open a new tooltip.
                popupWindow.setOnDismissListener(() -> popupWindow = null);
                popupWindow.showAsDropDown(binding.ivInfo);
            });
        }

        private void bind(int position) {
            FerryProductModel ferryTicketModel = ticketModelList.get(position);

            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, ((position % 2) == 0 ? com.velraria.R.color.fsdk_ticket_row_even : com.velraria.R.color.fsdk_ticket_row_odd)));
            // The price shown is the unit price times the quantity multiple, so 5.0 times 4 shows
            // "$20.00". There is no free label here, so a zero price shows "$0.00".
            binding.tvPrice.setText("$" + String.format("%.02f", ferryTicketModel.getTicketPrice() * ferryTicketModel.getQtyMultipleOf()));
            binding.tvName.setText(ferryTicketModel.getTicketDescription());

            int primaryColor = app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor();

            // The add button is tinted with the configured primary colour on each bind.
            binding.tvAddToCart.setBackground(RLUtils.getTintedDrawable(primaryColor, com.velraria.R.drawable.rounded_corners_fsdk_black_50_fill, activity));
            binding.tvPrice.setTextColor(primaryColor);

        }
    }
}
