/*
 * Typed handles for the ferry service alerts layout: the included navbar binding, the alerts
 * RecyclerView and its title text. The overloads without a component argument fall through to
 * deprecated twins that pass DataBindingUtil.getDefaultComponent(). Those twins inflate or bind
 * R.layout.activity_ferry_sdknotification and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

public abstract class ActivityFerrySdknotificationBinding extends ViewDataBinding {
  /**
   * Binding of the included navbar layout, not a view; its children are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutNavbar;

  @NonNull
  public final RecyclerView rvServiceAlerts;

  @NonNull
  public final AppCompatTextView tvServiceAlertsTitle;

  /**
   * The concrete subclass passes 1 as _localFieldCount, the single observable slot used by the
   * navbar include.
   */
  protected ActivityFerrySdknotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutNavbar, RecyclerView rvServiceAlerts,
      AppCompatTextView tvServiceAlertsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavbar = layoutNavbar;
    this.rvServiceAlerts = rvServiceAlerts;
    this.tvServiceAlertsTitle = tvServiceAlertsTitle;
  }

  @NonNull
  public static ActivityFerrySdknotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdknotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return (ActivityFerrySdknotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ferry_sdknotification, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdknotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root during inflation; the returned binding
    // is the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdknotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFerrySdknotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ferry_sdknotification, root, attachToRoot, component);
  }

  public static ActivityFerrySdknotificationBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdknotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with this layout's id and casts the
    // result.
    return (ActivityFerrySdknotificationBinding)bind(component, view, R.layout.activity_ferry_sdknotification);
  }
}
