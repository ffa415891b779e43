/*
 * Gives typed access to the RecyclerView and StatefulLayout of fragment_fsdk_recent_alerts,
 * created by inflating the layout or by binding views already inflated from it. Every public
 * factory reaches ViewDataBinding with the fixed layout resource. The overloads without a
 * component first obtain DataBindingUtil's default one and delegate to the deprecated overloads
 * that take it as Object. The concrete subclass for this layout sets both fields exactly once
 * through the protected constructor.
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

public abstract class FragmentFsdkRecentAlertsBinding extends ViewDataBinding {
  /**
   * Recycler list found in the inflated layout; it is final and never null once the binding
   * exists.
   */
  @NonNull
  public final RecyclerView rvRecentAlerts;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Called only by subclasses. The first three arguments go to ViewDataBinding, and the two views
   * are stored as the public fields.
   */
  protected FragmentFsdkRecentAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecentAlerts, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentAlerts = rvRecentAlerts;
    this.stateful = stateful;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters
   * and the caller attaches the returned getRoot() later.
   */
  @NonNull
  public static FragmentFsdkRecentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFsdkRecentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFsdkRecentAlertsBinding>inflateInternal(inflater, R.layout.fragment_fsdk_recent_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFsdkRecentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFsdkRecentAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a standalone tree that no container has measured or
    // sized.
    return ViewDataBinding.<FragmentFsdkRecentAlertsBinding>inflateInternal(inflater, R.layout.fragment_fsdk_recent_alerts, null, false, component);
  }

  /**
   * Binds to an already inflated view, which must be the root of fragment_fsdk_recent_alerts
   * because the layout id chooses the binding built.
   */
  public static FragmentFsdkRecentAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFsdkRecentAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFsdkRecentAlertsBinding)bind(component, view, R.layout.fragment_fsdk_recent_alerts);
  }
}
