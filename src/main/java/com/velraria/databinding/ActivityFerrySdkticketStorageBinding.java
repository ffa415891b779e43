/*
 * Declares typed fields for the ticket storage layout: the included navbar binding, a progress
 * bar, a StatefulLayout and two switches. It also offers static inflate and bind entry points for
 * that layout. Overloads without a component use DataBindingUtil's default and delegate to the
 * @Deprecated forms, which pass R.layout.activity_ferry_sdkticket_storage on.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkticket_storage, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkticketStorageBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included navbar, not a view, so its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final SwitchCompat switchCloud;

  @NonNull
  public final SwitchCompat switchLocal;

  /**
   * Stores each argument as given after passing _localFieldCount up, which sets how many observed
   * objects the base class tracks.
   */
  protected ActivityFerrySdkticketStorageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, ProgressBar progressBar,
      StatefulLayout stateful, SwitchCompat switchCloud, SwitchCompat switchLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.stateful = stateful;
    this.switchCloud = switchCloud;
    this.switchLocal = switchLocal;
  }

  @NonNull
  public static ActivityFerrySdkticketStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkticketStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the storage layout into root. attachToRoot decides whether the result is added to
    // root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityFerrySdkticketStorageBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkticket_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkticketStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkticketStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stands alone.
    return ViewDataBinding.<ActivityFerrySdkticketStorageBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkticket_storage, null, false, component);
  }

  public static ActivityFerrySdkticketStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkticketStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_ferry_sdkticket_storage, whose layout id is
    // used for the lookup.
    return (ActivityFerrySdkticketStorageBinding)bind(component, view, R.layout.activity_ferry_sdkticket_storage);
  }
}
