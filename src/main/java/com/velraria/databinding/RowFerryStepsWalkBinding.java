/*
 * Exposes the two text views of the walking-step row, a title and a distance, as public final
 * fields. It also gives static entry points that inflate row_ferry_steps_walk or wrap an existing
 * root of it. The overloads without a component argument add DataBindingUtil's default component
 * and delegate to their siblings, which are the only methods that reach ViewDataBinding. The
 * concrete subclass then fills the fields through the protected constructor.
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
 * Holds the id-carrying views of row_ferry_steps_walk, each assigned once in the constructor.
 */
public abstract class RowFerryStepsWalkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvWalkDistance;

  @NonNull
  public final AppCompatTextView tvWalkTitle;

  /**
   * Subclasses pass the views with distance before title; each is kept unchanged for the binding's
   * lifetime.
   */
  protected RowFerryStepsWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvWalkDistance, AppCompatTextView tvWalkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWalkDistance = tvWalkDistance;
    this.tvWalkTitle = tvWalkTitle;
  }

  @NonNull
  public static RowFerryStepsWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryStepsWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false uses a
    // non-null root only for layout params.
    return ViewDataBinding.<RowFerryStepsWalkBinding>inflateInternal(inflater, R.layout.row_ferry_steps_walk, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryStepsWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryStepsWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller decides later where the row goes.
    return ViewDataBinding.<RowFerryStepsWalkBinding>inflateInternal(inflater, R.layout.row_ferry_steps_walk, null, false, component);
  }

  public static RowFerryStepsWalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryStepsWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_ferry_steps_walk and narrows ViewDataBinding's result
    // to this type.
    return (RowFerryStepsWalkBinding)bind(component, view, R.layout.row_ferry_steps_walk);
  }
}
