package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;
import com.ramotion.foldingcell.FoldingCell;

/**
 * Binding for row_ferry_foldable_tickets. ticketContent and ticketOverview are bindings of
 * included layouts, not views. Reach their views through those bindings.
 */
public abstract class RowFerryFoldableTicketsBinding extends ViewDataBinding {
  @NonNull
  public final FoldingCell foldingCell;

  @NonNull
  public final LayoutFerryTicketContentBinding ticketContent;

  @NonNull
  public final LayoutFerryTicketTitleBinding ticketOverview;

  /**
   * The parameter order must match what the Impl passes from its bindings array. The two included
   * bindings have different types, so a swap fails as a cast.
   */
  protected RowFerryFoldableTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FoldingCell foldingCell,
      LayoutFerryTicketContentBinding ticketContent,
      LayoutFerryTicketTitleBinding ticketOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldingCell = foldingCell;
    this.ticketContent = ticketContent;
    this.ticketOverview = ticketOverview;
  }

  /**
   * Pass the RecyclerView parent for correct layout params. Use attachToRoot false when the
   * adapter or another caller adds the view.
   */
  @NonNull
  public static RowFerryFoldableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryFoldableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths use this layout id. The included layouts are inflated along with it.
    return ViewDataBinding.<RowFerryFoldableTicketsBinding>inflateInternal(inflater, R.layout.row_ferry_foldable_tickets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and nothing is attached.
   */
  @NonNull
  public static RowFerryFoldableTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryFoldableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryFoldableTicketsBinding>inflateInternal(inflater, R.layout.row_ferry_foldable_tickets, null, false, component);
  }

  /**
   * The view must be the root of row_ferry_foldable_tickets, because the result is cast to this
   * type.
   */
  @NonNull
  public static RowFerryFoldableTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryFoldableTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowFerryFoldableTicketsBinding)bind(component, view, R.layout.row_ferry_foldable_tickets);
  }
}
