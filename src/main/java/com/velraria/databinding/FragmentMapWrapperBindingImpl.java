/*
 * Concrete binding for fragment_map_wrapper. Its public constructor locates the views with
 * mapBindings, using a static table that maps view ids to array slots, and passes them to the
 * parent constructor. This class tracks no variables or observable fields, so the dirty flags only
 * record whether the first bindings pass has run. invalidateAll sets one bit and requests a
 * rebind, and executeBindings just clears the flags again.
 */
package com.velraria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public class FragmentMapWrapperBindingImpl extends FragmentMapWrapperBinding {

    /**
     * Stays null because this class maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, which has no entry here, so the ids use slots 1 to 14. For
        // example, R.id.fabTime maps to 2, mapBindings stores that view at bindings[2], and the
        // constructor passes it on as fabTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wraperLayout, 1);
        sViewsWithIds.put(R.id.fabTime, 2);
        sViewsWithIds.put(R.id.clSearch, 3);
        sViewsWithIds.put(R.id.tvSearchInfo, 4);
        sViewsWithIds.put(R.id.cvSearch, 5);
        sViewsWithIds.put(R.id.etSearchDestination, 6);
        sViewsWithIds.put(R.id.rvSearch, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.llUseTickets, 9);
        sViewsWithIds.put(R.id.ivTicket, 10);
        sViewsWithIds.put(R.id.llBuyTickets, 11);
        sViewsWithIds.put(R.id.ivDollar, 12);
        sViewsWithIds.put(R.id.llSchedules, 13);
        sViewsWithIds.put(R.id.ivClock, 14);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here and not exposed as a field of the parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 must stay one above the largest slot in sViewsWithIds, or
        // mapBindings would have no room for slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMapWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (com.velraria.misc.MapWrapperLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled first pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the instance lock because hasPendingBindings and executeBindings
                // read the same field under that lock. The only bit ever set is 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, because this class holds no
        // variables to assign.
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
            // With no expressions to evaluate, a bindings pass only resets the flags, and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs just after the super constructor returns,
     * and invalidateAll at the end of the constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
