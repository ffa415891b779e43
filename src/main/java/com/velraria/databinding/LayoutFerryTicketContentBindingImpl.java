/*
 * Concrete binding for the ticket content layout. It locates all views in one pass and passes them
 * to the abstract parent's constructor. mapBindings walks the inflated tree into a 26-slot array,
 * with the root at index 0 and the 25 id-carrying views at the indices given by sViewsWithIds. The
 * root LinearLayout is kept privately as mboundView0 and the rest go to the public fields.
 * Rebinding is a no-op apart from clearing the dirty flag, because the layout has no variables or
 * observed fields.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public class LayoutFerryTicketContentBindingImpl extends LayoutFerryTicketContentBinding {

    /**
     * The layout includes no other binding layouts, so no include table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns each view id a fixed slot from 1 to 25, in layout order. Slot 0 belongs to the
        // root, which gives 26 slots in total. Adding a view to the layout needs a new entry here
        // and a larger count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvEvent, 3);
        sViewsWithIds.put(R.id.tvTourname, 4);
        sViewsWithIds.put(R.id.tvDateTime, 5);
        sViewsWithIds.put(R.id.tvTicket, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.llAddtlInfo, 8);
        sViewsWithIds.put(R.id.llCustomername, 9);
        sViewsWithIds.put(R.id.tvCustomer, 10);
        sViewsWithIds.put(R.id.tvCustomername, 11);
        sViewsWithIds.put(R.id.llRoute, 12);
        sViewsWithIds.put(R.id.tvRouteTitle, 13);
        sViewsWithIds.put(R.id.tvRoute, 14);
        sViewsWithIds.put(R.id.llTourStart, 15);
        sViewsWithIds.put(R.id.tvWhen, 16);
        sViewsWithIds.put(R.id.tvTourStart, 17);
        sViewsWithIds.put(R.id.llTourReturn, 18);
        sViewsWithIds.put(R.id.tvReturnTrip, 19);
        sViewsWithIds.put(R.id.tvTourReturn, 20);
        sViewsWithIds.put(R.id.ivQRCode, 21);
        sViewsWithIds.put(R.id.tvConfirmation, 22);
        sViewsWithIds.put(R.id.tvBookingId, 23);
        sViewsWithIds.put(R.id.llViewReservation, 24);
        sViewsWithIds.put(R.id.btnViewThisReservation, 25);
    }

    /**
     * All bits set at first, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFerryTicketContentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must equal the highest index in sViewsWithIds plus one, or mapBindings
        // cannot place the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private LayoutFerryTicketContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // btnViewThisReservation at slot 25 is passed first, header at slot 1 comes second, and
        // ivQRCode at slot 21 comes third.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root after it has been matched.
        this.mboundView0.setTag(null);

        // Attaches this binding to the root so it can be found again from the view.
        setRootTag(root);
        // Requests the first rebind, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that guards every other read and reset of the flags.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags only; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
