/*
 * Binds grouped ferry passes that can be used now into RecyclerView rows with the product name,
 * the total quantity and a pending-use counter. Plus and minus buttons change the item's pending
 * quantity on the model itself and rebind the row. Plus refuses to pass the item's maximum usage
 * and shows a toast instead. The info icon toggles a ticket-information tooltip and the expiration
 * area toggles a date tooltip, each held in its own field. Row shading continues on from the
 * in-use list, which is read on each bind.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.databinding.RowFerryPassUsableBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerrySDKGroupedPassModel;
import com.velraria.rlutils.RLUtils;
import com.intuit.sdp.R;

import java.util.List;

public class FerryPassesUsableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private FerryApp app;
    private List<FerrySDKGroupedPassModel> ticketModelList;
    private List<FerrySDKGroupedPassModel> inUseList;
    /**
     * Two independent tooltip slots, each null when closed and shared by every row, so one info
     * tooltip and one expiration tooltip can be open at the same time.
     */
    public PopupWindow popupWindow, expPopupWindow;
    /**
     * Pixel sizes of the _15sdp and _8sdp dimensions, used in the tooltip width and margin
     * formulas.
     */
    private int margin20;
    private int margin12;
    private LayoutInflater layoutInflater;
    private int screenWidth;

    public FerryPassesUsableAdapter(Activity activity, List<FerrySDKGroupedPassModel> ferryPassModelList, List<FerrySDKGroupedPassModel> inUseList) {
        this.activity = activity;
        app = ((FerryApp) activity.getApplication());
        ticketModelList = ferryPassModelList;
        // Used only to offset row shading by its current size.
        this.inUseList = inUseList;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryPassUsableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.velraria.R.layout.row_ferry_pass_usable, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryPassUsableBinding binding;

        private MyViewHolder(@NonNull RowFerryPassUsableBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            binding.ivPlus.setOnClickListener(view -> {
                // The position is read at click time, so a recycled holder changes the item it now
                // shows; NO_POSITION (-1) means unbound and the tap is ignored.
                int pos = getAdapterPosition();
                if (pos < 0) return;
                // Adds one only while pending stays below the maximum. Example: maximum 3 and
                // pending 2 gives 3, and a further tap with pending 3 shows the toast.
                if (ticketModelList.get(pos).getMaximumUsage() > ticketModelList.get(pos).getPendingUseQty()) {
                    ticketModelList.get(pos).addPendingUseQty(1);
                    // Rebinding refreshes tvTotalCount with the new pending quantity.
                    notifyItemChanged(pos);
                } else {
                    // Example message: The maximum usage per activation for the product is 3, with
                    // the product name and limit filled in.
                    String msg = "The maximum usage per activation for " + ticketModelList.get(pos).getProductName() + " is " + ticketModelList.get(pos).getMaximumUsage();
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            });
            binding.ivMinus.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                if (pos < 0) return;
                // Lowers the pending quantity by passing -1 to the same add method, then rebinds
                // the row to show it.
                ticketModelList.get(pos).addPendingUseQty(-1);
                notifyItemChanged(pos);
            });

            binding.ivInfo.setOnClickListener(view -> {
                // Ignores taps while unbound and when the item has no ticket information.
                if (getAdapterPosition() < 0) return;
                String ticketInformation = ticketModelList.get(getAdapterPosition()).getTicketInformation();
                if (TextUtils.isEmpty(ticketInformation))
                    return;

                // A tap while the info tooltip is open only dismisses it; its dismiss listener
                // nulls the field for the next tap.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    View customView = layoutInflater.inflate(com.velraria.R.layout.layout_ferry_tooltip, null);

                    int[] location = new int[2];
                    // Fills location with the icon's screen x at index 0 and y at index 1.
                    binding.ivInfo.getLocationOnScreen(location);
                    popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    ((AppCompatTextView) customView.findViewById(com.velraria.R.id.text)).setText(ticketInformation);

                    LinearLayout llMain = customView.findViewById(com.velraria.R.id.llMain);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMain.getLayoutParams();

                    int width;
                    // Example: screenWidth 1080, icon x 900, margin20 40 px gives width 280,
                    // centred with rightMargin 1080 - 900 - 140 - margin12.
                    if (location[0] > screenWidth / 2) {
                        width = (screenWidth - location[0] - margin20) * 2;
                        layoutParams.rightMargin = (screenWidth - location[0] - (width / 2) - margin12);
                    } else {
                        width = (location[0] - margin20) * 2;
                        layoutParams.leftMargin = (location[0] - (width / 2) + margin12);
                    }
                    layoutParams.width = width;
                    // Pushes the tooltip body down by the icon's screen y.
                    layoutParams.topMargin = (location[1]);

                    // Any touch reaching the popup dismisses it; returning false leaves the
                    // popup's own touch handling in place.
                    popupWindow.setTouchInterceptor((touchedView, event) -> {
                        popupWindow.dismiss();
                        return false;
                    });
                    popupWindow.setOnDismissListener(() -> popupWindow = null);
                    popupWindow.showAsDropDown(binding.ivInfo);
                }
            });

            binding.llPassExpiration.setOnClickListener(view -> {
                if (getAdapterPosition() < 0) return;
                // The text comes from the model's getStringdateArray with the app passed in; an
                // empty or null result shows no tooltip.
                String dateArray = ticketModelList.get(getAdapterPosition()).getStringdateArray(app);
                if (TextUtils.isEmpty(dateArray))
                    return;

                // Toggles through expPopupWindow rather than popupWindow, so opening or closing it
                // leaves the info tooltip alone.
                if (expPopupWindow != null) {
                    expPopupWindow.dismiss();
                } else {
                    // Built from layout_ferry_tooltip_left rather than the info tooltip's
                    // layout_ferry_tooltip.
                    View customView = layoutInflater.inflate(com.velraria.R.layout.layout_ferry_tooltip_left, null);

                    int[] location = new int[2];
                    binding.llPassExpiration.getLocationOnScreen(location);
                    expPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    ((AppCompatTextView) customView.findViewById(com.velraria.R.id.text)).setText(dateArray);

                    LinearLayout llMain = customView.findViewById(com.velraria.R.id.llMain);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMain.getLayoutParams();

                    int width;
                    // In the right half the sizing matches the info tooltip: twice the distance to
                    // the right edge less margin20, centred on the area's x.
                    if (location[0] > screenWidth / 2) {
                        width = (screenWidth - location[0] - margin20) * 2;
                        layoutParams.rightMargin = (screenWidth - location[0] - (width / 2) - margin12);
                    } else {
                        // Left-anchored tooltip spanning three quarters of the screen
                        width = (int) (screenWidth * 0.75f);
                        // Example: screenWidth 1080 gives width 810, with the left edge starting
                        // at the area's own x.
                        layoutParams.leftMargin = location[0];
                    }
                    layoutParams.width = width;
                    layoutParams.topMargin = (location[1]);

                    expPopupWindow.setTouchInterceptor((touchedView, event) -> {
                        expPopupWindow.dismiss();
                        return false;
                    });
                    // Clearing the field on dismiss lets the next tap on the expiration area build
                    // a fresh tooltip.
                    expPopupWindow.setOnDismissListener(() -> expPopupWindow = null);
                    expPopupWindow.showAsDropDown(binding.llPassExpiration);
                }
            });
        }

        private void bind(int position) {
            FerrySDKGroupedPassModel ticketModel = ticketModelList.get(position);
            // Offsets shading by the in-use rows above. Example: 3 in-use rows make usable
            // position 0 pos 3, which is light gray.
            int pos = position + inUseList.size();
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, pos % 2 == 0 ? com.velraria.R.color.white : com.velraria.R.color.gray_light));
            binding.tvName.setText(ticketModel.getProductName());
            // The remaining count here comes from the total quantity, not the available quantity.
            binding.tvAvailableQty.setText(ticketModel.getTotalQuantity() + " remaining");
            // Shows the pending quantity that the plus and minus handlers change; each tap rebinds
            // the row so this text follows the model.
            binding.tvTotalCount.setText(ticketModel.getPendingUseQty().toString());
        }
    }
}
