/*
 * Gives the time-selection row a typed binding with no view fields of its own, only the inherited
 * root. Static factories inflate row_ferry_time_selection through ViewDataBinding.inflateInternal
 * or wrap an existing root through ViewDataBinding.bind. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to their component-taking
 * siblings, which make the base-class calls. A subclass for the layout builds the instance through
 * the protected constructor.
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
 * Holds the id-carrying views of row_ferry_time_selection, each assigned once in the constructor.
 */
public abstract class RowFerryTimeSelectionBinding extends ViewDataBinding {

  /**
   * Takes no views, since no view of the layout is exposed by id; subclasses pass only the
   * component, root and observable count.
   */
  protected RowFerryTimeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowFerryTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached but uses a non-null root's
    // layout params.
    return ViewDataBinding.<RowFerryTimeSelectionBinding>inflateInternal(inflater, R.layout.row_ferry_time_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params; the caller attaches the row later.
    return ViewDataBinding.<RowFerryTimeSelectionBinding>inflateInternal(inflater, R.layout.row_ferry_time_selection, null, false, component);
  }

  public static RowFerryTimeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryTimeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a row_ferry_time_selection root; the cast narrows the base
    // result.
    return (RowFerryTimeSelectionBinding)bind(component, view, R.layout.row_ferry_time_selection);
  }
}
