/*
 * Shows the tickets of one tour group passed in the launching intent: a title coloured by booking
 * type, three decorative images loaded with Glide, and a list of ticket groups built from the
 * group's barcodes. onCreate binds the layout before calling configureAnimation and
 * configureTickets, since both write to the binding.
 */
package com.velraria.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.velraria.R;
import com.velraria.adapters.FerryWalletBookingAdapter;
import com.velraria.databinding.ActivityFerrySdkwalletBookingBinding;
import com.velraria.models.Barcode;
import com.velraria.models.GroupedBarcode;
import com.velraria.utils.RouteTicketUtils;
import com.velraria.utils.UtilsKt;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FerrySDKWalletBookingActivity extends Hilt_FerrySDKWalletBookingActivity {
    private ActivityFerrySdkwalletBookingBinding binding;
    private GroupedBarcode groupedBarcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkwallet_booking);
        configureAnimation();
        // The group is read only when the extra is present, but configureTickets then reads it
        // directly, so callers must supply the "passes_list" extra.
        if (getIntent().getParcelableExtra("passes_list") != null) {
            groupedBarcode = getIntent().getParcelableExtra("passes_list");
        }
        configureTickets(groupedBarcode);
    }

    private void configureTickets(GroupedBarcode groupedBarcode) {
        binding.tvTitle.setText(groupedBarcode.getTourName());
        // The header colour is looked up from the app config by this group's booking type id, with
        // the primary colour also passed in.
        binding.tvTitle.setBackgroundColor(UtilsKt.getCustomColorForTicket(app.getPropertyConfigManager().getAppConfig(), activity.getColor(R.color.primaryColor), groupedBarcode.getBookingTypeId()));
        boolean isIndy = app.getPropertyConfigManager().isUseIndividualBarcodes();
        List<Barcode> barcodeList = groupedBarcode.getBarcodes();

        List<GroupedBarcode> groupList;
        // The property setting picks which RouteTicketUtils grouping builds the rows, so the
        // adapter receives regrouped barcodes rather than the raw list.
        if (isIndy) {
            groupList = RouteTicketUtils.getIndividualBarcodes(barcodeList);
        } else {
            groupList = RouteTicketUtils.getTicketGroupedByBookingId(barcodeList);
        }

        // This only changes visibility, because configureAnimation has already loaded the images
        // into these views.
        if (app.getFerryConfig().getFerryConfigLocal().getHideTourTicketImages()) {
            binding.ivBird.setVisibility(View.GONE);
            binding.ivBoat.setVisibility(View.GONE);
            binding.ivSealion.setVisibility(View.GONE);
        }

        binding.rvTickets.setAdapter(new FerryWalletBookingAdapter(this, groupList));
    }

    private void configureAnimation() {
        Glide.with(this).load(R.drawable.img_boat).into(binding.ivBoat);
        Glide.with(this).load(R.drawable.img_bird).into(binding.ivBird);
        Glide.with(this).load(R.drawable.img_sealion).into(binding.ivSealion);
    }
}
