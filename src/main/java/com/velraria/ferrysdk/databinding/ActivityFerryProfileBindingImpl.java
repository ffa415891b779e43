/*
 * Links the activity_ferry_profile views to the parent's fields and runs a rebind cycle that only
 * forwards to the included navbar binding. Static tables put the navbar at slot 1 inside the root
 * and the other views with ids at slots 2 to 9. mapBindings fills a ten-entry array by those
 * slots, and the private constructor passes each slot to the parent. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock, and each also
 * reaches the navbar.
 */
package com.velraria.ferrysdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.ferrysdk.BR;
import com.velraria.ferrysdk.R;

public class ActivityFerryProfileBindingImpl extends ActivityFerryProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the navbar include at 1 and the views at 2 to 9. This must
        // equal the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_ferry_navbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateful, 2);
        sViewsWithIds.put(R.id.tilFirstName, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.tilLastName, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.tilEmailAddress, 7);
        sViewsWithIds.put(R.id.etEmailAddress, 8);
        sViewsWithIds.put(R.id.btnLogout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFerryProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFerryProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: the navbar, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (com.gturedi.views.StatefulLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Slot 0 is the root. It is kept here because the parent has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings has read; setRootTag then stores this binding on the root for
        // later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning resets any earlier bits. 0x2 is kept apart from 0x1, the bit
                // onChangeLayoutNavbar sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the navbar too, so its bindings are redone in the same pass.
        layoutNavbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The navbar's pending work counts as pending here even when this binding's flags are
        // clear.
        if (layoutNavbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the navbar on this binding's lifecycle owner, so its LiveData observers follow the
        // same state.
        layoutNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavbar((com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavbar(com.velraria.ferrysdk.databinding.LayoutFerryNavbarBinding LayoutNavbar, int fieldId) {
        // Only BR._all marks 0x1. Returning true lets ViewDataBinding schedule a rebind, and other
        // field ids change nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so changes arriving during the
            // pass land in fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the navbar's pending bindings inside this pass.
        executeBindingsOn(layoutNavbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
