/*
 * Binds the product row, whose root view is the product name text itself, with no variables or
 * included layouts. The constructor maps one slot, passes it to the base class and schedules a
 * rebind. The dirty-flag word is guarded by the instance lock; invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.velraria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowFerryHbTicketsProductBindingImpl extends RowFerryHbTicketsProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RowFerryHbTicketsProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no includes and no id map, a count of 1 gives a single slot: the root at index 0, which
    // becomes tvProductName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RowFerryHbTicketsProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
      );
    // The binding tag is cleared once the view has been captured, so the view tag is free for
    // other uses.
    this.tvProductName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough here, because a rebind only has to clear it again in
        // executeBindings.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
