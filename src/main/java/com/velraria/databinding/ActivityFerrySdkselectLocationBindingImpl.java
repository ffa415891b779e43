/*
 * Builds the concrete binding for the location-selection layout. A static table maps each view id
 * and the included navbar to a slot in a 22-entry array; mapBindings fills that array from the
 * inflated tree, and the constructor casts each slot into the parent's final fields. The layout
 * binds no expressions of its own, so its change tracking only carries work to and from the
 * included toolbar binding. Toolbar change notices set a dirty bit, invalidateAll and
 * hasPendingBindings act on both bindings, and executeBindings clears the bits and then runs the
 * toolbar's pending bindings. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;

public class ActivityFerrySdkselectLocationBindingImpl extends ActivityFerrySdkselectLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots: 0 is the root ConstraintLayout, 1 is the included navbar binding,
        // and 2 through 21 are the id-bearing views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include sits directly under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {com.velraria.R.layout.layout_ferry_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with its slot, and mapBindings stores the view it finds in
        // that slot. If an id changes in the layout, this table and the casts in the private
        // constructor must change together.
        sViewsWithIds.put(com.velraria.R.id.lnrAddress, 2);
        sViewsWithIds.put(com.velraria.R.id.edtSrcAddress, 3);
        sViewsWithIds.put(com.velraria.R.id.imgSrcClose, 4);
        sViewsWithIds.put(com.velraria.R.id.edtDstAddress, 5);
        sViewsWithIds.put(com.velraria.R.id.imgDstClose, 6);
        sViewsWithIds.put(com.velraria.R.id.llDate, 7);
        sViewsWithIds.put(com.velraria.R.id.tvDate, 8);
        sViewsWithIds.put(com.velraria.R.id.svAutoComplete, 9);
        sViewsWithIds.put(com.velraria.R.id.rvShortcut, 10);
        sViewsWithIds.put(com.velraria.R.id.rvFavorites, 11);
        sViewsWithIds.put(com.velraria.R.id.rvPorts, 12);
        sViewsWithIds.put(com.velraria.R.id.recyclerAutocomplete, 13);
        sViewsWithIds.put(com.velraria.R.id.lnrTripTitle, 14);
        sViewsWithIds.put(com.velraria.R.id.tvName, 15);
        sViewsWithIds.put(com.velraria.R.id.svRouteOptions, 16);
        sViewsWithIds.put(com.velraria.R.id.stateful, 17);
        sViewsWithIds.put(com.velraria.R.id.rvAlerts, 18);
        sViewsWithIds.put(com.velraria.R.id.rvOptionsWalking, 19);
        sViewsWithIds.put(com.velraria.R.id.rvOptionsSingleTrip, 20);
        sViewsWithIds.put(com.velraria.R.id.rvOptionsSingleTransfer, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFerrySdkselectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array. The private constructor
        // needs that array before it can call super, so the array is built here and passed along.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkselectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar, which is field id 0. Slots are cast in the
        // parent's parameter order, not slot order. For example, edtDstAddress is registered as
        // slot 5 above, so bindings[5] is the first view argument.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.gturedi.views.StatefulLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Makes this binding the container of the toolbar binding, so any rebind the toolbar
        // requests is routed through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's mapping tag from the root view now that the view has been captured
        // in a field.
        this.mboundView0.setTag(null);
        // Tags root with this binding, so a later bind(view) on the same root returns this
        // instance instead of building another.
        setRootTag(root);
        // This call must come last. It uses layoutToolbar, which exists only after super returns,
        // and it replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which the flag mapping below lists with no field. Any
                // nonzero value is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so the full refresh reaches both bindings before
        // requestRebind schedules the pass.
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
        // Work pending in the toolbar counts as pending here, because executeBindings is what runs
        // it.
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
        // Forwards the owner so the toolbar binding observes the same lifecycle owner as this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, the only slot counted in the constructor.
            case 0 :
                return onChangeLayoutToolbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velraria.databinding.LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the toolbar dirty, by OR-ing in bit 0
            // (0x1). For example, flags of 0x2 after invalidateAll become 0x3. Any other fieldId
            // returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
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
            // The flags are cleared before the toolbar runs, so a change flagged while it runs
            // stays set for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // No views here are bound to expressions, so the pass only flushes the included toolbar's
        // pending bindings.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
