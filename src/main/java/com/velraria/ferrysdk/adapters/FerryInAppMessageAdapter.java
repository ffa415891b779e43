/*
 * Shows a list of in-app messages, one title per row. A tap on a row's info icon opens a
 * full-screen popup tooltip holding that message's body. Rows are inflated through data binding
 * and filled by position. At most one tooltip exists at a time, held in the shared popupWindow
 * field: a tap while it shows dismisses it, the dismiss listener clears the field, and the next
 * tap builds a fresh one.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryInappMessageBinding;
import com.velraria.ferrysdk.models.InAppMessageModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryInAppMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<InAppMessageModel> listInAppMessages;
    private LayoutInflater layoutInflater;

    private int margin20;
    private int margin12;
    private int screenWidth;
    private Typeface latoBold;
    /**
     * The tooltip now showing, or null; one field for every row, so only one tooltip is open
     * across the whole list.
     */
    public PopupWindow popupWindow;

    /**
     * Resolves the font, the inflater, two dimension sizes and the screen width once per adapter
     * instead of once per row.
     */
    public FerryInAppMessageAdapter(Activity activity, List<InAppMessageModel> listInAppMessages) {
        this.activity = activity;
        this.listInAppMessages = listInAppMessages;
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(R.dimen._15sdp);
        margin12 = activity.getResources().getDimensionPixelSize(R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RowFerryInappMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_ferry_inapp_message, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.bind(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return listInAppMessages != null ? listInAppMessages.size(): 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryInappMessageBinding binding;

        private MyViewHolder(RowFerryInappMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder but reads the adapter position on each tap, so a recycled
            // holder shows the body of the message it now displays.
            binding.ivInfo.setOnClickListener(v -> {
                String notificationBody = listInAppMessages.get(getAdapterPosition()).getNotificationBody();
                if (TextUtils.isEmpty(notificationBody)) return;

                // A tap while any tooltip is open only closes it, so a second tap is needed to
                // open this row's tooltip.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    View view = layoutInflater.inflate(R.layout.layout_ferry_tooltip_right, null);
                    final int[] location = new int[2];
                    // The icon's screen y becomes the bubble's top margin, which puts the bubble
                    // level with the tapped icon.
                    binding.ivInfo.getLocationOnScreen(location);
                    popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    AppCompatTextView tvDescription = view.findViewById(R.id.text);
                    tvDescription.setText(notificationBody);

                    LinearLayout llMain = view.findViewById(R.id.llMain);
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) llMain.getLayoutParams();
                    linearLayoutParams.width = 1000;
                    linearLayoutParams.topMargin = location[1];

                    // Any touch dismisses the popup, and returning false lets the touch still
                    // reach its views.
                    popupWindow.setTouchInterceptor((v1, event) -> {
                        popupWindow.dismiss();
                        return false;
                    });

                    // Clearing the field here covers every way the popup closes, so the next tap
                    // always builds a new one.
                    popupWindow.setOnDismissListener(() -> {
                        popupWindow = null;
                    });

                    popupWindow.showAsDropDown(binding.ivInfo);
                }
            });
        }

        private void bind(int position) {
            InAppMessageModel model = listInAppMessages.get(position);
            binding.tvTitle.setText(model.getNotificationTitle());
        }

    }
}
