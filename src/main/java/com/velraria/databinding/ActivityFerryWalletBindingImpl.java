/*
 * Fills the wallet binding from an inflated view tree and keeps its included navbar binding in
 * step. The static tables tell mapBindings where each view goes in a ten-slot array: slot 0 is the
 * root ConstraintLayout, slot 1 the navbar include, and slots 2 to 9 the views found by id.
 * mDirtyFlags records pending work, with bit 0x1 set when the navbar reports a full change and bit
 * 0x2 set by invalidateAll. executeBindings clears the flags and then runs the navbar's own
 * pending bindings.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;
import com.velraria.R;

public class ActivityFerryWalletBindingImpl extends ActivityFerryWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten matches the slot count given to mapBindings; the include entry for slot 0 says the
        // layout_ferry_navbar include found under the root goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_ferry_navbar});
        // Ids map to slots; for example, R.id.btnCheckout is stored in bindings[9] and later cast
        // to AppCompatButton for the btnCheckout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateful, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.rvActiveTickets, 4);
        sViewsWithIds.put(R.id.rvUsableTickets, 5);
        sViewsWithIds.put(R.id.rvLockedTickets, 6);
        sViewsWithIds.put(R.id.bottomButtonsLayout, 7);
        sViewsWithIds.put(R.id.btnShare, 8);
        sViewsWithIds.put(R.id.btnCheckout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFerryWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFerryWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the navbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.gturedi.views.StatefulLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Marks the navbar as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once mapping has used it; setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value and any 0x1 bit,
                // since a full rebind covers them.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velraria.databinding.LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a BR._all notification marks the navbar dirty; other property ids
                    // return false and schedule nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work begins, so a change arriving during
            // executeBindingsOn sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
