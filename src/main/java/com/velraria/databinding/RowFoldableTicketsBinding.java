/*
 * Exposes the row_foldable_tickets layout as a FoldingCell plus two nested bindings, one for each
 * included layout, instead of raw views. Static factories inflate the layout or bind an existing
 * view, and each one ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.row_foldable_tickets. The concrete subclass creates the child bindings and passes them
 * in with the cell.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ramotion.foldingcell.FoldingCell;
import com.velraria.R;

/**
 * Holds the id-carrying views of row_foldable_tickets, each assigned once in the constructor.
 */
public abstract class RowFoldableTicketsBinding extends ViewDataBinding {
  @NonNull
  public final FoldingCell foldingCell;

  /**
   * A full child binding, so its own views are reached through its fields rather than through this
   * class.
   */
  @NonNull
  public final LayoutTicketContentBinding ticketContent;

  @NonNull
  public final LayoutTicketTitleBinding ticketOverview;

  /**
   * The subclass passes 2 for _localFieldCount, reserving observer slots for the two child
   * bindings.
   */
  protected RowFoldableTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FoldingCell foldingCell, LayoutTicketContentBinding ticketContent,
      LayoutTicketTitleBinding ticketOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldingCell = foldingCell;
    this.ticketContent = ticketContent;
    this.ticketOverview = ticketOverview;
  }

  @NonNull
  public static RowFoldableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFoldableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the caller adds the
    // returned root.
    return ViewDataBinding.<RowFoldableTicketsBinding>inflateInternal(inflater, R.layout.row_foldable_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static RowFoldableTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFoldableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters yet.
    return ViewDataBinding.<RowFoldableTicketsBinding>inflateInternal(inflater, R.layout.row_foldable_tickets, null, false, component);
  }

  public static RowFoldableTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFoldableTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from row_foldable_tickets, since that layout id picks the binder whose result
    // is cast here.
    return (RowFoldableTicketsBinding)bind(component, view, R.layout.row_foldable_tickets);
  }
}
