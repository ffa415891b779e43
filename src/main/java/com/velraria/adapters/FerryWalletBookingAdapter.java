/*
 * Shows wallet bookings as foldable cards, one per GroupedBarcode, each with an overview face and
 * an expanded content face that mostly show the same data. Each bind lists the product names of
 * every barcode in the group. The first barcode alone supplies the dates, colours, wallet rule, QR
 * content, scan counts and order id. Settings come from the FerryApp: tour configs are read once
 * in the constructor, while the app config, wallet rules and the ferry timezone are read on each
 * bind. Tapping a card toggles its fold. The reservation button opens FerrySDKHBSelfServeActivity
 * with an OrderModel holding the first barcode's order id.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.zxing.EncodeHintType;
import com.velraria.R;
import com.velraria.activities.FerrySDKHBSelfServeActivity;
import com.velraria.databinding.RowCsdkFoldableBookingBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.AppConfig;
import com.velraria.models.AppTourConfig;
import com.velraria.models.AppWalletRule;
import com.velraria.models.Barcode;
import com.velraria.models.GroupedBarcode;
import com.velraria.models.OrderModel;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.TourUtils;
import com.velraria.utils.Utils;
import com.velraria.utils.UtilsKt;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import net.glxn.qrgen.android.QRCode;

public class FerryWalletBookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private LayoutInflater layoutInflater;
    List<GroupedBarcode> groupedBarcodes;
    /**
     * Read once at construction, so later changes to the tour configs are not seen by this
     * adapter.
     */
    private AppTourConfig[] appTourConfigs;
    private FerryApp app;

    public FerryWalletBookingAdapter(Activity activity, List<GroupedBarcode> routeBarcodeList) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        groupedBarcodes = routeBarcodeList;
        appTourConfigs = app.getPropertyConfigManager().getAppTourConfig();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCsdkFoldableBookingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_csdk_foldable_booking, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return groupedBarcodes != null ? groupedBarcodes.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCsdkFoldableBookingBinding binding;

        private MyViewHolder(final RowCsdkFoldableBookingBinding binding) {
            super(binding.getRoot());
            // Any tap on the card toggles between folded and unfolded.
            binding.getRoot().setOnClickListener(view -> binding.foldingCell.toggle(true));
            this.binding = binding;
        }

        private void bind(int position) {
            GroupedBarcode groupedBarcode = groupedBarcodes.get(position);
            // Holders are recycled, so the cell is folded again here; otherwise a card opened for
            // one row would appear open for another.
            binding.foldingCell.fold(true);
            // A group with no barcodes would throw here; every bind assumes at least one.
            Barcode barcode = groupedBarcode.getBarcodes().get(0);
            Log.d("hbappDebug", "date is " + barcode.getTourDate() + " " + barcode.getTourTimeStart());
            // Tour date and start time are joined and parsed as "MM/dd/yyyy HH:mm:ss" in the
            // configured ferry timezone. The resulting moment drives both the inactive check and
            // the sailing date or time shown below.
            Date barcodeUsedUntilDate = RLDateUtils.getDate(barcode.getTourDate() + " " + barcode.getTourTimeStart(), "MM/dd/yyyy HH:mm:ss", app.getFerryConfig().getFerryConfigLocal().getTimezone());
            // Gives one product name per line, in barcode order, keeping duplicates.
            String ticketContent = Collections2.transform(groupedBarcode.getBarcodes(), new Function<Barcode, String>() {
                        @Override
                        public String apply(Barcode input) {
                            return input.getProductName();
                        }
                    })
                    .stream().collect(Collectors.joining("\n"));
            // When the sailing moment is past, the reservation button is hidden at the visibility
            // step below, unless the coupon branch shows it again.
            boolean isInActive = Utils.isPastEvent(barcodeUsedUntilDate);
            binding.ticketContent.tvTickets.setText(ticketContent);
            AppConfig appConfig = app.getPropertyConfigManager().getAppConfig();
            int primaryColor = activity.getColor(R.color.primaryColor);
            // The same colour is worked out three times, from the app config, the app primary
            // colour and the booking type id, and set on both headers and the button.
            binding.ticketOverview.header.setBackgroundColor(UtilsKt.getCustomColorForTicket(appConfig, primaryColor, barcode.getBookingTypeId()));
            binding.ticketContent.header.setBackgroundColor(UtilsKt.getCustomColorForTicket(appConfig, primaryColor, barcode.getBookingTypeId()));
            binding.ticketContent.btnViewThisReservation.setBackgroundColor(UtilsKt.getCustomColorForTicket(appConfig, primaryColor, barcode.getBookingTypeId()));
            // Counts barcodes, not people fields; for example, a group of 3 barcodes shows "3 Pax"
            // on both faces.
            String content = groupedBarcode.getBarcodes().size() + " Pax";
            binding.ticketContent.tvName.setText(content);
            binding.ticketOverview.tvName.setText(content);
            binding.ticketContent.tvBookingId.setText(groupedBarcode.getBookingId());
            binding.ticketOverview.tvBookingId.setText(groupedBarcode.getBookingId());
            AppWalletRule appWalletRule = app.getPropertyConfigManager().getWalletRule(barcode.getProductId());
            // A wallet rule with hideQR hides the QR image and the scan message together.
            // Otherwise the QR encodes the ticket number when non-barcode tickets are enabled and
            // that number is not blank. Failing that, it encodes the booking id with a single
            // backslash character in front. The margin hint of "1" gives the QR bitmap a
            // one-module quiet zone.
            if (appWalletRule != null && appWalletRule.getHideQR()) {
                binding.ticketContent.ivQRCode.setVisibility(View.GONE);
                binding.ticketContent.tvScannedMessage.setVisibility(View.GONE);
            } else {
                binding.ticketContent.ivQRCode.setVisibility(View.VISIBLE);
                binding.ticketContent.tvScannedMessage.setVisibility(View.VISIBLE);
                if (app.getPropertyConfigManager().isEnableNonBarcodeTicket() && barcode.getTicketNumber() != null && !barcode.getTicketNumber().isBlank()) {
                    binding.ticketContent.ivQRCode.setImageBitmap(QRCode.from(barcode.getTicketNumber()).withHint(EncodeHintType.MARGIN, "1").bitmap());
                } else {
                    binding.ticketContent.ivQRCode.setImageBitmap(QRCode.from("\\" + groupedBarcode.getBookingId()).withHint(EncodeHintType.MARGIN, "1").bitmap());
                }
            }
            // Set on every bind because recycled holders keep the previous row's visibility.
            binding.ticketContent.btnViewThisReservation.setVisibility(isInActive ? View.GONE : View.VISIBLE);
            // The lambda captures this bind's first barcode, so the order id always comes from the
            // group's first ticket.
            binding.ticketContent.btnViewThisReservation.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                OrderModel orderModel = new OrderModel();
                orderModel.setOrderId(barcode.getOrderId());
                bundle.putParcelable("order", orderModel);
                RLUtils.callActivityWithExtras(activity, FerrySDKHBSelfServeActivity.class, false, bundle);
            });
            binding.ticketContent.llSecondaryInfo.setVisibility(View.VISIBLE);
            binding.ticketOverview.llSecondaryInfo.setVisibility(View.VISIBLE);
            binding.ticketContent.llFourthInfo.setVisibility(View.VISIBLE);
            binding.ticketOverview.tvPurchaseDate.setText(barcode.getDeparture());
            binding.ticketOverview.tvExpiresOn.setText(barcode.getDestination());
            binding.ticketContent.tvPurchaseDate.setText(barcode.getDeparture());
            binding.ticketContent.tvExpiresOn.setText(barcode.getDestination());
            // Notes start hidden on each bind and are shown only for a matching tour config with
            // non-empty notes, so a recycled holder does not keep old notes.
            binding.ticketContent.tvTicketNotes.setVisibility(View.GONE);
            // Lookup by booking type id; a null result leaves notes hidden and hideSailTime false.
            AppTourConfig appTourConfig = TourUtils.getAppTourConfig(appTourConfigs, barcode.getBookingTypeId());
            if (appTourConfig != null) {
                if (appTourConfig.getTicketNotes() != null) {
                    if (!(appTourConfig.getTicketNotes().isEmpty())) {
                        binding.ticketContent.tvTicketNotes.setVisibility(View.VISIBLE);
                        binding.ticketContent.tvTicketNotes.setText(appTourConfig.getTicketNotes());
                    }
                }
            }
            // Stays false both when there is no tour config and when its hideSailTime is null.
            boolean hideSailTime = false;
            if (appTourConfig != null && appTourConfig.getHideSailTime() != null) {
                hideSailTime = appTourConfig.getHideSailTime();
            }
            // Shows the date alone ("MM/dd/yyyy") when sail time is hidden, or date plus 12-hour
            // time otherwise, in the ferry timezone. The label below switches between the
            // sailing-date and sailing-time strings to match.
            String usedUntilDate = RLDateUtils.getDateString(barcodeUsedUntilDate, hideSailTime ? "MM/dd/yyyy" : "MM/dd/yyyy" + " h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
            binding.ticketContent.tvRemainingUse.setText(usedUntilDate);
            binding.ticketOverview.tvRemainingUse.setText(usedUntilDate);
            binding.ticketContent.tvSailingDateTime.setText(hideSailTime ? R.string.fsdk_sailing_date : R.string.fsdk_sailing_time);
            binding.ticketOverview.tvSailingDateTime.setText(hideSailTime ? R.string.fsdk_sailing_date : R.string.fsdk_sailing_time);
            if (barcode.getReturnTrip()) {
                binding.ticketContent.llThirdInfo.setVisibility(View.VISIBLE);
                binding.ticketOverview.llThirdInfo.setVisibility(View.VISIBLE);
                // The return values are parsed with the 12-hour pattern "MM/dd/yyyy h:mm a",
                // unlike the 24-hour "HH:mm:ss" used for the outbound time. Both fields must
                // arrive in that form.
                Date returnTIme = RLDateUtils.getDate(barcode.getReturnDate() + " " + barcode.getReturnStartTime(), "MM/dd/yyyy h:mm a", app.getFerryConfig().getFerryConfigLocal().getTimezone());
                String returnDateString = RLDateUtils.getDateString(returnTIme, hideSailTime ? "MM/dd/yyyy" : "MM/dd/yyyy" + " h:mm a", true, app.getFerryConfig().getFerryConfigLocal().getTimezone());
                binding.ticketContent.tvReturnTime.setText(returnDateString);
                binding.ticketOverview.tvReturnTime.setText(returnDateString);
                binding.ticketContent.tvReturnDateTime.setText(hideSailTime ? R.string.fsdk_return_date : R.string.fsdk_return_time);
                binding.ticketOverview.tvReturnDateTime.setText(hideSailTime ? R.string.fsdk_return_date : R.string.fsdk_return_time);
            } else {
                binding.ticketContent.llThirdInfo.setVisibility(View.GONE);
                binding.ticketOverview.llThirdInfo.setVisibility(View.GONE);
            }
            // For example, a count of 2 and a maxUse of 5 read "Scanned: 2 of 5".
            binding.ticketContent.tvScannedMessage.setText("Scanned: " + barcode.getCount() + " of " + barcode.getMaxUse());
            // Appending "" turns a null ticket type into "null", so the comparison cannot throw.
            // Coupons always show the reservation button, even for past events, and they overwrite
            // the departure and destination fields set above with "COUPON", the ticket number and
            // the usage count. This branch must therefore stay after those lines.
            if (appWalletRule != null && "coupon".equalsIgnoreCase(appWalletRule.getTicketType() + "")) {
                binding.ticketContent.btnViewThisReservation.setVisibility(View.VISIBLE);
                binding.ticketContent.tvDestination.setText("COUPON");
                binding.ticketOverview.tvDestination.setText("COUPON");
                binding.ticketContent.tvExpiresOn.setText(barcode.getTicketNumber());
                binding.ticketOverview.tvExpiresOn.setText(barcode.getTicketNumber());
                binding.ticketContent.tvTicket.setText("USAGE");
                binding.ticketOverview.tvTicket.setText("USAGE");
                binding.ticketContent.tvPurchaseDate.setText("Used " + barcode.getTimesUsed() + " time(s)");
                binding.ticketOverview.tvPurchaseDate.setText("Used " + barcode.getTimesUsed() + " time(s)");
            } else {
                // Non-coupon rows reset the labels from resources so a holder reused from a coupon
                // row loses its coupon text.
                binding.ticketContent.tvDestination.setText(R.string.fsdk_destination);
                binding.ticketOverview.tvDestination.setText(R.string.fsdk_destination);
                binding.ticketContent.tvTicket.setText(R.string.fsdk_departure);
                binding.ticketOverview.tvTicket.setText(R.string.fsdk_departure);
            }
        }
    }


}
