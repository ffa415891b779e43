/*
 * Lists InfoMenu entries as rows with a title and an icon resource. A tap opens WebActivity with
 * the entry's URL and title in the extras "more_info_url" and "more_info_title". The list is held
 * by reference and read by position on each bind.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.WebActivity;
import com.velraria.databinding.MoreInfoRowLayoutBinding;
import com.velraria.extras.InfoMenu;
import com.velraria.utils.AppUtils;

import java.util.List;

public class MoreInfoAdapter extends RecyclerView.Adapter<MoreInfoAdapter.ViewHolder> {

    private Activity activity;
    private List<InfoMenu> navList;

    public MoreInfoAdapter(Activity activity, List<InfoMenu> navList) {
        this.activity = activity;
        this.navList = navList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MoreInfoRowLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.more_info_row_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The click lambda captures this entry, so a tap sends whatever entry was last bound to
        // the holder.
        InfoMenu menu = navList.get(position);
        holder.binding.text.setText(menu.getTitle());
        // getIcon must be a drawable resource id, because it is passed straight to
        // setImageResource.
        holder.binding.ivIcon.setImageResource(menu.getIcon());

        holder.binding.lnr.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            bundle.putString("more_info_url", menu.getUrl());
            bundle.putString("more_info_title", menu.getTitle());
            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, bundle);
        });

    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list must be non-null before the RecyclerView first
        // asks for the count.
        return navList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MoreInfoRowLayoutBinding binding;

        public ViewHolder(MoreInfoRowLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
