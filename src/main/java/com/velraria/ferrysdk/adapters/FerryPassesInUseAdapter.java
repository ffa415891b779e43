/*
 * Shows one row per grouped pass that is in use, with the product name, how many passes the group
 * holds, a view-ticket button and an info icon that opens a tooltip. Rows are inflated through
 * data binding. Each MyViewHolder attaches its click listeners once in its constructor, and bind
 * only fills text and stripe colour for the current position. Every row shares the adapter-level
 * popupWindow field, so only one tooltip is tracked at a time, and tapping any info icon while one
 * is open closes it instead of opening another.
 */
package com.velraria.ferrysdk.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerryWalletActivity;
import com.velraria.ferrysdk.databinding.RowFerryPassInuseBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryPassesInUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Member variables
     **/
    private List<FerrySDKGroupedPassModel> ticketModelList;
    private Activity activity;
    private FerryApp app;
    private LayoutInflater layoutInflater;
    /**
     * Pixel sizes of the _15sdp and _8sdp dimensions and the screen width, read once and used only
     * to size and place the tooltip.
     */
    private int margin20, margin12, screenWidth;
    /**
     * Null while no tooltip is open, because the dismiss listener clears it; the info click
     * handler uses this to choose between closing and opening.
     */
    public PopupWindow popupWindow;

    public FerryPassesInUseAdapter(Activity activity, List<FerrySDKGroupedPassModel> ticketModelList) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        this.ticketModelList = ticketModelList;
        layoutInflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        margin20 = (int) activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = (int) activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowFerryPassInuseBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_ferry_pass_inuse, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    /**
     * ViewHolder class
     **/
    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryPassInuseBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        private MyViewHolder(RowFerryPassInuseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once per holder rather than in bind, so recycled rows do not
            // collect duplicates. The redirect happens only when the host is a
            // FerryWalletActivity; other hosts ignore the tap.
            binding.tvViewTicket.setOnClickListener(view -> {
                if (activity instanceof FerryWalletActivity)
                    ((FerryWalletActivity) activity).redirectToTicketActivation();
            });

            binding.tvViewTicket.setBackground(RLUtils.getTintedDrawable(app.getConfig().getPrimaryColorInt(), R.drawable.rounded_corners_fsdk_black_50_fill, activity));

            binding.ivInfo.setOnClickListener(view -> {
                // The position is read at click time, so the text comes from the row now bound to
                // this holder. Null or empty information means no tooltip.
                String ticketInformation = ticketModelList.get(getAdapterPosition()).getTicketInformation();
                if (TextUtils.isEmpty(ticketInformation))
                    return;

                // A tap while a tooltip is open only closes it; the next tap opens a fresh one.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                View popupView = layoutInflater.inflate(R.layout.layout_ferry_tooltip, null);
                int arr[] = new int[2];
                binding.ivInfo.getLocationOnScreen(arr);
                popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                AppCompatTextView text = popupView.findViewById(R.id.text);
                text.setText(ticketInformation);
                LinearLayout llMain = popupView.findViewById(R.id.llMain);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llMain.getLayoutParams();
                int width;
                // The width is twice the gap from the icon to the nearer screen edge, less
                // margin20, and the margin puts the box midpoint at arr[0] + margin12. For
                // example, with screenWidth 1080, margin20 40 and margin12 20, arr[0] 900 gives
                // width (1080 - 900 - 40) * 2 = 280 and rightMargin 180 - 140 - 20 = 20; arr[0]
                // 200 gives width 320 and leftMargin 200 - 160 + 20 = 60.
                if (arr[0] > (screenWidth / 2)) {
                    width = (screenWidth - arr[0] - margin20) * 2;
                    lp.rightMargin = (screenWidth - arr[0]) - width / 2 - margin12;
                } else {
                    width = 2 * (arr[0] - margin20);
                    lp.leftMargin = arr[0] - width / 2 + margin12;
                }
                lp.width = width;
                lp.topMargin = arr[1];

                // Any touch closes the tooltip, and returning false lets the popup still handle
                // that touch as usual.
                popupWindow.setTouchInterceptor((v, event) -> {
                    popupWindow.dismiss();
                    return false;
                });
                popupWindow.setOnDismissListener(() -> popupWindow = null);
                popupWindow.showAsDropDown(binding.ivInfo);
            });
        }

        private void bind(int position) {

            FerrySDKGroupedPassModel ferrySDKGroupedPassModel = ticketModelList.get(position);

            // Even positions get white and odd positions light gray, giving striped rows.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, (position % 2 == 0 ? R.color.white : R.color.gray_light)));
            // The count is the size of the group's passes list, so three passes show "3 Active
            // Ticket".
            binding.tvActiveTicket.setText(ferrySDKGroupedPassModel.getPasses().size() + " Active Ticket");
            binding.tvName.setText(ferrySDKGroupedPassModel.getProductName());
        }
    }
}
