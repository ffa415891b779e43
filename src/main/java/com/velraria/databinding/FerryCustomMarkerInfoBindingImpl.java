/*
 * Binds ferry_custom_marker_info: a root LinearLayout with eight id-mapped views, two
 * LinearLayouts and six TextViews. sViewsWithIds numbers them 1 to 8 in the order listed, and
 * mapBindings fills a nine-slot array. The private constructor casts the views and hands them to
 * the base class in slot order before tagging the root. invalidateAll then marks dirty bit 0x1 and
 * schedules a rebind, which executeBindings clears.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.R;

/**
 * Concrete binding of ferry_custom_marker_info. The layout declares no variables; it observes
 * nothing, so a rebind only resets the dirty flag.
 */
public class FerryCustomMarkerInfoBindingImpl extends FerryCustomMarkerInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // dummyViewForSpace takes slot 1 and is cast to TextView, so the layout must declare it as
        // a TextView or a subclass of one.
        sViewsWithIds.put(R.id.dummyViewForSpace, 1);
        sViewsWithIds.put(R.id.llBottom, 2);
        sViewsWithIds.put(R.id.llTop, 3);
        sViewsWithIds.put(R.id.tvHeadSign, 4);
        sViewsWithIds.put(R.id.tvNextStop, 5);
        sViewsWithIds.put(R.id.tvRouteName, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvVesselName, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FerryCustomMarkerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 gives the root slot 0 and the eight ids slots 1 to 8, so adding an id needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FerryCustomMarkerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed positionally in slot order 1 to 8, so the base constructor must
        // declare its view parameters in this same order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // A nonzero flag word means a rebind is still owed; after executeBindings it is 0 and this
        // method returns false.
        synchronized(this) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
