/*
 * Binds the foldable ticket row: a card root holding a folding cell, which includes two child
 * bindings for the ticket content and the ticket title. Construction maps four slots and registers
 * both children as contained bindings, so that their change notices reach this row. It then
 * invalidates everything. Invalidation, pending checks, the lifecycle owner and execution all fan
 * out to both children, so rebinding the row also runs the children's pending bindings. The dirty
 * word uses 0x1 for the content child, 0x2 for the title child and 0x4 for a full refresh.
 */
package com.velraria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velraria.BR;
import com.velraria.R;

public class RowFerryFoldableTicketsBindingImpl extends RowFerryFoldableTicketsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in all. The includes hang under slot 1, the folding cell, and put the content
    // child at slot 2 and the title child at slot 3, which matches the casts in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"layout_ferry_ticket_content", "layout_ferry_ticket_title"},
        new int[] {2, 3},
        new int[] {R.layout.layout_ferry_ticket_content,
            R.layout.layout_ferry_ticket_title});
    // No id lookup is needed, because slots 0 and 1 are tagged views and slots 2 and 3 come from
    // the includes.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public RowFerryFoldableTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowFerryFoldableTicketsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 reserves listener ids 0 and 1 for the two children, and
    // onFieldChange switches on these ids.
    super(bindingComponent, root, 2
      , (com.ramotion.foldingcell.FoldingCell) bindings[1]
      , (com.velraria.databinding.LayoutFerryTicketContentBinding) bindings[2]
      , (com.velraria.databinding.LayoutFerryTicketTitleBinding) bindings[3]
      );
    this.foldingCell.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Without registering the children, their change notices would not reach onFieldChange and
    // this row would not be marked dirty.
    setContainedBinding(this.ticketContent);
    setContainedBinding(this.ticketOverview);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 sits above the two child bits, so a full refresh is kept apart from a change in
        // either child.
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
    // The row reports pending work if either child has pending work, even when its own flags are
    // 0.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so any LiveData they observe follows the row's lifecycle.
    ticketContent.setLifecycleOwner(lifecycleOwner);
    ticketOverview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTicketContent(((com.velraria.databinding.LayoutFerryTicketContentBinding) object), fieldId);
      case 1 :
        return onChangeTicketOverview(((com.velraria.databinding.LayoutFerryTicketTitleBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeTicketContent(LayoutFerryTicketContentBinding TicketContent, int fieldId) {
    // Only a whole-binding change (BR._all) marks bit 0x1 and returns true. Any other field id is
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeTicketOverview(LayoutFerryTicketTitleBinding TicketOverview, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, and then each child runs its own pending bindings, content
    // before title.
    executeBindingsOn(ticketContent);
    executeBindingsOn(ticketOverview);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ticketContent
      flag 1 (0x2L): ticketOverview
    flag mapping end*/
}
