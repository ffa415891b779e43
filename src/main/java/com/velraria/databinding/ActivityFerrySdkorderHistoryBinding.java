/*
 * Exposes the order-history screen's navbar binding, list and StatefulLayout as typed final
 * fields. Static factories inflate activity_ferry_sdkorder_history or wrap a root view that is
 * already inflated. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. Those pass this layout's id to
 * ViewDataBinding.inflateInternal or the inherited bind.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkorder_history, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkorderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Parameters arrive in this fixed order whatever their slot numbers are, so a subclass must cast
   * each slot to the type at the same position.
   */
  protected ActivityFerrySdkorderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, RecyclerView rvOrderHistory,
      StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvOrderHistory = rvOrderHistory;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityFerrySdkorderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkorderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always tied to
    // activity_ferry_sdkorder_history. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFerrySdkorderHistoryBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkorder_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkorderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkorderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place the returned root itself, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityFerrySdkorderHistoryBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkorder_history, null, false, component);
  }

  public static ActivityFerrySdkorderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkorderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int), which is chosen by its differing
    // parameter types, and narrows the result by cast.
    return (ActivityFerrySdkorderHistoryBinding)bind(component, view, R.layout.activity_ferry_sdkorder_history);
  }
}
