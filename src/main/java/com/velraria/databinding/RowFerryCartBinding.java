/*
 * Keeps the name and price text views of row_ferry_cart as final fields, and provides static
 * factories to inflate that layout or bind to an existing view of it. Overloads with no component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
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

public abstract class RowFerryCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * tvName and tvPrice share one type, so callers must keep this order or a price would show in
   * the name view.
   */
  protected RowFerryCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static RowFerryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout parameters.
    return ViewDataBinding.<RowFerryCartBinding>inflateInternal(inflater, R.layout.row_ferry_cart, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row with no parent, which the caller must add itself.
    return ViewDataBinding.<RowFerryCartBinding>inflateInternal(inflater, R.layout.row_ferry_cart, null, false, component);
  }

  public static RowFerryCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from row_ferry_cart; the layout id chooses the binding class.
    return (RowFerryCartBinding)bind(component, view, R.layout.row_ferry_cart);
  }
}
