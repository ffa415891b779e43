/*
 * Binds layout_csdk_barcode_title. The public constructor maps the root and twelve id-carrying
 * children into a thirteen-slot array. The private constructor casts slots 1 to 12 to the parent's
 * types in index order: a ConstraintLayout, an image view, a LinearLayout and nine text views. The
 * root LinearLayout in slot 0 stays here. One dirty flag, held under the object's lock, ties
 * invalidateAll, hasPendingBindings and executeBindings together.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.R;

/**
 * Concrete binding of layout_csdk_barcode_title. The layout declares no variables; it observes
 * nothing, so a rebind only resets the dirty flag.
 */
public class LayoutCsdkBarcodeTitleBindingImpl extends LayoutCsdkBarcodeTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 12 in the same order as the parent's constructor parameters.
        // Adding a view means a new slot here, a larger count below and one more argument in the
        // super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.headerLogo, 2);
        sViewsWithIds.put(R.id.llSecondaryInfo, 3);
        sViewsWithIds.put(R.id.tvBookingId, 4);
        sViewsWithIds.put(R.id.tvEvent, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPurchaseDate, 7);
        sViewsWithIds.put(R.id.tvSecondaryInfoData1, 8);
        sViewsWithIds.put(R.id.tvSecondaryInfoData2, 9);
        sViewsWithIds.put(R.id.tvSecondaryInfoTitle1, 10);
        sViewsWithIds.put(R.id.tvSecondaryInfoTitle2, 11);
        sViewsWithIds.put(R.id.tvTicket, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCsdkBarcodeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids, so the highest index is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCsdkBarcodeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, slot 1 is header as a
        // ConstraintLayout and slot 3 is llSecondaryInfo as a LinearLayout; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind.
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
            if (mDirtyFlags != 0) {
                // True whenever invalidateAll has run without a later executeBindings.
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
            // Clearing the flag under the lock pairs with hasPendingBindings, so that method
            // returns false once this has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
