/*
 * Shows a list of stored payment cards as rows, each with a card-brand logo, the card number text
 * and a marker telling whether the card is the default. Taps go to the hosting activity, but only
 * when it is a FerrySDKManagePaymentsActivity. A tap on the marker asks to make that card the
 * default, and a tap anywhere else on the row asks to edit it. The adapter keeps the list
 * reference it is given and reads it at both bind and click time, so changes to that list appear
 * only after the caller notifies the adapter.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.PaymentMethodQuery;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKManagePaymentsActivity;
import com.velraria.ferrysdk.databinding.RowFerryPaymentMethodBinding;

import java.util.List;
import java.util.Locale;

public class FerryPaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<PaymentMethodQuery.StoredPayment> storedPaymentList;

    /**
     * Both arguments are stored as given; a null list is allowed and counts as empty in
     * getItemCount.
     */
    public FerryPaymentMethodAdapter(Activity activity, List<PaymentMethodQuery.StoredPayment> storedPaymentList){
        this.activity = activity;
        this.storedPaymentList = storedPaymentList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated through data binding with attachToRoot false, because RecyclerView
        // attaches the returned view itself.
        RowFerryPaymentMethodBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),  R.layout.row_ferry_payment_method, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns MyViewHolder, so this check passes for every holder
        // this adapter creates.
        if (holder instanceof MyViewHolder)
            ((MyViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return storedPaymentList != null ? storedPaymentList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFerryPaymentMethodBinding binding;

        private MyViewHolder(RowFerryPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once per holder and look up the position when the click happens,
            // because a recycled holder shows different rows over its life.
            binding.ivIsDefault.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // While the row is being removed or before layout has run, the position is
                // NO_POSITION (-1); the click is dropped then instead of indexing the list with
                // -1.
                if (position == RecyclerView.NO_POSITION) return;
                PaymentMethodQuery.StoredPayment storedPayment = storedPaymentList.get(position);
                if (activity instanceof FerrySDKManagePaymentsActivity)
                    ((FerrySDKManagePaymentsActivity) activity).setDefaultStoredPayment(storedPayment);
            });
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                PaymentMethodQuery.StoredPayment storedPayment = storedPaymentList.get(position);
                if (activity instanceof FerrySDKManagePaymentsActivity)
                    ((FerrySDKManagePaymentsActivity) activity).editStoredPayment(storedPayment);
            });
        }

        private void bind(int position){
            PaymentMethodQuery.StoredPayment storedPayment = storedPaymentList.get(position);
            // The card type is lower-cased with Locale.ROOT so the match in setImageIcon does not
            // depend on device language, e.g. "VISA" becomes "visa".
            setImageIcon(storedPayment.cardType().toLowerCase(Locale.ROOT));
            binding.tvCardData.setText(storedPayment.cardNumber());
            // Both branches set an image, so a recycled row never keeps the previous card's
            // default marker.
            if (storedPayment.isDefault())
                binding.ivIsDefault.setImageResource(R.drawable.circle_fsdk_tick_blue_fill);
            else binding.ivIsDefault.setImageResource(R.drawable.circle_fsdk_blue);
        }

        /**
         * Matches exact lower-case brand names, including the spaced forms "american express" and
         * "diners club"; any other type sets no image here.
         */
        private void setImageIcon(String cardType){
            if(cardType.equals("visa"))
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_visa_logo_black);
            else if(cardType.equals("mastercard"))
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_mastercard);
            else if(cardType.equals("discover"))
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_discover_black);
            else if(cardType.equals("jcb"))
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_jcb_black);
            else if(cardType.equals("american express"))
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_amex_black);
            else if(cardType.equals("diners club"))
                binding.ivCardImage.setImageResource(R.drawable.ic_fsdk_diners_club_black);
        }
    }

}
