/*
 * Concrete binding for the service alerts layout, which has one include, the navbar, and no
 * variables of its own. mapBindings fills four slots: the root at 0, the navbar binding at 1, and
 * the title and list at 2 and 3 by id. A navbar change sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings clears both and then runs the navbar's pending bindings.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;

public class ActivityFerrySdknotificationBindingImpl extends ActivityFerrySdknotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four slots, 0 to 3, and must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Here the navbar is included directly under the root view in slot 0, and its binding
        // lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ferry_navbar"},
            new int[] {1},
            new int[] {com.velraria.R.layout.layout_ferry_navbar});
        // The title and list have ids but no expressions, so they are found by id and stored in
        // slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.R.id.tvServiceAlertsTitle, 2);
        sViewsWithIds.put(com.velraria.R.id.rvServiceAlerts, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFerrySdknotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFerrySdknotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Links the navbar binding to this one, so a rebind the navbar requests is routed through
        // this binding.
        setContainedBinding(this.layoutNavbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no include; setting it alone still makes hasPendingBindings
                // true and forces a pass.
                mDirtyFlags = 0x2L;
        }
        layoutNavbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding's own flags are set or the navbar still has work; false
            // only when both are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNavbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is dropped, yet true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the navbar so its lifecycle-bound data follows this screen.
        layoutNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the navbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavbar(com.velraria.databinding.LayoutFerryNavbarBinding LayoutNavbar, int fieldId) {
        // Only a whole-binding change sets the bit and returns true; other field ids leave the
        // flags unchanged.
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
            // Cleared before the navbar runs, so a change reported during the pass sets a fresh
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNavbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNavbar
        flag 1 (0x2L): null
    flag mapping end*/
}
