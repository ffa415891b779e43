/*
 * Lists navigation menu links, one row per WebModel showing its title. Tapping a row acts on the
 * model's type. A phone type dials the url value as a number and an email type sends mail to it.
 * Any other type opens the model in FerrySDKWebActivity.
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
import com.velraria.activities.FerrySDKWebActivity;
import com.velraria.databinding.RowNavigationWeblinkBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.WebModel;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.Utils;

import java.util.List;

/**
 * RecyclerView adapter for the WebModel entity
 * Offers support to show different types of links on the navigation
 */
public class FerryMenuWeblinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private FerryApp app;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<WebModel> webModelList;

    /**
     * Instantiates a new Ferry menu weblink adapter.
     *
     * @param activity the activity
     * @param webModelList the links to show
     */
    public FerryMenuWeblinkAdapter(Activity activity, List<WebModel> webModelList) {
        this.activity = activity;
        this.webModelList = webModelList;
        // The cast throws ClassCastException if the host application is not a FerryApp.
        this.app = (FerryApp) activity.getApplication();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowNavigationWeblinkBinding binding = DataBindingUtil.inflate
                (
                        LayoutInflater.from
                                (
                                        parent.getContext()
                                ), R.layout.row_navigation_weblink, parent, false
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
        return webModelList != null ? webModelList.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowNavigationWeblinkBinding binding;


        private MyViewHolder(RowNavigationWeblinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


        private void bind(final int pos) {
            WebModel webModel = webModelList.get(pos);
            binding.tvTitle.setText(webModel.getTitle());

            // The listener holds this bind's webModel, so rebinding a recycled row points the tap
            // at the new item.
            binding.getRoot().setOnClickListener(view -> {
                // Type matching ignores case, so "Phone" and "PHONE" both dial. getType must not
                // be null, because compareToIgnoreCase is called on it.
                if( webModel.getType().compareToIgnoreCase("phone") == 0 ) {
                    Utils.dialPhoneNumber(webModel.getUrl(), activity);
                } else if( webModel.getType().compareToIgnoreCase("email") == 0 ) {
                    Utils.sendEmail(webModel.getUrl(), activity);
                } else {
                    // Any other type passes the whole model to the web activity as a Parcelable
                    // under "web_key"; the receiving side must read that same key.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("web_key", webModel);
                    RLUtils.callActivityWithExtras(activity, FerrySDKWebActivity.class, false, bundle);
                }
            });
        }

    }
}
