/*
 * Binds grouped ferry passes that are in use into RecyclerView rows, each showing the product
 * name, the number of passes in the group and alternating white and light-gray shading. Each
 * holder sets its click listeners once, when it is created, and looks up its current item by
 * adapter position at click time. The view-ticket button hands off to the wallet activity's ticket
 * activation. The info icon toggles a tooltip with the item's ticket information, held in one
 * popupWindow field shared by every row, so the adapter has at most one tooltip open.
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

import com.velraria.activities.FerryWalletActivity;
import com.velraria.databinding.RowFerryPassInuseBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.FerrySDKGroupedPassModel;
import com.velraria.rlutils.RLUtils;
import com.intuit.sdp.R;

import java.util.List;

public class FerryPassesInUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private FerryApp app;
    private List<FerrySDKGroupedPassModel> ticketModelList;
    /**
     * The open tooltip, or null; its null state drives the show-or-dismiss toggle in the info
     * click handler.
     */
    public PopupWindow popupWindow;
    /**
     * Pixel sizes of the _15sdp and _8sdp dimensions, resolved once and used as insets when sizing
     * and placing the tooltip.
     */
    private int margin20;
    private int margin12;
    private LayoutInflater layoutInflater;
    private int screenWidth;

    public FerryPassesInUseAdapter(Activity activity, List<FerrySDKGroupedPassModel> ferryPassModelList) {
        this.activity = activity;
        app = ((FerryApp) activity.getApplication());
        ticketModelList = ferryPassModelList;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        RowFerryPassInuseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.velraria.R.layout.row_ferry_pass_inuse, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryPassInuseBinding binding;

        private MyViewHolder(@NonNull RowFerryPassInuseBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // Acts only when the host is FerryWalletActivity; in any other activity the tap does
            // nothing.
            binding.tvViewTicket.setOnClickListener(view -> {
                if (activity instanceof FerryWalletActivity)
                    ((FerryWalletActivity) activity).redirectToTicketActivation();
            });

            // Tints the rounded background with the primary colour from the app's Ferry config.
            binding.tvViewTicket.setBackground(RLUtils.getTintedDrawable(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor(), com.velraria.R.drawable.rounded_corners_fsdk_black_50_fill, activity));
            binding.ivInfo.setOnClickListener(view -> {
                // NO_POSITION (-1) means the holder is not bound to an item, so the tap is
                // ignored; rows with empty ticket information get no tooltip either.
                if (getAdapterPosition() < 0) return;
                String ticketInformation = ticketModelList.get(getAdapterPosition()).getTicketInformation();
                if (TextUtils.isEmpty(ticketInformation))
                    return;

                // A tap while a tooltip is open only dismisses it; the dismiss listener then
                // clears the field, so the next tap builds a new one.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    View customView = layoutInflater.inflate(com.velraria.R.layout.layout_ferry_tooltip, null);

                    int[] location = new int[2];
                    binding.ivInfo.getLocationOnScreen(location);
                    popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    ((AppCompatTextView) customView.findViewById(com.velraria.R.id.text)).setText(ticketInformation);

                    LinearLayout llMain = customView.findViewById(com.velraria.R.id.llMain);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llMain.getLayoutParams();

                    // Centre the tooltip on the icon, anchored to whichever screen half it sits in
                    int width;
                    // Example: screenWidth 1080, icon x 900, margin20 40 px gives width (1080 -
                    // 900 - 40) * 2 = 280 and rightMargin 1080 - 900 - 140 - margin12.
                    if (location[0] > screenWidth / 2) {
                        width = (screenWidth - location[0] - margin20) * 2;
                        layoutParams.rightMargin = (screenWidth - location[0] - (width / 2) - margin12);
                    } else {
                        // Example: icon x 200 and margin20 40 px give width (200 - 40) * 2 = 320
                        // and leftMargin 200 - 160 + margin12, i.e. 40 + margin12.
                        width = (location[0] - margin20) * 2;
                        layoutParams.leftMargin = (location[0] - (width / 2) + margin12);
                    }
                    layoutParams.width = width;
                    layoutParams.topMargin = (location[1]);

                    // Any touch that reaches the popup dismisses it; returning false lets the
                    // popup still handle the event as usual.
                    popupWindow.setTouchInterceptor((touchedView, event) -> {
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
            // Even positions are white and odd ones light gray, counted from the top of this list
            // with no offset.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, position % 2 == 0 ? com.velraria.R.color.white : com.velraria.R.color.gray_light));
            // A group holding 3 passes reads 3 Active Ticket.
            binding.tvActiveTicket.setText(ticketModel.getPasses().size() + " Active Ticket");
            binding.tvName.setText(ticketModel.getProductName());
        }
    }
}
