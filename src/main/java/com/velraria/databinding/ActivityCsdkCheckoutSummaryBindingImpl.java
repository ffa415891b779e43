/*
 * Builds the binding for an inflated activity_csdk_checkout_summary hierarchy from eleven
 * id-carrying views plus two included layouts. mapBindings returns each included layout as its own
 * binding object. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings handle
 * this binding first and then forward to both included bindings. 0x4 marks a full invalidation,
 * while 0x1 and 0x2 mark a whole-object change reported for the cart or the toolbar.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;
import com.velraria.R;

/**
 * Concrete binding of activity_csdk_checkout_summary. The layout declares no variables; the
 * included layouts are its observed local fields.
 */
public class ActivityCsdkCheckoutSummaryBindingImpl extends ActivityCsdkCheckoutSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 14 matches the bindings array. The root at index 0 holds two include tags, whose
        // bindings land in slots 1 and 2 and are inflated from the two listed layouts, so
        // id-carrying views start at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_shopping_cart", "layout_ferry_navbar"},
            new int[] {1, 2},
            new int[] {R.layout.layout_ferry_shopping_cart, R.layout.layout_ferry_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPurchaseTicket, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.ivCardImage, 5);
        sViewsWithIds.put(R.id.llDefaultPayment, 6);
        sViewsWithIds.put(R.id.llGooglePay, 7);
        sViewsWithIds.put(R.id.llSelectPayment, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.rlGoogle, 10);
        sViewsWithIds.put(R.id.tvCardData, 11);
        sViewsWithIds.put(R.id.tvOr, 12);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCsdkCheckoutSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCsdkCheckoutSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one each for the cart and toolbar bindings, matching ids
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.velraria.databinding.LayoutFerryShoppingCartBinding) bindings[1]
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one before invalidateAll, so the included bindings'
        // own rebind requests are routed through this binding.
        setContainedBinding(this.layoutShoppingCart);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The included bindings are invalidated
                // separately right after, and only then is one rebind requested for the whole
                // tree.
                mDirtyFlags = 0x4L;
        }
        layoutShoppingCart.invalidateAll();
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
        // Pending work in either included binding counts as pending here; it is checked only when
        // this binding's own flags are zero.
        if (layoutShoppingCart.hasPendingBindings()) {
            return true;
        }
        if (layoutToolbar.hasPendingBindings()) {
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
        // Passes the owner down so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutShoppingCart.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is the shopping cart binding and 1 the toolbar. Any other id
        // returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShoppingCart((com.velraria.databinding.LayoutFerryShoppingCartBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShoppingCart(com.velraria.databinding.LayoutFerryShoppingCartBinding LayoutShoppingCart, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets a bit. For example, a cart
        // notification with BR._all ORs 0x1 into the flags and returns true, while any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velraria.databinding.LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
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
            // Clearing first means that a change reported while the included bindings run sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the cart binding and then the toolbar binding; this class binds no values of its
        // own.
        executeBindingsOn(layoutShoppingCart);
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShoppingCart
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
