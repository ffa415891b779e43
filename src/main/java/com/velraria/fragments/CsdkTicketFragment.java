/*
 * Shows the barcodes of one route-grouped ticket in a list, or a "No ticket" state view when there
 * are none. The ticket is handed in through the constructor and is read only once the view exists,
 * when onViewCreated calls configureUI. A fragment built with the no-argument constructor keeps a
 * null ticket and so shows the custom empty state.
 */
package com.velraria.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.gturedi.views.CustomStateOptions;
import com.velraria.R;
import com.velraria.adapters.CsdkSingleBarcodeWalletAdapter;
import com.velraria.databinding.FragmentCsdkTicketBinding;
import com.velraria.models.RouteGroupedTicket;

public class CsdkTicketFragment extends Fragment {

    /**
     * Inflated in onCreateView; configureUI depends on it being set.
     */
    private FragmentCsdkTicketBinding binding;
    private RouteGroupedTicket routeGroupedTicket;

    public CsdkTicketFragment() {
    }

    /**
     * The ticket is kept only in this field and not in the fragment arguments.
     */
    public CsdkTicketFragment(RouteGroupedTicket routeGroupedTicket) {
        this.routeGroupedTicket = routeGroupedTicket;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_csdk_ticket, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureUI();
    }

    /**
     * Public, so it can be called again to rebuild the list from the current ticket, but only
     * after onCreateView has set the binding.
     */
    public void configureUI() {
        // The fragment is CREATED by the time onViewCreated calls this, so the view is filled then.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            // A null ticket, a null barcode list and an empty barcode list all lead to the custom
            // empty state below.
            if (routeGroupedTicket != null && routeGroupedTicket.getBarcodes() != null && routeGroupedTicket.getBarcodes()
                                                                                                            .size() != 0) {
                // The adapter is given the stop route along with the barcodes, so each barcode row
                // can show its route.
                binding.recyclerView.setAdapter(new CsdkSingleBarcodeWalletAdapter(getActivity(),
                                                                                   routeGroupedTicket.getBarcodes(),
                                                                                   routeGroupedTicket.getStopRoute()));
                binding.stateful.showContent();
            } else {
                // The message text is a literal string here, not a string resource.
                CustomStateOptions customStateOptions = new CustomStateOptions().message("No ticket")
                                                                                .image(R.drawable.ic_fsdk_ticket_diagonal_white);
                binding.stateful.showCustom(customStateOptions);
            }
        }
    }
}
