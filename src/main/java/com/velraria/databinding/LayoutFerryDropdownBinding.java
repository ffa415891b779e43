/*
 * Binding base for layout_ferry_dropdown, which has no id-carrying views, so the class adds no
 * fields. Its static factories inflate the layout through ViewDataBinding.inflateInternal or wrap
 * an existing view through ViewDataBinding.bind, both with R.layout.layout_ferry_dropdown.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the id-carrying views of layout_ferry_dropdown, each assigned once in the constructor.
 */
public abstract class LayoutFerryDropdownBinding extends ViewDataBinding {

  /**
   * Only forwards the component, root and observed field count, since there are no views to store.
   */
  protected LayoutFerryDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root provides layout parameters, and attachToRoot true also adds the inflated view
   * to it.
   */
  @NonNull
  public static LayoutFerryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFerryDropdownBinding>inflateInternal(inflater, R.layout.layout_ferry_dropdown, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static LayoutFerryDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFerryDropdownBinding>inflateInternal(inflater, R.layout.layout_ferry_dropdown, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component; the cast result may be used
   * only through the root and the ViewDataBinding methods.
   */
  public static LayoutFerryDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFerryDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFerryDropdownBinding)bind(component, view, R.layout.layout_ferry_dropdown);
  }
}
