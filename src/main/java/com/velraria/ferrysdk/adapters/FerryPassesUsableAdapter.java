/*
 * Lists grouped passes that can be used now and lets the user pick how many of each to use with
 * plus and minus buttons, which change the model's pending use quantity in place. Each row also
 * has an info tooltip and an expiration tooltip, tracked by two separate fields, so one of each
 * can be open at once. Listeners are attached once per MyViewHolder and read the holder's current
 * position at click time. After a quantity change, notifyItemChanged rebinds the row so bind shows
 * the new count. The in-use list is only counted, so striping continues after its rows.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryPassUsableBinding;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryPassesUsableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**Member variables**/
    private List<FerrySDKGroupedPassModel> ticketModelList, inUseList;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Pixel sizes of the _15sdp and _8sdp dimensions and the screen width, read once for tooltip
     * placement.
     */
    private int margin20, margin12, screenWidth;
    /**
     * Each field is null while its tooltip is closed, because its own dismiss listener clears it.
     */
    public PopupWindow popupWindow, expPopupWindow;

    public FerryPassesUsableAdapter(Activity activity, List<FerrySDKGroupedPassModel> ticketModelList, List<FerrySDKGroupedPassModel> inUseList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        this.inUseList = inUseList;
        layoutInflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        margin20 = (int) activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = (int) activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowFerryPassUsableBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_ferry_pass_usable, parent, false);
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
        // A null list counts as empty.
        return ticketModelList != null ? ticketModelList.size() : 0;
    }

    /**ViewHolder class**/
    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryPassUsableBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        private MyViewHolder(RowFerryPassUsableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.ivPlus.setOnClickListener(view -> {
                    int pos = getAdapterPosition();
                    // The quantity rises only while it is below the group's maximum usage. With a
                    // maximum of 2, taps go from 0 to 1 to 2, and a third tap shows the toast
                    // instead.
                    if (ticketModelList.get(pos).getMaximumUsage() > ticketModelList.get(pos).getPendingUseQty()) {
                        ticketModelList.get(pos).addPendingUseQty(1);
                        // Rebinding the row is what updates tvTotalCount; changing the model alone
                        // does not refresh the view.
                        notifyItemChanged(pos);
                    } else {
                        String msg = "The maximum usage per activation for " + ticketModelList.get(pos).getProductName() + " is " + ticketModelList.get(pos).getMaximumUsage();
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
            });

            binding.ivMinus.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                // Subtracts one from the same model field the plus button raises, then rebinds the
                // row.
                ticketModelList.get(pos).addPendingUseQty(-1);
                notifyItemChanged(pos);
            });

            binding.ivInfo.setOnClickListener(view -> {
                    // Null or empty information text means no tooltip for this row.
                    String ticketInformation = ticketModelList.get(getAdapterPosition()).getTicketInformation();
                    if (TextUtils.isEmpty(ticketInformation))
                        return;

                    // Only popupWindow is checked here; the expiration tooltip is tracked
                    // separately.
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
                    // The width is twice the gap to the nearer screen edge, less margin20, with
                    // the box midpoint at arr[0] + margin12. For example, screenWidth 1080,
                    // margin20 40, margin12 20 and arr[0] 900 give width 280 and rightMargin 20.
                    if (arr[0] > (screenWidth/2)) {
                        width = (screenWidth - arr[0] - margin20) * 2;
                        lp.rightMargin = screenWidth - arr[0] - width / 2 - margin12;
                    } else {
                        width = 2 * (arr[0] - margin20);
                        lp.leftMargin = arr[0] - width / 2 + margin12;
                    }
                    lp.width = width;
                    lp.topMargin = arr[1];

                    popupWindow.setTouchInterceptor((v, event) -> {
                        popupWindow.dismiss();
                        return false;
                    });
                    popupWindow.setOnDismissListener(() -> popupWindow = null);
                    popupWindow.showAsDropDown(binding.ivInfo);
            });

            binding.llPassExpiration.setOnClickListener(view -> {
                    // Shows the group's date string as given; with no string, the tap does
                    // nothing.
                    String stringdateArray = ticketModelList.get(getAdapterPosition()).getStringdateArray();
                    if (TextUtils.isEmpty(stringdateArray))
                        return;

                    if (expPopupWindow != null) {
                        expPopupWindow.dismiss();
                        return;
                    }
                    // Uses the left-anchored tooltip layout instead of the centred one.
                    View popupView = layoutInflater.inflate(R.layout.layout_ferry_tooltip_left, null);
                    int arr[] = new int[2];
                    binding.llPassExpiration.getLocationOnScreen(arr);
                    expPopupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT);
                    AppCompatTextView text = popupView.findViewById(R.id.text);
                    text.setText(stringdateArray);
                    LinearLayout llMain = popupView.findViewById(R.id.llMain);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llMain.getLayoutParams();
                    int width;
                    if (arr[0] > (screenWidth/2)) {
                        width = (screenWidth - arr[0] - margin20) * 2;
                        lp.rightMargin = screenWidth - arr[0] - width / 2 - margin12;
                    } else {
                        // On the left half, the box starts at the control's x and spans three
                        // quarters of the screen whatever the control's position, for example 810
                        // pixels on a 1080-pixel screen.
                        width = (int) (0.75f * screenWidth);
                        lp.leftMargin = arr[0];
                    }
                    lp.width = width;
                    lp.topMargin = arr[1];

                    expPopupWindow.setTouchInterceptor((v, event) -> {
                        expPopupWindow.dismiss();
                        return false;
                    });
                    // Clearing only expPopupWindow leaves any open info tooltip unaffected.
                    expPopupWindow.setOnDismissListener(() -> expPopupWindow = null);
                    expPopupWindow.showAsDropDown(binding.llPassExpiration);
            });
        }

        private void bind(int position) {

            FerrySDKGroupedPassModel ferrySDKGroupedPassModel = ticketModelList.get(position);

            // Stripes continue after the in-use rows, so position 0 with 2 in-use rows gives index
            // 2 and a white row.
            int index = position + inUseList.size();

            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, (index % 2 == 0 ? R.color.white : R.color.gray_light)));
            binding.tvName.setText(ferrySDKGroupedPassModel.getProductName());
            // Shows the total quantity, so a total of 5 reads "5 remaining".
            binding.tvAvailableQty.setText(ferrySDKGroupedPassModel.getTotalQuantity() + " remaining");
            binding.tvTotalCount.setText(ferrySDKGroupedPassModel.getPendingUseQty().toString());
        }
    }
}
