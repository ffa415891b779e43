/*
 * Lists stored payment cards in a RecyclerView, with each row showing a brand logo, the card
 * number text and a marker for whether the card is the default. Rows are inflated through data
 * binding, and bind reads the item at its position from the list passed to the constructor. The
 * two click listeners are set up once for each holder and look up the row's current position when
 * tapped. They hand the card to the hosting activity only when it is a
 * FerrySDKManagePaymentsActivity.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.PaymentMethodQuery;
import com.velraria.R;
import com.velraria.activities.FerrySDKManagePaymentsActivity;
import com.velraria.databinding.RowFerryPaymentMethodBinding;

import java.util.List;
import java.util.Locale;

public class FerryPaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /* Variables */
    private Activity activity;
    /**
     * May be null, in which case getItemCount reports zero rows. The list is stored as given, so
     * later changes the caller makes to it show up on the next bind.
     */
    private List<PaymentMethodQuery.StoredPayment> storedPaymentList;

    /* Constructor */
    public FerryPaymentMethodAdapter(Activity activity,
                                     List<PaymentMethodQuery.StoredPayment> storedPaymentList) {
        this.activity = activity;
        this.storedPaymentList = storedPaymentList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFerryPaymentMethodBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_ferry_payment_method, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bind is never called against a null list.
        return storedPaymentList != null ? storedPaymentList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryPaymentMethodBinding binding;

        private MyViewHolder(RowFerryPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are attached in the constructor, not in bind, so they must resolve the row
            // at click time through getAdapterPosition instead of capturing a bound position that
            // recycling would make stale.
            binding.ivIsDefault.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // NO_POSITION is reported while the row is being removed or laid out; without this
                // check the list lookup below would throw on index -1.
                if (pos == RecyclerView.NO_POSITION) return;
                PaymentMethodQuery.StoredPayment storedPayment = storedPaymentList.get(pos);
                // With any other host activity the tap is ignored.
                if (activity instanceof FerrySDKManagePaymentsActivity)
                    ((FerrySDKManagePaymentsActivity) activity).setDefaultStoredPayment(storedPayment);
            });

            // A tap on the default marker is handled by its own listener above, so only taps
            // elsewhere on the row open the card for editing.
            binding.getRoot().setOnClickListener(v -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                PaymentMethodQuery.StoredPayment storedPayment = storedPaymentList.get(pos);
                if (activity instanceof FerrySDKManagePaymentsActivity)
                    ((FerrySDKManagePaymentsActivity) activity).editStoredPayment(storedPayment);
            });
        }

        private void bind(int pos) {
            PaymentMethodQuery.StoredPayment storedPayment = storedPaymentList.get(pos);

            // Lower-casing with Locale.ROOT keeps the match in setImageIcon independent of the
            // device locale, e.g. "VISA" becomes "visa" and "American Express" becomes "american
            // express".
            setImageIcon(storedPayment.getCardType().toLowerCase(Locale.ROOT));
            binding.tvCardData.setText(storedPayment.getCardNumber());
            // Both branches set an image, so a recycled holder never keeps the previous card's
            // default state.
            if (storedPayment.isDefault())
                binding.ivIsDefault.setImageResource(R.drawable.circle_fsdk_tick_blue_fill);
            else
                binding.ivIsDefault.setImageResource(R.drawable.circle_fsdk_blue);
        }

        /**
         * Exact, case-sensitive comparisons against lowercase brand names; a name outside these
         * six sets no image.
         */
        private void setImageIcon(String icon) {

            if (icon.equals("visa")) {
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_visa_logo_black);
            } else if (icon.equals("mastercard")) {
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_mastercard);
            } else if (icon.equals("discover")) {
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_discover_black);
            } else if (icon.equals("jcb")) {
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_jcb_black);
            } else if (icon.equals("american express")) {
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_amex_black);
            } else if (icon.equals("diners club")) {
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_diners_club_black);
            }
        }
    }
}
