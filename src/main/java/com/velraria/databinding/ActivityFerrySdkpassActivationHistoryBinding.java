/*
 * Exposes the pass-activation-history screen's navbar binding, RecyclerView and StatefulLayout as
 * typed final fields. Static factories inflate activity_ferry_sdkpass_activation_history or bind a
 * root view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or the
 * inherited bind with this layout's id. The non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
 * Holds the id-carrying views of activity_ferry_sdkpass_activation_history, each assigned once in
 * the constructor.
 */
public abstract class ActivityFerrySdkpassActivationHistoryBinding extends ViewDataBinding {
  /**
   * Child binding for the included navbar; its views are reached through it rather than as fields
   * here.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvPassActivationHistory;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Called by a subclass once the views are mapped. The fields are final, so the set of views is
   * fixed for the binding's life.
   */
  protected ActivityFerrySdkpassActivationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar,
      RecyclerView rvPassActivationHistory, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvPassActivationHistory = rvPassActivationHistory;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityFerrySdkpassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkpassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityFerrySdkpassActivationHistoryBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkpass_activation_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkpassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkpassActivationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater, null, false, component): no parent and not attached.
    return ViewDataBinding.<ActivityFerrySdkpassActivationHistoryBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkpass_activation_history, null, false, component);
  }

  public static ActivityFerrySdkpassActivationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkpassActivationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int) and casts its general result to
    // this type.
    return (ActivityFerrySdkpassActivationHistoryBinding)bind(component, view, R.layout.activity_ferry_sdkpass_activation_history);
  }
}
