/*
 * Binds the activity_ferry_sdkhbwallet layout, whose only observed content is the included navbar
 * binding. Construction maps the view tree once into a four-slot array, passes the slots to the
 * parent constructor, registers the navbar as contained, tags the root and marks the binding
 * dirty. After that, a navbar change reaches onFieldChange and sets bit 0x1. hasPendingBindings
 * checks these flags and then the navbar's, and executeBindings clears them and runs the navbar's
 * pending bindings. mDirtyFlags is the shared state, and every method here reads or writes it
 * under the instance lock.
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

public class ActivityFerrySdkhbwalletBindingImpl extends ActivityFerrySdkhbwalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root ConstraintLayout, 1 the included navbar, 2 the
        // StatefulLayout and 3 the RecyclerView. The size must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_ferry_navbar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids get fixed slots so mapBindings can place them; their numbers continue
        // after the include at 1.
        sViewsWithIds.put(R.id.stateful, 2);
        sViewsWithIds.put(R.id.rvTickets, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFerrySdkhbwalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkhbwalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers layoutToolbar, which is local field id 0 in
        // onFieldChange. The casts take slots 1, 3 and 2 to follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gturedi.views.StatefulLayout) bindings[2]
            );
        // Marks the navbar binding as contained in this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag and then calling setRootTag stores this binding on the root view, where
        // a later bind on that root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initialiser sets every flag bit, but this narrows the flags to 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives no expression; it only keeps hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The navbar is invalidated too, because it is only refreshed when this binding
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
        // The navbar is checked outside the lock; a change pending there counts as pending here
        // even when this binding's flags are 0.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: any id returns true and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the navbar observing the same lifecycle owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is layoutToolbar; any other id is not tracked and returns false,
            // which requests no rebind.
            case 0 :
                return onChangeLayoutToolbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; a single property id returns
        // false. For example, BR._all takes the flags from 0 to 0x1, so hasPendingBindings becomes
        // true.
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
            // The flags are reset before the work, so a change that arrives during the run sets a
            // new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the navbar's pending bindings as part of this pass; this binding has no expressions
        // of its own.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
