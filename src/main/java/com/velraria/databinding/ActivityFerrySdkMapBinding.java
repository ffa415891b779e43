/*
 * Exposes the FrameLayout of activity_ferry_sdk_map as a public field and supplies static inflate
 * and bind factories for that layout. Overloads lacking a component take DataBindingUtil's default
 * and delegate to the overloads that take one. Those pass the layout id to ViewDataBinding, whose
 * path builds the concrete subclass that looks up the view.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdk_map, each assigned once in the constructor.
 */
public abstract class ActivityFerrySdkMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The FrameLayout arrives already found by the subclass; _localFieldCount is handed on
   * unchanged.
   */
  protected ActivityFerrySdkMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityFerrySdkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, only when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityFerrySdkMapBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root wherever it is needed.
    return ViewDataBinding.<ActivityFerrySdkMapBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_map, null, false, component);
  }

  public static ActivityFerrySdkMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of activity_ferry_sdk_map.
    return (ActivityFerrySdkMapBinding)bind(component, view, R.layout.activity_ferry_sdk_map);
  }
}
