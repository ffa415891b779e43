package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

/**
 * Binding for row_ferry_grouped_schedule_items. It holds the date container llDate, the date text
 * tvDate and the RecyclerView rvScheduleItem.
 */
public abstract class RowFerryGroupedScheduleItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvScheduleItem;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Views arrive in parameter order. rvScheduleItem is the only RecyclerView, so a swap with it
   * fails as a cast, not silently.
   */
  protected RowFerryGroupedScheduleItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDate, RecyclerView rvScheduleItem,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDate = llDate;
    this.rvScheduleItem = rvScheduleItem;
    this.tvDate = tvDate;
  }

  /**
   * Pass the parent for layout params. In an adapter keep attachToRoot false, because RecyclerView
   * attaches the row.
   */
  @NonNull
  public static RowFerryGroupedScheduleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryGroupedScheduleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id. bind checks against the same id.
    return ViewDataBinding.<RowFerryGroupedScheduleItemsBinding>inflateInternal(inflater, R.layout.row_ferry_grouped_schedule_items, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout params are not applied.
   */
  @NonNull
  public static RowFerryGroupedScheduleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryGroupedScheduleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryGroupedScheduleItemsBinding>inflateInternal(inflater, R.layout.row_ferry_grouped_schedule_items, null, false, component);
  }

  /**
   * The view must be the root of row_ferry_grouped_schedule_items. The result is cast to this
   * type.
   */
  @NonNull
  public static RowFerryGroupedScheduleItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryGroupedScheduleItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowFerryGroupedScheduleItemsBinding)bind(component, view, R.layout.row_ferry_grouped_schedule_items);
  }
}
