/*
 * Binds row_ferry_journey_planning_steps. mapBindings gathers the root and seventeen id-carrying
 * views into an eighteen-slot array by the slot numbers in sViewsWithIds. Unlike the other
 * bindings here, the slot numbers do not follow the superclass parameter order, so the private
 * constructor picks each argument by explicit index. After the views are passed up, invalidateAll
 * schedules a rebind that only clears mDirtyFlags under the instance lock.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.R;

/**
 * Concrete binding of row_ferry_journey_planning_steps. The layout declares no variables; it
 * observes nothing, so a rebind only resets the dirty flag.
 */
public class RowFerryJourneyPlanningStepsBindingImpl extends RowFerryJourneyPlanningStepsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers differ from the alphabetical field order of the superclass. The
        // constructor below must look each view up by the number given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLegMode, 1);
        sViewsWithIds.put(R.id.ivLegIcon, 2);
        sViewsWithIds.put(R.id.llLegModeFerry, 3);
        sViewsWithIds.put(R.id.tvLegDepature, 4);
        sViewsWithIds.put(R.id.tvLegName, 5);
        sViewsWithIds.put(R.id.rvWalkStopList, 6);
        sViewsWithIds.put(R.id.rvFerryStopsList, 7);
        sViewsWithIds.put(R.id.ivLegWalkOpenClose, 8);
        sViewsWithIds.put(R.id.tvStopStart, 9);
        sViewsWithIds.put(R.id.tvStopNumber, 10);
        sViewsWithIds.put(R.id.tvStopEnd, 11);
        sViewsWithIds.put(R.id.ivStopStop, 12);
        sViewsWithIds.put(R.id.ivStopStart, 13);
        sViewsWithIds.put(R.id.viewLine1, 14);
        sViewsWithIds.put(R.id.viewLine2, 15);
        sViewsWithIds.put(R.id.viewLine3, 16);
        sViewsWithIds.put(R.id.ivLegFerryOpenClose, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFerryJourneyPlanningStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus slots 1 to 17 registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowFerryJourneyPlanningStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parameter order, not slot order. The first parameter,
        // ivLegFerryOpenClose, gets bindings[17] because its id maps to 17, and viewLegMode near
        // the end gets bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag, so code reading tags on this view finds it empty.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind below then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero means a rebind is still queued, which holds from construction until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so any notification is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; resetting the flag to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
