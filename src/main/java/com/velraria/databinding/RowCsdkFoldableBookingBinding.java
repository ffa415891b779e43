/*
 * Exposes the row_csdk_foldable_booking layout as a FoldingCell plus the bindings of two included
 * layouts typed for booking content and booking title. It also offers static factories that
 * inflate the layout or attach to a view already inflated from it. Every factory passes
 * R.layout.row_csdk_foldable_booking to the data binding library, and the subclass supplies the
 * final fields through the protected constructor.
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
 * Holds the id-carrying views of row_csdk_foldable_booking, each assigned once in the constructor.
 */
public abstract class RowCsdkFoldableBookingBinding extends ViewDataBinding {
  @NonNull
  public final FoldingCell foldingCell;

  /**
   * Holds the included layout's binding, not a view, so the content views are reached through it.
   */
  @NonNull
  public final LayoutCsdkBookingContentBinding ticketContent;

  @NonNull
  public final LayoutCsdkBookingTitleBinding ticketOverview;

  /**
   * _localFieldCount counts the fields the subclass observes. Its subclass passes 2, one for each
   * included binding.
   */
  protected RowCsdkFoldableBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FoldingCell foldingCell, LayoutCsdkBookingContentBinding ticketContent,
      LayoutCsdkBookingTitleBinding ticketOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldingCell = foldingCell;
    this.ticketContent = ticketContent;
    this.ticketOverview = ticketOverview;
  }

  @NonNull
  public static RowCsdkFoldableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCsdkFoldableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCsdkFoldableBookingBinding>inflateInternal(inflater, R.layout.row_csdk_foldable_booking, root, attachToRoot, component);
  }

  @NonNull
  public static RowCsdkFoldableBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCsdkFoldableBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is left for the caller to attach.
    return ViewDataBinding.<RowCsdkFoldableBookingBinding>inflateInternal(inflater, R.layout.row_csdk_foldable_booking, null, false, component);
  }

  public static RowCsdkFoldableBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCsdkFoldableBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout. The cast depends on the library returning this
    // layout's binding.
    return (RowCsdkFoldableBookingBinding)bind(component, view, R.layout.row_csdk_foldable_booking);
  }
}
