/*
 * Declares the two view handles of activity_ferry_sdkwallet_tour, a RecyclerView and a
 * StatefulLayout, and the static ways to get them. inflate builds a new tree from the layout,
 * while bind wraps an existing one. The overloads without a component supply the default component
 * to the deprecated overloads that do the work.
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
 * Holds the id-carrying views of activity_ferry_sdkwallet_tour, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkwalletTourBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTours;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * A subclass passes its observed field count and the two views it has mapped.
   */
  protected ActivityFerrySdkwalletTourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTours, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTours = rvTours;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityFerrySdkwalletTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkwalletTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityFerrySdkwalletTourBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkwallet_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkwalletTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkwalletTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityFerrySdkwalletTourBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkwallet_tour, null, false, component);
  }

  public static ActivityFerrySdkwalletTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkwalletTourBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_ferry_sdkwallet_tour, and the found binding is
    // cast to this type.
    return (ActivityFerrySdkwalletTourBinding)bind(component, view, R.layout.activity_ferry_sdkwallet_tour);
  }
}
