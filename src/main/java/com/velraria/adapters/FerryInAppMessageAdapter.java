/*
 * Lists in-app messages by title, and each row's info icon opens a tooltip popup showing that
 * message's body. One popupWindow field is shared by every row, so at most one tooltip is open at
 * a time. A tap on any icon while a tooltip is open only closes it, and the popup's dismiss
 * listener sets the field back to null. The bold font, inflater, margins and screen width are read
 * once in the constructor and reused to size each tooltip.
 */
package com.velraria.adapters;

import android.app.Activity;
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

import com.velraria.R;
import com.velraria.databinding.RowFerryInappMessageBinding;
import com.velraria.models.InAppMessageModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryInAppMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<InAppMessageModel> listInAppMessages;
    /**
     * Holds the open tooltip, or null when none is showing.
     */
    public PopupWindow popupWindow;
    private Typeface latoBold;
    private LayoutInflater layoutInflater;
    /**
     * Pixel sizes read once from sdp dimensions; the tooltip width is the screen width minus
     * margin20 and margin12.
     */
    private int margin20, margin12, screenWidth;

    public FerryInAppMessageAdapter(Activity activity, List<InAppMessageModel> listInAppMessages) {
        this.activity = activity;
        this.listInAppMessages = listInAppMessages;
        latoBold = ResourcesCompat.getFont(activity, R.font.lato_bold);
        layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        margin20 = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._15sdp);
        margin12 = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp);
        screenWidth = RLUtils.getScreenWidth(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFerryInappMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_ferry_inapp_message, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind(position);
        }
    }


    @Override
    public int getItemCount() {
        return listInAppMessages != null ? listInAppMessages.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryInappMessageBinding binding;


        private MyViewHolder(RowFerryInappMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener is set once per holder, so it looks up the position at tap time and not
            // at bind time.
            binding.ivInfo.setOnClickListener(view -> {

                // A negative position means the row has no adapter position at the moment, for
                // example while it is being removed.
                if (getAdapterPosition() < 0) return;
                String message = listInAppMessages.get(getAdapterPosition()).getNotificationBody();

                // A message with a null or empty body opens no tooltip.
                if (TextUtils.isEmpty(message)) return;

                // a second tap on the info icon closes the open tooltip
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                // Inflated without a parent because the popup, not a view tree, hosts this layout.
                View container = layoutInflater.inflate(R.layout.layout_ferry_tooltip_right, null);
                int[] location = new int[2];
                binding.ivInfo.getLocationOnScreen(location);
                // MATCH_PARENT on both sides, so the popup covers the screen and any touch reaches
                // the interceptor.
                popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                AppCompatTextView textView = container.findViewById(R.id.text);
                textView.setText(message);
                LinearLayout llMain = container.findViewById(R.id.llMain);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) llMain.getLayoutParams();
                // For example, with a screen 1080 px wide and margins of 40 and 21 px, the bubble
                // is 1019 px wide.
                layoutParams1.width = screenWidth - margin20 - margin12;
                // The bubble's top margin is set to the icon's y position on screen.
                layoutParams1.topMargin = location[1];
                // Any touch on the popup dismisses it. Returning false lets the popup still handle
                // that touch as usual.
                popupWindow.setTouchInterceptor((view1, motionEvent) -> {
                    popupWindow.dismiss();
                    return false;
                });
                // Clearing the field on every kind of dismiss lets the next tap open a new
                // tooltip.
                popupWindow.setOnDismissListener(() -> popupWindow = null);
                popupWindow.showAsDropDown(binding.ivInfo);
            });
        }

        /**
         * Binding only sets the title; the body is read when the icon is tapped.
         */
        private void bind(int position) {
            InAppMessageModel inAppMessage = listInAppMessages.get(position);
            binding.tvTitle.setText(inAppMessage.getNotificationTitle());
        }
    }
}
