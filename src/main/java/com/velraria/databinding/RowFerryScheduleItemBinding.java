/*
 * Gives final references to the eleven views of the row_ferry_schedule_item layout on a
 * ViewDataBinding: seven text views, the image views ivArrow and ivStrike, a LinearLayout named
 * llRouteName and the root ConstraintLayout clMain. The static inflate methods create the row from
 * the layout, and the bind methods attach to a view tree that already exists. Both delegate to
 * ViewDataBinding and return the concrete subclass. The constructor sets each field once, and
 * overloads without a component use DataBindingUtil's default component.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class RowFerryScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivStrike;

  @NonNull
  public final LinearLayout llRouteName;

  @NonNull
  public final AppCompatTextView tvDash;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDelayTime;

  @NonNull
  public final AppCompatTextView tvOnTime;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeRemaining;

  /**
   * The eleven views must be passed in this order, which is alphabetical by field name. A swapped
   * pair of text views still type-checks but binds the wrong views.
   */
  protected RowFerryScheduleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, AppCompatImageView ivArrow,
      AppCompatImageView ivStrike, LinearLayout llRouteName, AppCompatTextView tvDash,
      AppCompatTextView tvDate, AppCompatTextView tvDelayTime, AppCompatTextView tvOnTime,
      AppCompatTextView tvRouteName, AppCompatTextView tvTime,
      AppCompatTextView tvTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivArrow = ivArrow;
    this.ivStrike = ivStrike;
    this.llRouteName = llRouteName;
    this.tvDash = tvDash;
    this.tvDate = tvDate;
    this.tvDelayTime = tvDelayTime;
    this.tvOnTime = tvOnTime;
    this.tvRouteName = tvRouteName;
    this.tvTime = tvTime;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @NonNull
  public static RowFerryScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row, since root is null and attachToRoot is false.
    return ViewDataBinding.<RowFerryScheduleItemBinding>inflateInternal(inflater, R.layout.row_ferry_schedule_item, null, false, component);
  }

  @NonNull
  public static RowFerryScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new row is added to root, and the returned
    // binding is the same either way.
    return ViewDataBinding.<RowFerryScheduleItemBinding>inflateInternal(inflater, R.layout.row_ferry_schedule_item, root, attachToRoot, component);
  }

  public static RowFerryScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the layout id to select this binding type.
    return (RowFerryScheduleItemBinding)bind(component, view, R.layout.row_ferry_schedule_item);
  }
}
