/*
 * Builds the concrete binding for fragment_csdk_tour_list. The tree is mapped into six slots, with
 * the root StatefulLayout at 0, an inner LinearLayout at 1, the included navbar's binding at 2 and
 * the id'd views at 3 to 5. The navbar binding is this binding's only observed field.
 * Invalidation, pending-state checks, lifecycle owner and execution are each forwarded to it, so
 * parent and child rebind together.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.BR;
import com.velraria.R;

public class FragmentCsdkTourListBindingImpl extends FragmentCsdkTourListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the navbar include is the only entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 hosts the include of layout_ferry_navbar, whose binding goes into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ferry_navbar"},
            new int[] {2},
            new int[] {R.layout.layout_ferry_navbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvNotesContainer, 4);
        sViewsWithIds.put(R.id.tvScheduleNotes, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCsdkTourListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots from sIncludes and sViewsWithIds before the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCsdkTourListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for layoutNavbar, which is the case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.velraria.databinding.LayoutFerryNavbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gturedi.views.StatefulLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registers the navbar as a child binding so its changes are reported here through
        // onFieldChange.
        setContainedBinding(this.layoutNavbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both the inner LinearLayout and the root StatefulLayout have their tags cleared; the
        // root is then tagged with this binding.
        this.stateful.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2 and invalidates the navbar as well, so both are rebound on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Reports pending work if either this binding or the navbar is dirty.
        if (layoutNavbar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the navbar follows the same lifecycle as this binding.
        layoutNavbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavbar((com.velraria.databinding.LayoutFerryNavbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavbar(com.velraria.databinding.LayoutFerryNavbarBinding LayoutNavbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks flag 0x1 and returns true to request a
        // rebind; any other fieldId is ignored. For example, the navbar reporting BR._all sets the
        // flags to 0x1, and the next executeBindings resets them to 0.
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
        // Runs the navbar's pending bindings after clearing this binding's flags; there are no
        // expressions of its own to evaluate.
        executeBindingsOn(layoutNavbar);
    }
    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to 0x2, and flag 0x1 is set
     * only by navbar changes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNavbar
        flag 1 (0x2L): null
    flag mapping end*/
}
