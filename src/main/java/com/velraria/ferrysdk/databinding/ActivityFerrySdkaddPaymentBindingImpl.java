/*
 * Concrete binding for the add-payment layout. mapBindings fills a four-slot array from the
 * inflated tree: the root ConstraintLayout at slot 0, the included navbar binding at slot 1, and
 * the stateful and webview views at slots 2 and 3. One dirty-flag word is set by invalidateAll and
 * by whole-object changes of the navbar binding. executeBindings clears that word under the lock
 * before running the navbar binding, and setVariable returns true for every id.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.ferrysdk.BR;

public class ActivityFerrySdkaddPaymentBindingImpl extends ActivityFerrySdkaddPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 4 equals the slot count given to mapBindings, and the include under root 0 is
        // assigned slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"layout_ferry_navbar"}
                , new int[]{1}
                , new int[]{com.velraria.ferrysdk.R.layout.layout_ferry_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.stateful, 2);
        sViewsWithIds.put(com.velraria.ferrysdk.R.id.webview, 3);
    }

    /**
     * Bit 0x1 marks a change of the navbar binding and 0x2 marks a full invalidation. The initial
     * value -1L starts with every bit set.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the root ConstraintLayout from slot 0, because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFerrySdkaddPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFerrySdkaddPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) bindings[1]
                , (com.gturedi.views.StatefulLayout) bindings[2]
                , (android.webkit.WebView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, then invalidates the navbar binding and
            // schedules a rebind.
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child binding is checked outside the lock, after this binding's own flags.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the navbar binding. Any other id returns false, so no rebind is
        // triggered.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        // Only BR._all sets bit 0x1. Changes to a single field return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means flags set during the pass are left for the next
        // round.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
