/*
 * Builds the ticket purchase form. It offers departure and destination stop pickers, a
 * one-way/round-trip toggle, an inline date picker, time, ticket and enhancement lists, and a
 * checkout button that opens the summary screen. onCreate wires the views and seeds the departure
 * from an optional parcelable stop. Once the user session is available, onCreate asks CsdkUtils
 * for enabled dates and limits the picker to them. setFromStop always clears the destination, and
 * showStopSelection removes the departure from the destination choices.
 */
package com.velraria.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.google.gson.Gson;
import com.velraria.R;
import com.velraria.adapters.CommerceEnhancementAdapter;
import com.velraria.adapters.CommerceSelectTimeAdapter;
import com.velraria.databinding.ActivityFerrySdknativeCheckoutBinding;
import com.velraria.models.configs.Stop;
import com.velraria.rlutils.RLUtils;
import com.velraria.utils.CsdkUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FerrySDKNativeCheckoutActivity extends FerryBaseActivity {

    /**
     * Selects which direction label is highlighted. The field starts as null, so no label is
     * highlighted until the first tap, and that first setTripStatus call always repaints.
     */
    public enum TripStatus {
        TRIP_STATUS_ONE_WAY,
        TRIP_STATUS_ROUND_TRIP
    }

    private ActivityFerrySdknativeCheckoutBinding binding;
    private TripStatus tripStatus;
    private Stop fromStop;
    private Stop toStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdknative_checkout);


        // The picker is embedded below as a fragment in the layout rather than shown as a dialog,
        // so it is built before the transaction that adds it.
        DatePickerDialog datepickerdialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                Calendar firstDate = Calendar.getInstance();
                firstDate.set(year,monthOfYear,dayOfMonth);
            }
        });




        // The picker's accent uses the same configured primary color that configureUI applies to
        // the form.
        datepickerdialog.setAccentColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

        // When a stop is passed, setFromStop also resets the destination label to its placeholder.
        if(getIntent().getParcelableExtra("stop") != null) {
            setFromStop((Stop) getIntent().getParcelableExtra("stop"));
        }


        Calendar firstDate;
        firstDate = Calendar.getInstance();
        firstDate.set(Calendar.YEAR,2021);
        firstDate.set(Calendar.MONTH,4);
        firstDate.set(Calendar.DAY_OF_MONTH,20);
        Calendar secondDate;
        secondDate = Calendar.getInstance();
        secondDate.set(Calendar.YEAR,2021);
        secondDate.set(Calendar.MONTH,4);
        secondDate.set(Calendar.DAY_OF_MONTH,22);
        List<Calendar> disabledDays = new ArrayList();
        disabledDays.add(firstDate);
        disabledDays.add(secondDate);


        Calendar[] selectedDays = disabledDays.toArray(new Calendar[disabledDays.size()]);



        binding.llDestination.tvTitle.setText(R.string.fsdk_destination);
        binding.llDeparture.tvTitle.setText(R.string.fsdk_departure);


        // Enabled dates are requested only after the session callback delivers a user. The
        // returned Calendar list is converted to an array and replaces the picker's selectable
        // days, so other days cannot be picked.
        app.getUserSessionCallback(user -> {
            CsdkUtils.getEnabledDates(this.mCompositeDisposable,this.app,user,"1","05/31/2021","5","05/01/2021",result -> {
                String resultModelJson = new Gson().toJson(result);

                Log.d("hbappDebug","new result is " +resultModelJson);

                Calendar[] selectedDays1 = result.toArray(new Calendar[result.size()]);
                datepickerdialog.setSelectableDays(selectedDays1);

            });
        });






        // replace swaps whatever is in the fragment_dates_simple container for the picker, so it
        // renders inline in the form.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_dates_simple, datepickerdialog )
                .commit();

        binding.layoutNavbar.tvTitle.setText(this.getResources().getString(R.string.fsdk_buy_tickets));
        // The three lists start with adapters that receive null data.
        binding.llSelectTime.recyclerView.setAdapter(new CommerceSelectTimeAdapter(this, null));
        binding.llSelectTickets.recyclerView.setAdapter(new CommerceSelectTimeAdapter(this, null));
        binding.llSelectEnhancement.recyclerView.setAdapter(new CommerceEnhancementAdapter(this, null));

        binding.tvCheckout.setOnClickListener(view -> RLUtils.callActivity(this,CsdkCheckoutSummaryActivity.class));

        // Each stop row opens the same chooser; the flag picks the departure or the destination
        // branch.
        binding.llDeparture.getRoot().setOnClickListener(view -> showStopSelection(true));

        binding.llDestination.getRoot().setOnClickListener(view -> showStopSelection(false));

        binding.llDirection.tvOneWay.setOnClickListener(view -> setTripStatus(FerrySDKNativeCheckoutActivity.TripStatus.TRIP_STATUS_ONE_WAY));
        binding.llDirection.tvRoundTrip.setOnClickListener(view -> setTripStatus(FerrySDKNativeCheckoutActivity.TripStatus.TRIP_STATUS_ROUND_TRIP));

        // Runs after the bindings are wired, so it only recolors views and overrides their layout
        // colors.
        configureUI();

    }

    /**
     * Departure choices are all timed-ticketing stops. Destination choices leave out the current
     * departure stop, compared by id value, or include every stop when no departure is set
     * yet.
     */
    private void showStopSelection(boolean isDeparture) {
        List<Stop> stops;
        if (isDeparture) {
            stops = app.getFerryConfig().getFerryConfigLocal().getTimedTicketingStops();
        }
        else {
            // Example: for stops with ids 1, 2 and 3 and a departure with id 2, the destination
            // choices are 1 and 3. intValue compares the id values, where != on two Integer
            // objects would compare references.
            stops = new ArrayList<>(Collections2.filter(app.getFerryConfig().getFerryConfigLocal().getTimedTicketingStops(),(s) -> this.fromStop == null || s.getId().intValue() != this.fromStop.getId().intValue()));
        }

        // The names keep the same order as stops, so the index the dialog reports maps back to the
        // matching Stop.
        String[] stopNames = new String[stops.size()];
        for (int i = 0; i < stops.size(); i++) {
            stopNames[i] = stops.get(i).getName();
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(isDeparture ? "Select Departure" : "Select Destination" );
        builder.setItems(stopNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Stop selectedStop = stops.get(which);
                configureStopSelection(isDeparture,selectedStop);
            }




        });

        builder.show();
    }


    /**
     * Routes the picked stop to the departure setter or the destination setter, depending on which
     * row opened the dialog.
     */
    private void configureStopSelection(boolean isDeparture, Stop stop) {
        if (isDeparture) {
            setFromStop(stop);
        }
        else {
            setToStop(stop);
        }
    }

    /**
     * Clearing the destination means it can never equal a newly picked departure, which keeps it
     * consistent with the filter in showStopSelection. The stop must be non-null because its name
     * is read.
     */
    private void setFromStop(Stop stop) {
        this.fromStop = stop;
        binding.llDeparture.tvSelection.setText(stop.getName());
        setToStop(null);

    }
    /**
     * A null stop, as sent by setFromStop, restores the placeholder destination text instead of
     * reading a name.
     */
    private void setToStop(Stop stop) {
        this.toStop = stop;
        if (stop == null) {
            binding.llDestination.tvSelection.setText(R.string.fsdk_destination);
        }
        else {
            binding.llDestination.tvSelection.setText(stop.getName());
        }
    }

    /**
     * Paints both stop selections and the three section headers with the configured primary color.
     */
    private void configureUI() {

        binding.llDeparture.tvSelection.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.llDestination.tvSelection.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.llSelectTime.tvHeader.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.llSelectTickets.tvHeader.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
        binding.llSelectEnhancement.tvHeader.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());

    }

    private void setTripStatus(TripStatus tripStatus) {
        // Tapping the option that is already active returns early without repainting.
        if (this.tripStatus == tripStatus) {
            return;
        }
        this.tripStatus = tripStatus;
        // Both labels are first reset to a white background with gray text, and then only the
        // chosen one gets the primary color with white text, so exactly one stays highlighted.
        binding.llDirection.tvRoundTrip.setBackgroundColor(getResources().getColor(R.color.white, app.getTheme()));
        binding.llDirection.tvOneWay.setBackgroundColor(getResources().getColor(R.color.white, app.getTheme()));
        binding.llDirection.tvRoundTrip.setTextColor(getResources().getColor(R.color.gray, app.getTheme()));
        binding.llDirection.tvOneWay.setTextColor(getResources().getColor(R.color.gray, app.getTheme()));

        if (tripStatus == FerrySDKNativeCheckoutActivity.TripStatus.TRIP_STATUS_ONE_WAY) {
            binding.llDirection.tvOneWay.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
            binding.llDirection.tvOneWay.setTextColor(getResources().getColor(R.color.white, app.getTheme()));
        }
        else if (tripStatus == FerrySDKNativeCheckoutActivity.TripStatus.TRIP_STATUS_ROUND_TRIP) {
            binding.llDirection.tvRoundTrip.setBackgroundColor(app.getFerryConfig().getFerryConfigAppBuilder().getPrimaryColor());
            binding.llDirection.tvRoundTrip.setTextColor(getResources().getColor(R.color.white, app.getTheme()));
        }
    }
}
