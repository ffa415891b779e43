/*
 * Concrete binding that finds the ten id-carrying views of layout_csdk_ratings_dialog plus the
 * root LinearLayout and hands them to LayoutCsdkRatingsDialogBinding. mapBindings fills an 11-slot
 * array from the static table, and the private constructor casts the slots, tags the root and
 * calls invalidateAll. The single dirty flag is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings, each under the instance lock.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.R;

/**
 * Concrete binding of layout_csdk_ratings_dialog. The layout declares no variables; it observes
 * nothing, so a rebind only resets the dirty flag.
 */
public class LayoutCsdkRatingsDialogBindingImpl extends LayoutCsdkRatingsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ten ids mapped to slots 1 through 10, with slot 0 left for the root, giving the 11 slots
     * requested below. Slot numbers follow this table, not the order in which fields are declared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRating1, 1);
        sViewsWithIds.put(R.id.ivRating2, 2);
        sViewsWithIds.put(R.id.ivRating3, 3);
        sViewsWithIds.put(R.id.ivRating4, 4);
        sViewsWithIds.put(R.id.ivRating5, 5);
        sViewsWithIds.put(R.id.tvNotnow, 6);
        sViewsWithIds.put(R.id.tvRateus, 7);
        sViewsWithIds.put(R.id.tvTellus, 8);
        sViewsWithIds.put(R.id.clAction, 9);
        sViewsWithIds.put(R.id.ivRatingStatus, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCsdkRatingsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any id from the table that is absent from the inflated view tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCsdkRatingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: clAction is the first parameter, so slot 9 goes first, then slots 1 to 5
        // for ivRating1 to ivRating5, slot 10 for ivRatingStatus, and slots 6 to 8 for tvNotnow,
        // tvRateus and tvTellus.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0 set and a rebind requested.
        invalidateAll();
    }

    /**
     * Sets the sole flag; requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has run at least once after the last invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, because the local field count passed up is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rebinding writes nothing to the views; it only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
