/*
 * Provides a binding for avi_loader that exposes no child views, only the root inherited from
 * ViewDataBinding. Each inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.avi_loader, and each bind overload to the library lookup for that layout id. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of avi_loader, each assigned once in the constructor.
 */
public abstract class AviLoaderBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, since the layout exposes no named children.
   */
  protected AviLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AviLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AviLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AviLoaderBinding>inflateInternal(inflater, R.layout.avi_loader, root, attachToRoot, component);
  }

  @NonNull
  public static AviLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AviLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AviLoaderBinding>inflateInternal(inflater, R.layout.avi_loader, null, false, component);
  }

  public static AviLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AviLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found was made for R.layout.avi_loader.
    return (AviLoaderBinding)bind(component, view, R.layout.avi_loader);
  }
}
