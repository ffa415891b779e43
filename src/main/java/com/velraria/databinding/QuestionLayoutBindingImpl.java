/*
 * Binds a LinearLayout root to fourteen views found by id: six AppCompatImageViews, three
 * FrameLayouts and five AppCompatTextViews. The public constructor has mapBindings build a
 * fifteen-slot array. The private constructor passes slots 1 to 14 to the superclass in that exact
 * order and keeps slot 0 as the root. One synchronized dirty bit is shared: invalidateAll sets it
 * and requests a pass, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.velraria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.R;

/**
 * Concrete binding of question_layout. The layout declares no variables; it observes nothing, so a
 * rebind only resets the dirty flag.
 */
public class QuestionLayoutBindingImpl extends QuestionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots follow id name order: ivCorrect1 to 3 take 1 to 3, ivWrong1 to 3 take 4 to 6, and
     * optionFrame1 to 3 take 7 to 9. tvNiceWork takes 10, tvOption1 to 3 take 11 to 13, and
     * tvQuestion takes 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCorrect1, 1);
        sViewsWithIds.put(R.id.ivCorrect2, 2);
        sViewsWithIds.put(R.id.ivCorrect3, 3);
        sViewsWithIds.put(R.id.ivWrong1, 4);
        sViewsWithIds.put(R.id.ivWrong2, 5);
        sViewsWithIds.put(R.id.ivWrong3, 6);
        sViewsWithIds.put(R.id.optionFrame1, 7);
        sViewsWithIds.put(R.id.optionFrame2, 8);
        sViewsWithIds.put(R.id.optionFrame3, 9);
        sViewsWithIds.put(R.id.tvNiceWork, 10);
        sViewsWithIds.put(R.id.tvOption1, 11);
        sViewsWithIds.put(R.id.tvOption2, 12);
        sViewsWithIds.put(R.id.tvOption3, 13);
        sViewsWithIds.put(R.id.tvQuestion, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = root slot plus fourteen mapped ids; any id absent from the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters. Swapping two same-typed slots, say
        // 11 and 12, would compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Nonzero covers both the initial all-ones value and the 0x1 bit.
            if (mDirtyFlags != 0) {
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
        // No observed fields exist, so no change here requests a rebind.
        return false;
    }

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
