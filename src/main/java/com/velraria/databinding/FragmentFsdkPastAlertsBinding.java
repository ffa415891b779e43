/*
 * Exposes a RecyclerView and a StatefulLayout from fragment_fsdk_past_alerts as final fields,
 * built either by inflating that layout or by binding an existing view tree. The non-deprecated
 * overloads fetch DataBindingUtil's default component and forward it to the deprecated overloads.
 * Those overloads pass the fixed layout id to ViewDataBinding, which returns an instance of the
 * concrete subclass for the layout. Both fields enter once through the protected constructor and
 * stay fixed for the life of the binding.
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

public abstract class FragmentFsdkPastAlertsBinding extends ViewDataBinding {
  /**
   * List view taken from the layout; it is final and non-null after construction.
   */
  @NonNull
  public final RecyclerView rvPastAlerts;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * The subclass passes its observable-field count along with the two views it found in the
   * inflated tree.
   */
  protected FragmentFsdkPastAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPastAlerts, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPastAlerts = rvPastAlerts;
    this.stateful = stateful;
  }

  /**
   * Routes to the component-taking overload with the default component. Passing attachToRoot true
   * requires root to accept the new child.
   */
  @NonNull
  public static FragmentFsdkPastAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFsdkPastAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFsdkPastAlertsBinding>inflateInternal(inflater, R.layout.fragment_fsdk_past_alerts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The returned tree is detached, and its top view gets no layout
   * parameters from a container, so the caller must add getRoot() wherever it belongs.
   */
  @NonNull
  public static FragmentFsdkPastAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFsdkPastAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFsdkPastAlertsBinding>inflateInternal(inflater, R.layout.fragment_fsdk_past_alerts, null, false, component);
  }

  public static FragmentFsdkPastAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFsdkPastAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_fsdk_past_alerts hierarchy, since the layout id
    // picks the concrete binding. The result is cast down to this type.
    return (FragmentFsdkPastAlertsBinding)bind(component, view, R.layout.fragment_fsdk_past_alerts);
  }
}
