/*
 * Concrete binding for row_ferry_ticket_route_selection's sibling layout
 * row_csdk_ticket_route_selection; it locates its views by walking the inflated tree once and has
 * no variables to bind. The public constructor calls mapBindings to fill a six-slot array, and the
 * private one casts each slot into the parent's fields. It then clears the root's layout tag, tags
 * the root with this binding and schedules a rebind. With no variables or observable fields, the
 * dirty-flag cycle uses a single bit, and executeBindings only clears it.
 */
package com.velraria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public class RowCsdkTicketRouteSelectionBindingImpl extends RowCsdkTicketRouteSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 holds the root card,
        // so five ids plus the root give the size 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tvStopOrigin, 2);
        sViewsWithIds.put(R.id.ivPin, 3);
        sViewsWithIds.put(R.id.tvStopDestination, 4);
        sViewsWithIds.put(R.id.tvTicketCount, 5);
    }

    public RowCsdkTicketRouteSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowCsdkTicketRouteSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by id, not by position: llTop is slot 1, tvStopOrigin slot 2, ivPin slot
        // 3, tvStopDestination slot 4, tvTicketCount slot 5, reordered to fit the parent
        // constructor.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the layout tag the root carried for mapBindings; setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.cvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is needed because this layout has no expressions tied to
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings runs, since
            // mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views; clearing the flags is all a rebind does,
            // and afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
