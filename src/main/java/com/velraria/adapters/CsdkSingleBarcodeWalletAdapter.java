/*
 * Fills a RecyclerView with one foldable ticket card per Barcode. Each card has an overview face
 * and a content face, and both show the same booking id, product name and purchase date. bind
 * reads colors and logo settings from FerryApp's config and works out from the booking type and
 * the wallet rule whether the card is a pass or a coupon. It fills the secondary-info rows to
 * match, then lets an optional StopRoute and the local ticket header color override the colors, in
 * that order. Tapping a card toggles its fold, and the content-face button opens the self-serve
 * screen for the ticket's order.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.EncodeHintType;
import com.velraria.R;
import com.velraria.activities.FerrySDKHBSelfServeActivity;
import com.velraria.databinding.RowCsdkFoldableBarcodeBinding;
import com.velraria.extras.FerryApp;
import com.velraria.models.AppWalletRule;
import com.velraria.models.Barcode;
import com.velraria.models.OrderModel;
import com.velraria.models.StopRoute;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.BarcodeUtils;

import java.util.List;

import net.glxn.qrgen.android.QRCode;

public class CsdkSingleBarcodeWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Stored as passed in, not copied, so edits to the caller's list are seen by getItemCount and
     * by the next bind.
     */
    List<Barcode> barcodes;
    private FerryApp app;
    /**
     * Optional and set only by the three-argument constructor. When it is non-null, bind applies
     * its colors and, for timed-ticketing origins, replaces the QR content.
     */
    private StopRoute stopRoute;

    /**
     * Leaves stopRoute null, so cards keep the config colors and the QR code built from the ticket
     * number.
     */
    public CsdkSingleBarcodeWalletAdapter(Activity activity, List<Barcode> barcodes) {
        this.activity = activity;
        // The application must be a FerryApp or this cast throws ClassCastException; every bind
        // reads its config through it.
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.barcodes = barcodes;
    }

    public CsdkSingleBarcodeWalletAdapter(Activity activity, List<Barcode> barcodes, StopRoute stopRoute) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.barcodes = barcodes;
        this.stopRoute = stopRoute;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCsdkFoldableBarcodeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_csdk_foldable_barcode, parent, false);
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
        // A null list is treated as empty rather than failing.
        return barcodes != null ? barcodes.size() : 0;
    }


    private class MyViewHolder extends RecyclerView.ViewHolder {

        private RowCsdkFoldableBarcodeBinding binding;

        private MyViewHolder(RowCsdkFoldableBarcodeBinding binding) {
            super(binding.getRoot());
            // The toggle listener is set once per holder rather than on every bind, because it
            // does not depend on which ticket is shown.
            binding.getRoot().setOnClickListener(v -> binding.foldingCell.toggle(true));
            this.binding = binding;
        }


        private void bind(int position) {
            final Barcode ticket = barcodes.get(position);

            // Holders are reused for other positions, so each bind folds the cell again; without
            // this a card opened at one position would show open at another.
            binding.foldingCell.fold(true);
            binding.ticketOverview.tvBookingId.setText(ticket.getBookingId());
            binding.ticketOverview.tvName.setText(ticket.getProductName());
            binding.ticketOverview.tvPurchaseDate.setText(ticket.getPurchaseDate());

            binding.ticketContent.tvBookingId.setText(ticket.getBookingId());
            binding.ticketContent.tvName.setText(ticket.getProductName());
            binding.ticketContent.tvPurchaseDate.setText(ticket.getPurchaseDate());
            // Encodes the ticket number with a margin hint of 1. configureStopRouteUI may replace
            // this bitmap later in the same bind.
            binding.ticketContent.ivQRCode.setImageBitmap(QRCode.from(ticket.getTicketNumber()).withHint(EncodeHintType.MARGIN, "1").bitmap());
            // These config colors are only defaults: the stopRoute colors and then the local
            // ticket header color, applied further down, overwrite them.
            binding.ticketContent.header.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getSecondaryColor());
            binding.ticketOverview.header.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getSecondaryColor());
            binding.ticketContent.btnViewThisReservation.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

            // A booking type counts as a pass if either the app-builder config or the remote
            // config lists it. The numeric id is passed to both as a string.
            boolean isPass = app.getFerryConfig().getFerryConfigAppBuilder().isBookingTypeIsOfPass(String.valueOf(ticket.getBookingTypeId())) || app.getFerryConfig().getFerryConfigRemote().isBookingTypeIsOfPass(String.valueOf(ticket.getBookingTypeId()));

            AppWalletRule walletRule = BarcodeUtils.getAppWalletRule(ticket, app);

            // A ticket counts as a coupon if the wallet rule flags it or its ticket type is "coupon"
            boolean isCoupon = (walletRule != null && walletRule.getIsCoupon()) || ((walletRule != null && "coupon".equalsIgnoreCase("" + walletRule.getTicketType())));

            // A card that is neither a pass nor a coupon hides both secondary rows. When both
            // flags are true the coupon branch wins, so a pass that is also a coupon shows COUPON
            // and USAGE.
            if (!isPass && !isCoupon) {
                binding.ticketOverview.llSecondaryInfo.setVisibility(View.GONE);
                binding.ticketContent.llSecondaryInfo.setVisibility(View.GONE);
            } else {
                binding.ticketOverview.llSecondaryInfo.setVisibility(View.VISIBLE);
                binding.ticketContent.llSecondaryInfo.setVisibility(View.VISIBLE);

                if (isCoupon) {
                    binding.ticketContent.tvSecondaryInfoTitle1.setText("COUPON");
                    binding.ticketOverview.tvSecondaryInfoTitle1.setText("COUPON");
                    binding.ticketContent.tvSecondaryInfoData1.setText(String.valueOf(ticket.getTicketNumber()));
                    binding.ticketOverview.tvSecondaryInfoData1.setText(String.valueOf(ticket.getTicketNumber()));
                    binding.ticketContent.tvSecondaryInfoTitle2.setText("USAGE");
                    binding.ticketOverview.tvSecondaryInfoTitle2.setText("USAGE");
                    // For example, getTimesUsed() of 3 gives "Used 3 time(s)".
                    binding.ticketContent.tvSecondaryInfoData2.setText("Used " + ticket.getTimesUsed() + " time(s)");
                    binding.ticketOverview.tvSecondaryInfoData2.setText("Used " + ticket.getTimesUsed() + " time(s)");
                } else {
                    binding.ticketContent.tvSecondaryInfoTitle1.setText(activity.getString(R.string.fsdk_ticket_type));
                    binding.ticketOverview.tvSecondaryInfoTitle1.setText(activity.getString(R.string.fsdk_ticket_type));
                    boolean isRoundTrip = ticket.getReturnTrip();
                    // The wallet rule's ticket type wins when present. Otherwise the return-trip
                    // flag picks the label; for example, no rule and getReturnTrip() true gives
                    // "Two Way".
                    binding.ticketContent.tvSecondaryInfoData1.setText(walletRule != null && walletRule.getTicketType() != null ? walletRule.getTicketType() : isRoundTrip ? "Two Way" : "One Way");
                    binding.ticketOverview.tvSecondaryInfoData1.setText(walletRule != null && walletRule.getTicketType() != null ? walletRule.getTicketType() : isRoundTrip ? "Two Way" : "One Way");
                    binding.ticketContent.tvSecondaryInfoTitle2.setText(R.string.fsdk_rides_remaining);
                    binding.ticketOverview.tvSecondaryInfoTitle2.setText(R.string.fsdk_rides_remaining);
                    binding.ticketContent.tvSecondaryInfoData2.setText(String.valueOf(ticket.getRemainingUse()));
                    binding.ticketOverview.tvSecondaryInfoData2.setText(String.valueOf(ticket.getRemainingUse()));
                }
            }

            try {
                // Looks up the logo by file name among the app's drawables. Any exception is
                // caught, so a bad logo setting does not stop the rest of the card from binding.
                int identifier = activity.getResources().getIdentifier(app.getFerryConfig().getFerryConfigLocal().getTicketLogoFilename(), "drawable", app.getPackageName());
                binding.ticketContent.headerLogo.setImageResource(identifier);
                binding.ticketOverview.headerLogo.setImageResource(identifier);
            } catch (Exception e) {
            }

            // Runs after the config colors, so the stop route's secondary color replaces them on
            // both headers and the button.
            if (stopRoute != null) {
                configureStopRouteUI(ticket);
            }

            // With the logo hidden, the product name is centered on both faces.
            if (app.getFerryConfig().getFerryConfigLocal().getTicketHideLogo()) {
                binding.ticketContent.headerLogo.setVisibility(View.GONE);
                binding.ticketOverview.headerLogo.setVisibility(View.GONE);
                binding.ticketContent.tvName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                binding.ticketOverview.tvName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }

            // Applied last, so a local header color overrides both the config and the stopRoute
            // colors. For example, with a stopRoute and a header color both set, both headers and
            // the button end up in the header color. Color.parseColor throws
            // IllegalArgumentException for strings it cannot parse.
            if (app.getFerryConfig().getFerryConfigLocal().getTicketHeaderColor() != null) {
                int primaryColor = Color.parseColor(app.getFerryConfig().getFerryConfigLocal().getTicketHeaderColor());
                binding.ticketContent.header.setBackgroundColor(primaryColor);
                binding.ticketOverview.header.setBackgroundColor(primaryColor);
                binding.ticketContent.btnViewThisReservation.setBackgroundColor(primaryColor);
            }

            // The listener is rebuilt on every bind so that it captures the current ticket. Only
            // the order id is carried over, in a new OrderModel under the "order" key.
            binding.ticketContent.btnViewThisReservation.setOnClickListener((View.OnClickListener) view -> {
                Bundle bundle = new Bundle();

                OrderModel orderModel = new OrderModel();
                orderModel.setOrderId(ticket.getOrderId());
                bundle.putParcelable("order", orderModel);

                RLUtils.callActivityWithExtras(activity
                        , FerrySDKHBSelfServeActivity.class
                        , false
                        , bundle);
            });
        }

        /**
         * Gives the button the secondary color as well, whereas the config path gives it the
         * primary color. For a timed-ticketing origin, the QR code encodes a backslash followed by
         * the booking id instead of the ticket number.
         */
        private void configureStopRouteUI(Barcode ticket) {
            binding.ticketContent.header.setBackgroundColor(stopRoute.getSecondaryColorInt());
            binding.ticketOverview.header.setBackgroundColor(stopRoute.getSecondaryColorInt());
            binding.ticketContent.btnViewThisReservation.setBackgroundColor(stopRoute.getSecondaryColorInt());
            if (stopRoute.getStopOrigin().getIsTimedTicketing()) {
                binding.ticketContent.ivQRCode.setImageBitmap(QRCode.from("\\" + ticket.getBookingId()).withHint(EncodeHintType.MARGIN, "1").bitmap());
            }
        }
    }
}
