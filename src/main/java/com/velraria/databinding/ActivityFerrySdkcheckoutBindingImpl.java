/*
 * Binds activity_ferry_sdkcheckout by finding its views once and handing all rebinding work to the
 * two nested bindings, navbar and shopping cart. mapBindings fills a fifteen-slot array from the
 * static include and id tables, and the private constructor casts each slot into the base class
 * fields. Bits in mDirtyFlags, changed under the binding's lock, track the navbar, the cart and
 * the whole layout. requestRebind leads to executeBindings, which clears the bits and runs both
 * nested bindings in turn.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;
import com.velraria.R;

/**
 * Concrete binding of activity_ferry_sdkcheckout. The layout declares no variables; the included
 * layouts are its observed local fields.
 */
public class ActivityFerrySdkcheckoutBindingImpl extends ActivityFerrySdkcheckoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to all fifteen binding slots; slot 0 is the root LinearLayout holding both
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays line up by position: the navbar goes to slot 1 and the shopping cart to
        // slot 2, each with its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar", "layout_ferry_shopping_cart"},
            new int[] {1, 2},
            new int[] {R.layout.layout_ferry_navbar, R.layout.layout_ferry_shopping_cart});
        // Views with ids take slots 3 to 14; each slot must match the cast the private constructor
        // applies.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlGoogle, 3);
        sViewsWithIds.put(R.id.tvOr, 4);
        sViewsWithIds.put(R.id.rvBanners, 5);
        sViewsWithIds.put(R.id.llGooglePay, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.llSelectPayment, 8);
        sViewsWithIds.put(R.id.llDefaultPayment, 9);
        sViewsWithIds.put(R.id.btnPurchaseTicket, 10);
        sViewsWithIds.put(R.id.tvApplyCoupon, 11);
        sViewsWithIds.put(R.id.tvPurchaseNotes, 12);
        sViewsWithIds.put(R.id.tvCardData, 13);
        sViewsWithIds.put(R.id.ivCardImage, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFerrySdkcheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array of length 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkcheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the navbar and slot 1 the shopping cart, the same ids the
        // switch in onFieldChange uses. Arguments follow the base constructor's order, so the cart
        // (slot 2) comes before the navbar (slot 1).
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.velraria.databinding.LayoutFerryShoppingCartBinding) bindings[2]
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Both nested bindings send their rebind requests through this binding from here on.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutShoppingCart);
        setRootTag(root);
        // Sets the dirty bits and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: only 0x4, the whole-layout bit, remains; flags of 0x3
                // become 0x4.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated so their views rebind in the same pass.
        layoutToolbar.invalidateAll();
        layoutShoppingCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source of pending work: own flags, then the navbar, then the cart.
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
            // Both arguments are ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both nested bindings so all three observe with the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutShoppingCart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its handler; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutShoppingCart((com.velraria.databinding.LayoutFerryShoppingCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velraria.databinding.LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        // A BR._all report from the navbar sets bit 0x1; from flags 0 the result is 0x1, and with
        // the cart bit already set it is 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShoppingCart(com.velraria.databinding.LayoutFerryShoppingCartBinding LayoutShoppingCart, int fieldId) {
        // The cart's BR._all report sets bit 0x2; other field ids return false and leave the flags
        // alone.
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
            // Cleared before the nested bindings run, so a change they report during this pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // No expressions are bound here; the navbar runs first, then the shopping cart.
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
