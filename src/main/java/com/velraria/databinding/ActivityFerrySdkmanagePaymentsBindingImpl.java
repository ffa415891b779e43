/*
 * Binds the activity_ferry_sdkmanage_payments layout, which has five id'd views and one included
 * navbar, the navbar being its only observed field. The constructor maps the tree into a
 * seven-slot array and reorders the slots into the parent's parameter list. It then registers the
 * navbar as contained, tags the root and invalidates everything. A whole-object navbar change sets
 * bit 0x1 through onFieldChange, and hasPendingBindings reports it together with any work pending
 * inside the navbar. executeBindings clears mDirtyFlags and re-executes the navbar, and every
 * method here touches the flags only under the instance lock.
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

public class ActivityFerrySdkmanagePaymentsBindingImpl extends ActivityFerrySdkmanagePaymentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root ConstraintLayout, 1 the navbar, then 2 stateful, 3
        // tvInfo, 4 recyclerView, 5 progressBar and 6 btnAdd. The size must equal the 7 given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {R.layout.layout_ferry_navbar});
        sViewsWithIds = new SparseIntArray();
        // These numbers decide where mapBindings stores each view, so changing one means changing
        // the matching cast in the constructor.
        sViewsWithIds.put(R.id.stateful, 2);
        sViewsWithIds.put(R.id.tvInfo, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.btnAdd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFerrySdkmanagePaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns an array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdkmanagePaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, btnAdd is
        // the first argument but comes from slot 6, and tvInfo is the last but comes from slot 3.
        // The count of 1 is the single observed field, layoutToolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gturedi.views.StatefulLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Makes the navbar a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves the root tagged with this binding,
        // which a later lookup on that view returns.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 drives no expression; it only keeps hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        // The navbar is invalidated too, because it is refreshed only when this binding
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
        // Asked outside the lock: work pending in the navbar makes this binding pending even with
        // mDirtyFlags at 0.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables: any id returns true and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the navbar so both bindings observe it.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is layoutToolbar; other ids are not tracked and return false, so no
            // rebind is requested.
            case 0 :
                return onChangeLayoutToolbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(LayoutFerryNavbarBinding LayoutToolbar, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true. For example, flags at 0 become 0x1, and
        // hasPendingBindings then returns true until executeBindings runs.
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
            // The flags are cleared before the work, so a change made during the pass sets a new
            // bit rather than being erased.
            mDirtyFlags = 0;
        }
        // Runs the navbar's pending bindings inside this pass; this binding itself evaluates no
        // expressions.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
