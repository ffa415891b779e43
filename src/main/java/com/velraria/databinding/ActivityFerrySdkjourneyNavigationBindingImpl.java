/*
 * Binds the activity_ferry_sdkjourney_navigation layout, in which the included navbar is the only
 * observed part. The constructor fills a three-slot array with mapBindings, passes the navbar and
 * the leg list up, links the navbar as a contained binding, tags the root and invalidates
 * everything. Later, whole-object navbar changes arrive through onFieldChange and set bit 0x1 in
 * mDirtyFlags. hasPendingBindings looks at those flags and then asks the navbar. executeBindings
 * zeroes the flags and re-executes the navbar, and the flags are only read or written under the
 * instance lock inside these methods.
 */
package com.velraria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.BR;
import com.velraria.R;

public class ActivityFerrySdkjourneyNavigationBindingImpl extends ActivityFerrySdkjourneyNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root ConstraintLayout, 1 the included navbar and 2 the
        // RecyclerView; 3 must also be the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_ferry_navbar});
        sViewsWithIds = new SparseIntArray();
        // The leg list has an id but no expression, so it gets a fixed slot, 2, right after the
        // include's slot 1.
        sViewsWithIds.put(R.id.rvLegsList, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFerrySdkjourneyNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the views and the navbar binding
        // at the slot numbers from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkjourneyNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 registers one observed field, layoutToolbar, as local field id 0; slots 1
        // and 2 are cast in the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the navbar binding to this one, so the navbar's rebind requests go through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root tagged with this binding,
        // where later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is tied to no expression; it only marks this binding as needing one pass.
                mDirtyFlags = 0x2L;
        }
        // The navbar is invalidated as well, since its refresh happens only when this binding
        // re-executes it.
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
        // Checked outside the lock: pending work in the navbar makes this binding pending even
        // when mDirtyFlags is 0.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: any variable id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the navbar observes the same lifecycle as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field id 0, layoutToolbar, is handled; any other id returns false and
                // triggers no rebind.
                return onChangeLayoutToolbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        // Only BR._all counts. For example, with the flags at 0, a BR._all change makes them 0x1
        // and returns true, while any single property id leaves them at 0 and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before running, so changes made during the pass set fresh bits
            // and are not lost.
            mDirtyFlags = 0;
        }
        // Re-executes the navbar's pending bindings within this pass; this binding evaluates no
        // expressions of its own.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
