/*
 * Provides a binding for add_email_layout that exposes no child views, only the root inherited
 * from ViewDataBinding. The static inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.add_email_layout, and the bind overloads look up a binding for an existing view
 * with that layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the id-carrying views of add_email_layout, each assigned once in the constructor.
 */
public abstract class AddEmailLayoutBinding extends ViewDataBinding {

  /**
   * No view parameters, since the layout exposes no named children.
   */
  protected AddEmailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AddEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddEmailLayoutBinding>inflateInternal(inflater, R.layout.add_email_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddEmailLayoutBinding>inflateInternal(inflater, R.layout.add_email_layout, null, false, component);
  }

  public static AddEmailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEmailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding made from R.layout.add_email_layout.
    return (AddEmailLayoutBinding)bind(component, view, R.layout.add_email_layout);
  }
}
