/*
 * Exposes the two text views of layout_ferry_button_dropdown as typed final fields and offers
 * static factories that inflate that layout or wrap an existing view of it. Inflate calls end in
 * ViewDataBinding.inflateInternal and bind calls end in ViewDataBinding.bind, both with
 * R.layout.layout_ferry_button_dropdown. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.velraria.R;

/**
 * Holds the id-carrying views of layout_ferry_button_dropdown, each assigned once in the
 * constructor.
 */
public abstract class LayoutFerryButtonDropdownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSelection;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvSelection comes before tvTitle; both have the same type, so a caller that swaps them still
   * compiles. LayoutFerryButtonDropdownBindingImpl passes slot 2 and then slot 1 to match this
   * order.
   */
  protected LayoutFerryButtonDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvSelection, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelection = tvSelection;
    this.tvTitle = tvTitle;
  }

  /**
   * With a non-null root the layout takes layout parameters from it, and attachToRoot true also
   * adds the views to it.
   */
  @NonNull
  public static LayoutFerryButtonDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryButtonDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFerryButtonDropdownBinding>inflateInternal(inflater, R.layout.layout_ferry_button_dropdown, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root element's layout attributes stay unapplied until the view is
   * added somewhere.
   */
  @NonNull
  public static LayoutFerryButtonDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryButtonDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFerryButtonDropdownBinding>inflateInternal(inflater, R.layout.layout_ferry_button_dropdown, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static LayoutFerryButtonDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFerryButtonDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFerryButtonDropdownBinding)bind(component, view, R.layout.layout_ferry_button_dropdown);
  }
}
