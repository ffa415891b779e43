/*
 * Binds the activity_book_now layout: it finds every view in one pass over the inflated tree,
 * wires the included content layout in as a child binding, and keeps a dirty-flag word so
 * rebinding runs only when something changed. The static tables built in the static block tell
 * mapBindings which slot of the bindings array each view lands in, and the private constructor
 * hands those slots to the superclass. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to the child binding, so both bind together.
 */
package com.velraria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velraria.BR;
import com.velraria.R;

public class ActivityBookNowBindingImpl extends ActivityBookNowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // Slot 1, the NestedScrollView, holds an include of content_scrolling whose binding goes
        // to slot 2; the table size of 8 covers slots 0 to 7.
        sIncludes.setIncludes(1, 
            new String[] {"content_scrolling"},
            new int[] {2},
            new int[] {R.layout.content_scrolling});
        sViewsWithIds = new SparseIntArray();
        // Views found by id get slots 3 to 7, and these numbers must match the bindings[] indexes
        // used in the private constructor.
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.collapsing, 4);
        sViewsWithIds.put(R.id.ivImg, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityBookNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk over the tree fills an 8-element array, so every view passed to the constructor
        // comes from the same lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBookNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the content binding, which is the
        // id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (ContentScrollingBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Makes content report its changes to this binding; it must precede invalidateAll so the
        // first rebind reaches the child.
        setContainedBinding(this.content);

        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The lookup tags are cleared from both bound views; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier bit 0 is replaced by bit 1; the child is
                // invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as well, even when this binding's own flags
        // are zero.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored here; every id returns true and has no effect.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content binding; any other id reports no change.
                return onChangeContent((ContentScrollingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ContentScrollingBinding Content, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0 and returns true; any other field id of
        // the child returns false.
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
            // Flags are cleared under the lock before work begins, so a change arriving during
            // execution sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this binding's pass.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
