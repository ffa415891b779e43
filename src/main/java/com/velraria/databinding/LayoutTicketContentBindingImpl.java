/*
 * Concrete binding for the ticket content layout. The static table sViewsWithIds maps each view id
 * to a slot, and mapBindings walks the view tree to fill a 10-slot array; slot 0 holds the root
 * LinearLayout. The constructor passes the slots to the superclass in its parameter order, not
 * slot order. Since the layout declares no variables or expressions, the dirty flag only marks
 * that a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.velraria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public class LayoutTicketContentBindingImpl extends LayoutTicketContentBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 9 go to the id'd children, with 0 reserved for the root; changing a slot means
    // updating the cast that reads it in the constructor, and adding one means raising the count
    // of 10 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.tvDate, 2);
    sViewsWithIds.put(R.id.tvTourname, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.ivQRCode, 5);
    sViewsWithIds.put(R.id.tvBookingId, 6);
    sViewsWithIds.put(R.id.tvDateTime, 7);
    sViewsWithIds.put(R.id.llViewReservation, 8);
    sViewsWithIds.put(R.id.btnViewThisReservation, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutTicketContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is one more than the highest slot index, 9, so the array covers slots 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutTicketContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields. Slots are reordered to match the superclass parameters: for
    // example btnViewThisReservation is the first parameter but is read from slot 9.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag; setRootTag then associates this binding with root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because one flag covers the whole layout.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings resets the flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variableId, since the layout has no variables to
    // set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag only; there are no expressions, so no view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
