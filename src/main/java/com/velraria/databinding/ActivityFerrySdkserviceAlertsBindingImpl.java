/*
 * Builds the concrete binding for the service-alerts layout. A 6-entry slot table covers the root
 * ConstraintLayout, a LinearLayout that holds the included navbar, the navbar binding itself and
 * three id-bearing views, and the constructor casts those slots into the parent's fields. No
 * expressions are bound in this layout. The dirty-flag methods exist to carry invalidation,
 * pending-work checks and the lifecycle owner through to the toolbar binding, which uses the same
 * instance lock for its flag updates.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;

public class ActivityFerrySdkserviceAlertsBindingImpl extends ActivityFerrySdkserviceAlertsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 the root, 1 the LinearLayout that contains the include, 2 the navbar
        // binding, and 3 to 5 tabLayout, viewPager and rvTickets.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include's parent is slot 1 here rather than the root, so its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ferry_navbar"},
            new int[] {2},
            new int[] {com.velraria.R.layout.layout_ferry_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.R.id.tabLayout, 3);
        sViewsWithIds.put(com.velraria.R.id.viewPager, 4);
        sViewsWithIds.put(com.velraria.R.id.rvTickets, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFerrySdkserviceAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkserviceAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order. layoutToolbar comes from slot 2, and
        // rvTickets from slot 5 is passed before tabLayout from slot 3.
        super(bindingComponent, root, 1
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests
        // are routed through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The two container views have no ids, so they are held only in private fields, and their
        // mapping tags are cleared once captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after layoutToolbar has been assigned, and replaces the all-ones starting flags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work. Bit 0x2 has no field in the mapping below.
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
        // Toolbar work counts as pending because executeBindings is what runs it.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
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
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A BR._all change on the toolbar ORs in bit 0x1; for example, 0x2 becomes
                        // 0x3. Any other field id returns false and leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change flagged in the meantime
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
