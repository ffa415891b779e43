/*
 * Gives typed access to the activity_ferry_sdkservice_alerts layout: a navbar held as a nested
 * binding, a TabLayout, a ViewPager and a RecyclerView. Every static inflate and bind overload
 * ends in ViewDataBinding with this layout resource. The overloads that take no component fill in
 * DataBindingUtil's default one. A concrete subclass resolves the views and passes them to the
 * protected constructor, which stores each in a final field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.R;

public abstract class ActivityFerrySdkserviceAlertsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass passes 1 as _localFieldCount, the single slot it observes for the
   * toolbar. The view arguments follow field order.
   */
  protected ActivityFerrySdkserviceAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, RecyclerView rvTickets,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvTickets = rvTickets;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFerrySdkserviceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkserviceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
    // caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityFerrySdkserviceAlertsBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkservice_alerts, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdkserviceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkserviceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
    // tree to it.
    return ViewDataBinding.<ActivityFerrySdkserviceAlertsBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkservice_alerts, root, attachToRoot, component);
  }

  public static ActivityFerrySdkserviceAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkserviceAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_ferry_sdkservice_alerts.
    return (ActivityFerrySdkserviceAlertsBinding)bind(component, view, R.layout.activity_ferry_sdkservice_alerts);
  }
}
