/*
 * Lists the coupons in couponHolds, each row showing its code and discount with a delete icon.
 * Removal is handed to the host activity, which has to be a FerrySDKCheckoutActivity or a
 * FerrySDKOnepageCheckoutActivity; the adapter does not change couponHolds itself. The tour
 * configs are read from the property config manager once, at construction.
 */
package com.velraria.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.activities.FerrySDKCheckoutActivity;
import com.velraria.activities.FerrySDKOnepageCheckoutActivity;
import com.velraria.databinding.RowFerryCouponBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.AppTourConfig;
import com.velraria.models.CouponHold;

import java.util.List;

public class FerryCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private LayoutInflater layoutInflater;
    private FerryApp app;
    /**
     * Held as given and may be null, in which case no rows are shown.
     */
    List<CouponHold> couponHolds;
    private AppTourConfig[] appTourConfigs;

    public FerryCouponAdapter(Activity activity, List<CouponHold> couponHolds) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.couponHolds = couponHolds;
        appTourConfigs = app.getPropertyConfigManager().getAppTourConfig();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ferry_coupon, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return couponHolds != null ? couponHolds.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryCouponBinding binding;

        private MyViewHolder(RowFerryCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position ) {
            final CouponHold couponHold = couponHolds.get(position);

            // The coupon code is placed in parentheses inside a fixed English title.
            binding.tvCouponTitle.setText("Coupon Applied (" + couponHold.getCouponCode() + ")");

            // The "%.2f" format uses the default locale and two decimal places, so a discount of
            // 12.5 shows as "-$12.50"; the locale decides the decimal separator.
            binding.tvCouponAmount.setText("-$" + String.format("%.2f", couponHold.getTotalDiscount()));

            // Each host type is checked on its own; with any other host the tap does nothing, and
            // this adapter's list is not touched here.
            binding.ivDelete.setOnClickListener(v -> {
                if (activity instanceof FerrySDKCheckoutActivity){
                    ((FerrySDKCheckoutActivity)activity).removeCoupon(couponHold);
                }

                if (activity instanceof FerrySDKOnepageCheckoutActivity){
                    ((FerrySDKOnepageCheckoutActivity)activity).removeCoupon(couponHold);
                }
            });


        }
    }
}
