/*
 * Exposes the schedule screen's navbar binding, three RecyclerViews and a SwipeRefreshLayout as
 * typed final fields. Static factories inflate activity_ferry_sdkschedule or bind a root view that
 * is already inflated. The non-deprecated factories add DataBindingUtil.getDefaultComponent() and
 * delegate. The deprecated ones hand this layout's id to ViewDataBinding.inflateInternal or the
 * inherited bind.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkschedule, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkscheduleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvScheduleGroupedItem;

  /**
   * Typed as SwipeRefreshLayout, so callers can attach a refresh listener and toggle the refresh
   * indicator directly.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The three RecyclerView parameters share one type, so a subclass that passes them in the wrong
   * order still compiles but wires the wrong lists.
   */
  protected ActivityFerrySdkscheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, RecyclerView rvAlerts,
      RecyclerView rvFilter, RecyclerView rvScheduleGroupedItem,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvAlerts = rvAlerts;
    this.rvFilter = rvFilter;
    this.rvScheduleGroupedItem = rvScheduleGroupedItem;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static ActivityFerrySdkscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityFerrySdkscheduleBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkschedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkscheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityFerrySdkscheduleBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkschedule, null, false, component);
  }

  public static ActivityFerrySdkscheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkscheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) is chosen by its parameter types, and its
    // general result is cast to this class.
    return (ActivityFerrySdkscheduleBinding)bind(component, view, R.layout.activity_ferry_sdkschedule);
  }
}
