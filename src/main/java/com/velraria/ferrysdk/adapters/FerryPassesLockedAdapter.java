/*
 * Lists grouped passes that are locked, one row each with the product name and remaining quantity,
 * a padlock that explains the lock in a dialog, and an info icon that opens a tooltip. The in-use
 * and usable lists are taken only to count them, so this list's row stripes continue after their
 * rows. Click listeners are attached once per MyViewHolder, and bind fills text and colour per
 * position. The shared popupWindow field tracks the single open tooltip, and the info handler
 * toggles it.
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryPassLockedBinding;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryPassesLockedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Member variables
     **/
    private List<FerrySDKGroupedPassModel> ticketModelList, inUseList, useableList;
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Pixel sizes of the _15sdp and _8sdp dimensions and the screen width, read once for tooltip
     * placement.
     */
    private int margin20, margin12, screenWidth;
    /**
     * Null while no tooltip is open, because the dismiss listener clears it; the info handler
     * checks it to decide whether to close or open.
     */
    public PopupWindow popupWindow;

    public FerryPassesLockedAdapter(Activity activity, List<FerrySDKGroupedPassModel> ticketModelList,
                                    List<FerrySDKGroupedPassModel> inUseList, List<FerrySDKGroupedPassModel> useableList) {
        this.activity = activity;
        this.ticketModelList = ticketModelList;
        this.inUseList = inUseList;
        this.useableList = useableList;
        layoutInflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        margin20 = (int) activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = (int) activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowFerryPassLockedBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_ferry_pass_locked, parent, false);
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

        private RowFerryPassLockedBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        private MyViewHolder(RowFerryPassLockedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The dialog has no title and a single OK button that only closes it.
            binding.icPadlock.setOnClickListener(view -> {
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(null)
                        .setMessage(R.string.fsdk_ticket_lock_body)
                        .setPositiveButton("OK", null)
                        .show();
            });

            binding.ivInfo.setOnClickListener(view -> {
                    // Read at click time, so the text matches the row now bound to this holder.
                    // Null or empty information means no tooltip.
                    String ticketInformation = ticketModelList.get(getAdapterPosition()).getTicketInformation();
                    if (TextUtils.isEmpty(ticketInformation))
                        return;

                    // A tap while a tooltip is open only closes it; the next tap opens a fresh
                    // one.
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
                    // margin20, and the margin centres the box at arr[0] + margin12. For example,
                    // with screenWidth 1080, margin20 40 and margin12 20, arr[0] 900 gives width
                    // 280 and rightMargin 20, and arr[0] 200 gives width 320 and leftMargin 60.
                    if (arr[0] > (screenWidth/2)) {
                        width = (screenWidth - arr[0] - margin20) * 2;
                        lp.rightMargin = (screenWidth - arr[0]) - width / 2 - margin12;
                    } else {
                        width = 2 * (arr[0] - margin20);
                        lp.leftMargin = arr[0] - width / 2 + margin12;
                    }
                    lp.width = width;
                    lp.topMargin = arr[1];

                    // Any touch closes the tooltip, and returning false leaves the touch to be
                    // handled as usual.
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

            // The stripe index counts the usable and in-use rows first. For example, position 0
            // with 3 usable and 2 in-use rows gives index 5, which is odd, so the row is light
            // gray. Both lists must be non-null here.
            int index = position + useableList.size() + inUseList.size();

            binding.clMain.setBackgroundColor(ContextCompat.getColor(activity, (index % 2 == 0 ? R.color.white : R.color.gray_light)));
            binding.tvName.setText(ferrySDKGroupedPassModel.getProductName());
            // Shows the available quantity, while usable rows show the total quantity.
            binding.tvAvailableQty.setText(ferrySDKGroupedPassModel.getAvailableQuantity() + " remaining");
        }
    }
}
