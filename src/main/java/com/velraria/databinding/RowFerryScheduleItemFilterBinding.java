/*
 * Exposes the single text view of row_ferry_schedule_item_filter, together with static factories
 * that inflate or bind that layout. The factories without a component argument look up
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call inflateInternal or ViewDataBinding.bind with this layout. tvName is set once through the
 * protected constructor, which RowFerryScheduleItemFilterBindingImpl calls with the view from slot
 * 1.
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
 * Holds the id-carrying views of row_ferry_schedule_item_filter, each assigned once in the
 * constructor.
 */
public abstract class RowFerryScheduleItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The superclass receives component, root and field count before tvName is stored.
   */
  protected RowFerryScheduleItemFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Uses the default component, and root is the parent the row joins only when attachToRoot is
   * true.
   */
  @NonNull
  public static RowFerryScheduleItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryScheduleItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFerryScheduleItemFilterBinding>inflateInternal(inflater, R.layout.row_ferry_schedule_item_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static RowFerryScheduleItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryScheduleItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryScheduleItemFilterBinding>inflateInternal(inflater, R.layout.row_ferry_schedule_item_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static RowFerryScheduleItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryScheduleItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding result is cast down to this binding type.
    return (RowFerryScheduleItemFilterBinding)bind(component, view, R.layout.row_ferry_schedule_item_filter);
  }
}
