/*
 * Concrete binding for layout_csdk_barcode_content. Its constructor maps the inflated tree once
 * into a fifteen-slot array using the ID table, casts each slot to its view type and passes them
 * to the base constructor in that class's parameter order. No variables or observed fields exist,
 * so the dirty flag only records that a rebind was requested, and executeBindings just clears it
 * under the instance lock.
 */
package com.velraria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public class LayoutCsdkBarcodeContentBindingImpl extends LayoutCsdkBarcodeContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the IDs take slots 1 to 14 as listed, and those numbers
        // are what the private constructor indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.headerLogo, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvEvent, 4);
        sViewsWithIds.put(R.id.tvTicket, 5);
        sViewsWithIds.put(R.id.tvBookingId, 6);
        sViewsWithIds.put(R.id.tvPurchaseDate, 7);
        sViewsWithIds.put(R.id.llSecondaryInfo, 8);
        sViewsWithIds.put(R.id.tvSecondaryInfoTitle1, 9);
        sViewsWithIds.put(R.id.tvSecondaryInfoTitle2, 10);
        sViewsWithIds.put(R.id.tvSecondaryInfoData1, 11);
        sViewsWithIds.put(R.id.tvSecondaryInfoData2, 12);
        sViewsWithIds.put(R.id.ivQRCode, 13);
        sViewsWithIds.put(R.id.btnViewThisReservation, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCsdkBarcodeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root plus fourteen ID slots; adding a view to the table means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutCsdkBarcodeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: btnViewThisReservation comes
        // first from slot 14, then header from slot 1 and headerLogo from slot 2; a wrong index
        // throws ClassCastException only when the types differ.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializer has run, so construction ends with mDirtyFlags at 1
        // and a pending rebind.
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
            // Any set bit counts; with only one flag in use, this is true from invalidateAll until
            // executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
