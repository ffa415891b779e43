/*
 * Gives typed access to the four id-carrying views of the row_ferry_order_history layout, along
 * with the static entry points that produce a binding for it. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads then call inflateInternal or ViewDataBinding.bind with this layout.
 * The view fields are filled only through the protected constructor, which
 * RowFerryOrderHistoryBindingImpl calls after mapping the inflated tree.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of row_ferry_order_history, each assigned once in the constructor.
 */
public abstract class RowFerryOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTicket;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvPasses;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * ViewDataBinding receives the component, root and local field count before any view is stored.
   * Callers must pass the views in this parameter order, which is not the slot order the Impl
   * assigns, since tvPasses and tvOrderId are swapped there.
   */
  protected RowFerryOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTicket, AppCompatTextView tvOrderId, AppCompatTextView tvPasses,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTicket = ivTicket;
    this.tvOrderId = tvOrderId;
    this.tvPasses = tvPasses;
    this.tvTime = tvTime;
  }

  /**
   * The root is handed through to inflation, and when attachToRoot is true the new row is added to
   * it.
   */
  @NonNull
  public static RowFerryOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFerryOrderHistoryBinding>inflateInternal(inflater, R.layout.row_ferry_order_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static RowFerryOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryOrderHistoryBinding>inflateInternal(inflater, R.layout.row_ferry_order_history, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_ferry_order_history, using the default
   * component.
   */
  public static RowFerryOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared lookup returns the base ViewDataBinding type, so the result is narrowed to this
    // binding type.
    return (RowFerryOrderHistoryBinding)bind(component, view, R.layout.row_ferry_order_history);
  }
}
