/*
 * Connects the ticket activation screen's views to its abstract binding. The twenty id views are
 * mapped straight to fields and the navbar include is handled as a nested binding. The constructor
 * maps the view tree into a 21-slot array and passes the entries to the superclass in its
 * parameter order. It then registers layoutToolbar as contained and invalidates everything. All
 * later rebind calls act on this binding and then on layoutToolbar, and mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;
import com.velraria.R;

/**
 * Concrete binding of activity_ferry_sdkticket_activation. The layout declares no variables; the
 * included layouts are its observed local fields.
 */
public class ActivityFerrySdkticketActivationBindingImpl extends ActivityFerrySdkticketActivationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: root at 0, navbar include at 1, and twenty id views at 2 to 20, as listed
        // below. The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_ferry_navbar});
        // These slot numbers follow the order the ids are entered here, not the superclass's field
        // order, so the constructor has to translate between the two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivQRCode, 2);
        sViewsWithIds.put(R.id.tvCountdown, 3);
        sViewsWithIds.put(R.id.tvDisclaimer, 4);
        sViewsWithIds.put(R.id.tvTapScan, 5);
        sViewsWithIds.put(R.id.ivCircle1, 6);
        sViewsWithIds.put(R.id.ivCircle2, 7);
        sViewsWithIds.put(R.id.tvAddMore, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.tvRiderCount, 10);
        sViewsWithIds.put(R.id.tvRiderInfo, 11);
        sViewsWithIds.put(R.id.tvBikeCount, 12);
        sViewsWithIds.put(R.id.tvBikeInfo, 13);
        sViewsWithIds.put(R.id.tvChildCount, 14);
        sViewsWithIds.put(R.id.tvChildInfo, 15);
        sViewsWithIds.put(R.id.clMain, 16);
        sViewsWithIds.put(R.id.tvTourname, 17);
        sViewsWithIds.put(R.id.tvExpiresOn, 18);
        sViewsWithIds.put(R.id.tvActivatedAt, 19);
        sViewsWithIds.put(R.id.llBike, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFerrySdkticketActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkticketActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field. For
        // example, bindings[16] becomes clMain first, bindings[1] becomes layoutToolbar sixth, and
        // bindings[17] becomes tvTourname last.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the navbar as contained lets the base class tie it to this binding, so the
        // calls below that forward to layoutToolbar have a matching parent.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) marks a full invalidation, and it replaces any earlier bits. Flag
                // 0 is only set by a navbar change.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to the navbar, so the included layout
        // observes with the same lifecycle.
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
        // A whole-object change (BR._all) of the navbar ORs in flag 0 and returns true so a rebind
        // is requested. Other field ids return false.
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
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the navbar's pending bindings run within the same pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
