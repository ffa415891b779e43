/*
 * Binds grouped ferry passes that are locked into RecyclerView rows with the product name and the
 * remaining available quantity. A tap on the padlock opens a dialog with the lock message and an
 * OK button. A tap on the info icon toggles a ticket-information tooltip, placed around the icon,
 * through one popupWindow field shared by every row. Row shading picks up from the rows of the
 * in-use and usable lists, whose sizes are read on each bind.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velraria.databinding.RowFerryPassLockedBinding;
import com.velraria.models.FerrySDKGroupedPassModel;
import com.velraria.rlutils.RLUtils;
import com.intuit.sdp.R;

import java.util.List;

public class FerryPassesLockedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<FerrySDKGroupedPassModel> ticketModelList;
    /**
     * The open tooltip, or null; it is set when a tooltip is built and cleared by that tooltip's
     * dismiss listener.
     */
    public PopupWindow popupWindow;
    private int screenWidth;
    /**
     * Pixel sizes of the _15sdp and _8sdp dimensions, used as insets in the tooltip width and
     * margin formulas.
     */
    private int margin20;
    private int margin12;
    private LayoutInflater layoutInflater;
    /**
     * Held only so their current sizes can offset row shading; the adapter keeps the references it
     * is given.
     */
    private List<FerrySDKGroupedPassModel> inUseList;
    private List<FerrySDKGroupedPassModel> useableList;

    public FerryPassesLockedAdapter(Activity activity, List<FerrySDKGroupedPassModel> ferryPassModelList, List<FerrySDKGroupedPassModel> inUseList, List<FerrySDKGroupedPassModel> useableList) {
        this.activity = activity;
        ticketModelList = ferryPassModelList;
        this.inUseList = inUseList;
        this.useableList = useableList;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryPassLockedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.velraria.R.layout.row_ferry_pass_locked, parent, false);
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

        private RowFerryPassLockedBinding binding;

        private MyViewHolder(@NonNull RowFerryPassLockedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The dialog has no title, and its OK button has no listener, so OK just closes it.
            binding.icPadlock.setOnClickListener(view ->
                    new MaterialAlertDialogBuilder(activity)
                            .setTitle(null)
                            .setMessage(com.velraria.R.string.fsdk_ticket_lock_body)
                            .setPositiveButton("OK", null)
                            .show()
            );

            binding.ivInfo.setOnClickListener(view -> {
                // Ignores taps while the holder is unbound (NO_POSITION) and when the item has no
                // ticket information.
                if (getAdapterPosition() < 0) return;
                String ticketInformation = ticketModelList.get(getAdapterPosition()).getTicketInformation();
                if (TextUtils.isEmpty(ticketInformation))
                    return;

                // A second tap only dismisses the open tooltip; the dismiss listener nulls the
                // field, so the next tap builds a new one.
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
                    // The icon's half of the screen decides the anchor side, and the width is
                    // twice the icon's distance to that edge less margin20. Example: screenWidth
                    // 1080, icon x 300, margin20 40 gives width 520 and leftMargin 40 + margin12.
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

                    // Any touch reaching the popup dismisses it; returning false keeps the popup's
                    // normal touch handling.
                    popupWindow.setTouchInterceptor((view1, event) -> {
                        popupWindow.dismiss();
                        return false;
                    });
                    popupWindow.setOnDismissListener(() -> popupWindow = null);
                    popupWindow.showAsDropDown(binding.ivInfo);
                }
            });
        }

        private void bind(int position) {
            FerrySDKGroupedPassModel ticketModel = ticketModelList.get(position);
            // Row shading continues on from the in-use and usable lists shown above
            int pos = position + useableList.size() + inUseList.size();
            // Example: 2 in-use and 3 usable rows put locked position 0 at pos 5, so it is light
            // gray, and position 1 at pos 6, so it is white.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, pos % 2 == 0 ? com.velraria.R.color.white : com.velraria.R.color.gray_light));
            binding.tvName.setText(ticketModel.getProductName());
            // Shows the available quantity, e.g. 4 remaining.
            binding.tvAvailableQty.setText(ticketModel.getAvailableQuantity() + " remaining");
        }
    }
}
