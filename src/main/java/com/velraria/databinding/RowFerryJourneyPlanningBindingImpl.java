/*
 * Binds row_ferry_journey_planning, the largest layout here by view count. mapBindings collects
 * the root and fifteen id-carrying views (a ConstraintLayout, seven images, a LinearLayout and six
 * texts) into a sixteen-slot array. The private constructor casts each slot and passes the fifteen
 * views to the superclass in one long argument list. It then marks the binding dirty. Rebinding
 * changes no view, because executeBindings only clears mDirtyFlags; that field and
 * hasPendingBindings share the instance lock.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.R;

/**
 * Concrete binding of row_ferry_journey_planning. The layout declares no variables; it observes
 * nothing, so a rebind only resets the dirty flag.
 */
public class RowFerryJourneyPlanningBindingImpl extends RowFerryJourneyPlanningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 are assigned here in the same order as the superclass constructor
        // parameters. So the nth id view is bindings[n], e.g. imgArrow1 is bindings[2] and txtTime
        // is bindings[15].
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.imgArrow1, 2);
        sViewsWithIds.put(R.id.imgArrow2, 3);
        sViewsWithIds.put(R.id.imgArrow3, 4);
        sViewsWithIds.put(R.id.imgFerry1, 5);
        sViewsWithIds.put(R.id.imgFerry2, 6);
        sViewsWithIds.put(R.id.ivFirstPerson, 7);
        sViewsWithIds.put(R.id.ivSecondPerson, 8);
        sViewsWithIds.put(R.id.llLegs, 9);
        sViewsWithIds.put(R.id.tvDeparture, 10);
        sViewsWithIds.put(R.id.tvFirstPersonWalktime, 11);
        sViewsWithIds.put(R.id.tvSecondPersonWalktime, 12);
        sViewsWithIds.put(R.id.txtRoute1, 13);
        sViewsWithIds.put(R.id.txtRoute2, 14);
        sViewsWithIds.put(R.id.txtTime, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFerryJourneyPlanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 15 mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowFerryJourneyPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index must match its slot in sViewsWithIds and its cast must match the
        // inflated type. Moving one entry in either place would hand a view to the wrong field or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so all views are assigned before a rebind is requested; it replaces the
        // initial all-ones flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, yet no field changes, so callers learn nothing from the
            // return value here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock keeps hasPendingBindings from reading a
            // half-updated value while another thread calls invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
