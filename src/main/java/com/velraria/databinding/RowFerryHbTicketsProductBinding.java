package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Binding for row_ferry_hb_tickets_product. The root view is tvProductName itself (slot 0), so the
 * row is a single text view.
 */
public abstract class RowFerryHbTicketsProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * The one view is passed as tvProductName and is the same object as getRoot().
   */
  protected RowFerryHbTicketsProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
  }

  /**
   * Pass the parent for layout params. In an adapter keep attachToRoot false, because RecyclerView
   * attaches the row.
   */
  @NonNull
  public static RowFerryHbTicketsProductBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowFerryHbTicketsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout id.
    return ViewDataBinding.<RowFerryHbTicketsProductBinding>inflateInternal(inflater, R.layout.row_ferry_hb_tickets_product, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the text view's XML layout params are dropped.
   */
  @NonNull
  public static RowFerryHbTicketsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryHbTicketsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryHbTicketsProductBinding>inflateInternal(inflater, R.layout.row_ferry_hb_tickets_product, null, false, component);
  }

  /**
   * The view must be the root text view of row_ferry_hb_tickets_product.
   */
  @NonNull
  public static RowFerryHbTicketsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryHbTicketsProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowFerryHbTicketsProductBinding)bind(component, view, R.layout.row_ferry_hb_tickets_product);
  }
}
