/*
 * Exposes the row_csdk_foldable_barcode layout as a FoldingCell plus the bindings of two included
 * layouts, one typed for content and one for the title. It also offers static factories that
 * inflate the layout or attach to a view already inflated from it. Each factory passes
 * R.layout.row_csdk_foldable_barcode to the data binding library, and the subclass fills the final
 * fields through the protected constructor.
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
 * Holds the id-carrying views of row_csdk_foldable_barcode, each assigned once in the constructor.
 */
public abstract class RowCsdkFoldableBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final FoldingCell foldingCell;

  /**
   * Holds the included layout's own binding rather than a view, so its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutCsdkBarcodeContentBinding ticketContent;

  @NonNull
  public final LayoutCsdkBarcodeTitleBinding ticketOverview;

  /**
   * _localFieldCount is the number of observed fields the subclass registers. The subclass passes
   * 2, one for each included binding.
   */
  protected RowCsdkFoldableBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FoldingCell foldingCell, LayoutCsdkBarcodeContentBinding ticketContent,
      LayoutCsdkBarcodeTitleBinding ticketOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldingCell = foldingCell;
    this.ticketContent = ticketContent;
    this.ticketOverview = ticketOverview;
  }

  @NonNull
  public static RowCsdkFoldableBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCsdkFoldableBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCsdkFoldableBarcodeBinding>inflateInternal(inflater, R.layout.row_csdk_foldable_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static RowCsdkFoldableBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCsdkFoldableBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<RowCsdkFoldableBarcodeBinding>inflateInternal(inflater, R.layout.row_csdk_foldable_barcode, null, false, component);
  }

  public static RowCsdkFoldableBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCsdkFoldableBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view of this layout. The cast assumes the library returned this
    // layout's binding.
    return (RowCsdkFoldableBarcodeBinding)bind(component, view, R.layout.row_csdk_foldable_barcode);
  }
}
