/*
 * Shows one switch row per NotificationOption and writes the user's toggles straight back into the
 * shared option list. After each toggle it asks the host to update the subscription, but only when
 * the host is a FerrySDKNotificationActivity. Binding sets only the title and the checked state.
 * The change listener is set once per holder, in its constructor.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKNotificationActivity;
import com.velraria.databinding.RowFerryNotificationBinding;
import com.velraria.extras.NotificationOption;

import java.util.List;

/**
 * RecyclerView adapter to configure notification switches
 */
public class FerryNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * May be null, giving zero rows. The switch listener writes into this same list.
     */
    private List<NotificationOption> notificationModelList;


    /**
     * Instantiates a new Ferry notification adapter.
     *
     * @param activity the activity
     */
    public FerryNotificationAdapter(Activity activity, List<NotificationOption> notificationModelList) {
        this.activity = activity;
        this.notificationModelList = notificationModelList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryNotificationBinding binding = DataBindingUtil.inflate
                (
                        LayoutInflater.from
                                (
                                        parent.getContext()
                                ), R.layout.row_ferry_notification, parent, false
                );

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
        return notificationModelList != null ? notificationModelList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryNotificationBinding binding;


        private MyViewHolder(RowFerryNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once per holder. It looks up the row with getAdapterPosition when the tap
            // happens rather than using a bound index, so it follows the holder across recycling.
            binding.switchButton.setOnCheckedChangeListener((view, isChecked) -> {
                int pos = getAdapterPosition();
                // NO_POSITION is -1, returned when the holder has no adapter position, such as
                // during removal; the toggle is then ignored.
                if (pos < 0) return;
                // The list is updated before the activity is told, so the subscription update sees
                // the new value.
                notificationModelList.get(pos).setActive(isChecked);
                if( activity instanceof FerrySDKNotificationActivity )
                    ((FerrySDKNotificationActivity)activity).updateNotificationSubscription();
            });
        }


        private void bind(final int pos) {
            NotificationOption notificationOption = notificationModelList.get(pos);
            binding.tvName.setText(notificationOption.getTitle());
            // The listener is already attached, so when a recycled switch's state differs from
            // this option's, setChecked fires it: it writes the same value back and triggers a
            // subscription update.
            binding.switchButton.setChecked(notificationOption.getActive());
        }

    }
}
