/*
 * Wires the row_csdk_foldable_booking tree to its binding and treats its two included bindings as
 * parts of it. One tree walk in the constructor finds the FoldingCell and both include roots, then
 * the includes are marked as contained and everything is invalidated. Dirty bits 0x1, 0x2 and 0x4
 * stand for content, overview and a full invalidation. Invalidation, pending checks, lifecycle
 * owner and binding execution are all passed on to both includes.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.BR;
import com.velraria.R;

/**
 * Concrete binding of row_csdk_foldable_booking. The layout declares no variables; the included
 * layouts are its observed local fields.
 */
public class RowCsdkFoldableBookingBindingImpl extends RowCsdkFoldableBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 0 root, 1 FoldingCell, 2 content, 3 title. The includes live under the slot-1
        // view, and their names and layouts pair with slots 2 and 3 by array position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_csdk_booking_content", "layout_csdk_booking_title"},
            new int[] {2, 3},
            new int[] {R.layout.layout_csdk_booking_content, R.layout.layout_csdk_booking_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCsdkFoldableBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCsdkFoldableBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ramotion.foldingcell.FoldingCell) bindings[1]
            , (com.velraria.databinding.LayoutCsdkBookingContentBinding) bindings[2]
            , (com.velraria.databinding.LayoutCsdkBookingTitleBinding) bindings[3]
            );
        // Found by tag, since no id table exists, so its lookup tag is cleared here.
        this.foldingCell.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both includes as held by this binding, so their rebinds are driven from it.
        setContainedBinding(this.ticketContent);
        setContainedBinding(this.ticketOverview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set here; each include clears itself through
                // its own invalidateAll before one rebind is requested.
                mDirtyFlags = 0x4L;
        }
        ticketContent.invalidateAll();
        ticketOverview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include may still be dirty after this binding's bits are clear.
        if (ticketContent.hasPendingBindings()) {
            return true;
        }
        if (ticketOverview.hasPendingBindings()) {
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
        // Keeps both includes on the row's lifecycle owner.
        ticketContent.setLifecycleOwner(lifecycleOwner);
        ticketOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the content binding and slot 1 the overview binding.
            case 0 :
                return onChangeTicketContent((com.velraria.databinding.LayoutCsdkBookingContentBinding) object, fieldId);
            case 1 :
                return onChangeTicketOverview((com.velraria.databinding.LayoutCsdkBookingTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketContent(com.velraria.databinding.LayoutCsdkBookingContentBinding TicketContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketOverview(com.velraria.databinding.LayoutCsdkBookingTitleBinding TicketOverview, int fieldId) {
        // A BR._all change marks bit 0x2 and asks for a rebind; other field ids return false.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so both includes bind in this same pass.
        executeBindingsOn(ticketContent);
        executeBindingsOn(ticketOverview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketContent
        flag 1 (0x2L): ticketOverview
        flag 2 (0x4L): null
    flag mapping end*/
}
