/*
 * Binds layout_csdk_booking_content by gathering its root and nineteen id-carrying children into a
 * twenty-slot array through mapBindings. It then passes slots 1 to 19 to the parent constructor in
 * index order, cast to one button, four LinearLayouts, one image view and thirteen text views. The
 * root LinearLayout at slot 0 is kept here. A dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings, always touched under the object's lock, records whether
 * a rebind is still owed.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.R;

/**
 * Concrete binding of layout_csdk_booking_content. The layout declares no variables; it observes
 * nothing, so a rebind only resets the dirty flag.
 */
public class LayoutCsdkBookingContentBindingImpl extends LayoutCsdkBookingContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow alphabetical id order and match the parent's parameter order, for example
        // header is slot 2 and tvTickets is slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnViewThisReservation, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ivQRCode, 3);
        sViewsWithIds.put(R.id.llFourthInfo, 4);
        sViewsWithIds.put(R.id.llSecondaryInfo, 5);
        sViewsWithIds.put(R.id.llThirdInfo, 6);
        sViewsWithIds.put(R.id.tvBookingId, 7);
        sViewsWithIds.put(R.id.tvDestination, 8);
        sViewsWithIds.put(R.id.tvExpiresOn, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvPurchaseDate, 11);
        sViewsWithIds.put(R.id.tvRemainingUse, 12);
        sViewsWithIds.put(R.id.tvReturnDateTime, 13);
        sViewsWithIds.put(R.id.tvReturnTime, 14);
        sViewsWithIds.put(R.id.tvSailingDateTime, 15);
        sViewsWithIds.put(R.id.tvScannedMessage, 16);
        sViewsWithIds.put(R.id.tvTicket, 17);
        sViewsWithIds.put(R.id.tvTicketNotes, 18);
        sViewsWithIds.put(R.id.tvTickets, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCsdkBookingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus nineteen ids. The count must exceed the largest slot index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutCsdkBookingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the layout's view class for that id. Slot 2, header, is a LinearLayout
        // here, and a different class in the layout would throw ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before this binding is recorded on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value is replaced by 0x1 and a
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran without a later executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never trigger rebinding from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
