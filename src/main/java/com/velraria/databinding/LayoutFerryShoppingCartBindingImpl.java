/*
 * Concrete binding for the shopping cart layout, building its view references from one walk of the
 * inflated tree. The public constructor lets mapBindings fill a seven-slot array, using
 * sViewsWithIds to place each id-carrying view at a fixed index. The private constructor then
 * hands those slots to the base class, tags the root and schedules a first rebind. With no
 * variables or observed fields, a rebind does nothing but clear the dirty flag.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public class LayoutFerryShoppingCartBindingImpl extends LayoutFerryShoppingCartBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // so ids start at 1, and six ids plus the root give the array size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvShoppingCartTitle, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.rvShoppingCart, 3);
        sViewsWithIds.put(R.id.rvCoupons, 4);
        sViewsWithIds.put(R.id.tvTotalTitle, 5);
        sViewsWithIds.put(R.id.tvTotal, 6);
    }

    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll narrows it
     * to a single bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutFerryShoppingCartBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutFerryShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor. For example, rvCoupons sits at index
        // 4 but is the second view argument, and tvTotal at index 6 comes before tvTotalTitle at
        // index 5.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[2]
        );
        // Clears the root's binding-marker tag once the view has been matched to its slot.
        this.llShoppingCart.setTag(null);

        // Stores this binding on the root so later lookups of the root view find this instance.
        setRootTag(root);
        // Forces an initial executeBindings pass even though no data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned under the lock because hasPendingBindings and executeBindings read and
            // reset the flag under the same monitor, possibly from other threads.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty state; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
