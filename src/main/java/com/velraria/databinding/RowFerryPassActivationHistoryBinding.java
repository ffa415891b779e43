/*
 * Exposes the four text views of row_ferry_pass_activation_history as public final fields, plus
 * static factories that inflate or bind that layout. The two-, three- and one-argument entry
 * points look up DataBindingUtil's default component and delegate to the deprecated overloads
 * taking an explicit component. Those overloads hand the layout to inflateInternal or to
 * ViewDataBinding.bind. The fields are set only by the protected constructor, which
 * RowFerryPassActivationHistoryBindingImpl calls with views taken from its mapped slots.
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

/**
 * Holds the id-carrying views of row_ferry_pass_activation_history, each assigned once in the
 * constructor.
 */
public abstract class RowFerryPassActivationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvTicketId;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The superclass is initialised first. The views then arrive as tvName, tvOrderId, tvTicketId
   * and tvTime, which matches the Impl's slot order 1 to 4.
   */
  protected RowFerryPassActivationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvName, AppCompatTextView tvOrderId,
      AppCompatTextView tvTicketId, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvTicketId = tvTicketId;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component. When attachToRoot is false, root is passed in but the row is not
   * added to it.
   */
  @NonNull
  public static RowFerryPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFerryPassActivationHistoryBinding>inflateInternal(inflater, R.layout.row_ferry_pass_activation_history, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached until the caller
   * places it.
   */
  @NonNull
  public static RowFerryPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryPassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryPassActivationHistoryBinding>inflateInternal(inflater, R.layout.row_ferry_pass_activation_history, null, false, component);
  }

  /**
   * For a view inflated elsewhere from this layout, the binding is obtained without inflating
   * again.
   */
  public static RowFerryPassActivationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryPassActivationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result to this binding type.
    return (RowFerryPassActivationHistoryBinding)bind(component, view, R.layout.row_ferry_pass_activation_history);
  }
}
