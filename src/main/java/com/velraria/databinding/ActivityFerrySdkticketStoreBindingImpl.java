/*
 * Ties the activity_ferry_sdkticket_store view tree to its binding. The constructor maps seven
 * views, including the navbar and shopping-cart includes, passes them to the base class and marks
 * the binding dirty. A whole-object change from either include sets its own bit in mDirtyFlags.
 * executeBindings clears all bits and then runs both children's pending bindings. Invalidation,
 * the pending check and the lifecycle owner are all forwarded to both children.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;
import com.velraria.R;

/**
 * Concrete binding of activity_ferry_sdkticket_store. The layout declares no variables; the
 * included layouts are its observed local fields.
 */
public class ActivityFerrySdkticketStoreBindingImpl extends ActivityFerrySdkticketStoreBinding {

    /**
     * Slot 0 is the root, and its includes take binding slots 1 (navbar) and 2 (shopping cart).
     * The size 7 matches the array length passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar", "layout_ferry_shopping_cart"},
            new int[] {1, 2},
            new int[] {R.layout.layout_ferry_navbar, R.layout.layout_ferry_shopping_cart});
        // Maps each view id to a binding slot from 3 to 6. The private constructor reads and casts
        // views by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stateful, 3);
        sViewsWithIds.put(R.id.rvTickets, 4);
        sViewsWithIds.put(R.id.btnCheckout, 5);
        sViewsWithIds.put(R.id.tvPurchaseNotes, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFerrySdkticketStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns seven entries in the slot order declared above,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkticketStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is layoutToolbar and id 1 is
        // layoutShoppingCart, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.velraria.databinding.LayoutFerryShoppingCartBinding) bindings[2]
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gturedi.views.StatefulLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both includes as children of this binding so that their rebinds are
        // coordinated through it.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutShoppingCart);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any child bits. executeBindings does the same
                // work for any nonzero state, so dropping them loses nothing.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        layoutShoppingCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the children are asked only after it is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutShoppingCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so that their scheduled rebinds follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutShoppingCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutShoppingCart((com.velraria.databinding.LayoutFerryShoppingCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velraria.databinding.LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and any other field id returns
        // false. For example, flags of 0 become 0x1 and hasPendingBindings turns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShoppingCart(com.velraria.databinding.LayoutFerryShoppingCartBinding LayoutShoppingCart, int fieldId) {
        // The same rule applies with bit 0x2. If the navbar bit is already set, the flags go from
        // 0x1 to 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so changes that arrive meanwhile set
            // fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutShoppingCart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): layoutShoppingCart
        flag 2 (0x4L): null
    flag mapping end*/
}
