/*
 * Lists purchasable ticket products with name, price and an add-to-cart button, and shows a
 * tooltip popup with a product's extra information. Adding a product puts the same
 * FerryProductModel instance into the cart list the caller passed in, or raises its count if it is
 * already there, so any other holder of that cart list sees the same objects. The button
 * background and the price text are tinted with the configured primary color from the FerryApp on
 * each bind. At most one tooltip is tracked in popupWindow, and tapping info while it is open only
 * closes it.
 */
package com.velraria.ferrysdk.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKTicketStoreActivity;
import com.velraria.ferrysdk.databinding.RowFerryTicketProductBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerryProductModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryTicketProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Currently open tooltip, or null when none is shown.
     */
    public PopupWindow popupWindow;
    private Activity activity;
    private List<FerryProductModel> ticketModelList;
    private List<FerryProductModel> shoppingCartTicketModelList;
    private LayoutInflater layoutInflater;
    /**
     * Pixel values read once: margin20 from _15sdp, margin12 from _8sdp, and the screen width used
     * to place the tooltip.
     */
    private int margin20, margin12, screenWidth;
    private FerryApp app;

    public FerryTicketProductAdapter(Activity activity, List<FerryProductModel> ticketModelList, List<FerryProductModel> shoppingCartTicketModelList, FerryApp app) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        this.shoppingCartTicketModelList = shoppingCartTicketModelList;
        this.app = app;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);

        screenWidth = RLUtils.getScreenWidth(activity);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryTicketProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_ticket_product, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryTicketProductBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        private MyViewHolder(RowFerryTicketProductBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.tvAddToCart.setOnClickListener(v -> {
                int position = getAdapterPosition();

                FerryProductModel ticketModel = ticketModelList.get(position);

                // Membership uses contains, so equals on FerryProductModel decides. A product
                // already in the cart gets one more unit; otherwise it starts at 1 and is
                // appended.
                if (shoppingCartTicketModelList.contains(ticketModel)) {
                    ticketModel.setTicketAddedToCart(ticketModel.getTicketAddedToCart() + 1);
                } else {
                    ticketModel.setTicketAddedToCart(1);
                    shoppingCartTicketModelList.add(ticketModel);
                }

                // Rebinds this row, then lets the ticket store activity refresh its cart display.
                notifyItemChanged(position);

                if (activity instanceof FerrySDKTicketStoreActivity) {
                    ((FerrySDKTicketStoreActivity) activity).updateShoppingCart();
                }
            });

            binding.ivInfo.setOnClickListener(v -> {
                String ticketInformation = ticketModelList.get(getAdapterPosition()).getTicketInformation();
                // Products with no information text show no tooltip.
                if (TextUtils.isEmpty(ticketInformation)) {
                    return;
                }

                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }

                View view = layoutInflater.inflate(R.layout.layout_ferry_tooltip, null);

                // Screen coordinates of the info icon, x in location[0] and y in location[1],
                // which set the tooltip's width and margins below.
                int[] location = new int[2];
                binding.ivInfo.getLocationOnScreen(location);

                popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                ((AppCompatTextView) view.findViewById(R.id.text)).setText(ticketInformation);

                LinearLayout llMain = view.findViewById(R.id.llMain);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMain.getLayoutParams();

                int width;
                // The width is twice the gap between the icon and the nearer screen edge, less
                // margin20. Example with screen 1080, margin20 40, margin12 20: icon x 900 gives
                // width (1080-900-40)*2 = 280 and rightMargin 180-140-20 = 20; icon x 200 gives
                // width (200-40)*2 = 320 and leftMargin 200-160+20 = 60.
                if (location[0] > screenWidth / 2) {
                    width = (screenWidth - location[0] - margin20) * 2;
                    layoutParams.rightMargin = (screenWidth - location[0]) - (width / 2) - margin12;
                } else {
                    width = (location[0] - margin20) * 2;
                    layoutParams.leftMargin = location[0] - (width / 2) + margin12;
                }
                layoutParams.width = width;
                // Places the tooltip's top 100 px above the icon's screen y.
                layoutParams.topMargin = location[1] - 100;

                // Any touch reaching the popup closes it; returning false lets the touch go on to
                // normal handling.
                popupWindow.setTouchInterceptor((v1, event) -> {
                    popupWindow.dismiss();
                    return false;
                });

                // Clearing the field on dismiss is what lets the next info tap open a tooltip
                // again.
                popupWindow.setOnDismissListener(() -> popupWindow = null);

                popupWindow.showAsDropDown(binding.ivInfo);

            });

        }

        private void bind(int position) {
            FerryProductModel ticketModel = ticketModelList.get(position);

            // Even rows are white and odd rows light gray.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, position % 2 == 0 ? R.color.white : R.color.gray_light));

            binding.tvName.setText(ticketModel.getTicketDescription());
            // Unit price with two decimals, e.g. 4.5 shows as $4.50.
            binding.tvPrice.setText(("$" + String.format("%.02f", ticketModel.getTicketPrice())));

            // The primary color from the app config tints the button's rounded drawable and also
            // colors the price text.
            int buttonColor = app.getConfig().getPrimaryColorInt();
            binding.tvAddToCart.setBackground(RLUtils.getTintedDrawable(buttonColor, R.drawable.rounded_corners_fsdk_black_50_fill, activity));

            binding.tvPrice.setTextColor(buttonColor);
        }

    }

}
