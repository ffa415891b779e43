/*
 * Exposes the row_ferry_trip_detail_stop layout as seven typed views: three text views, two image
 * views and two plain Views. Static factories either inflate that layout or attach to an existing
 * view. Every factory resolves through ViewDataBinding's inflateInternal or bind with
 * R.layout.row_ferry_trip_detail_stop, and the concrete subclass fills the fields through the
 * protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of row_ferry_trip_detail_stop, each assigned once in the
 * constructor.
 */
public abstract class RowFerryTripDetailStopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDotLarge;

  @NonNull
  public final AppCompatImageView ivDotSmall;

  @NonNull
  public final AppCompatTextView tvDelay;

  @NonNull
  public final AppCompatTextView tvStopName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods apply to it, as
   * with viewLineTop.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Takes the seven views in alphabetical field order. The subclass does the reordering from its
   * mapBindings slots, so a new view must be added here and in that cast list together.
   */
  protected RowFerryTripDetailStopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDotLarge, AppCompatImageView ivDotSmall,
      AppCompatTextView tvDelay, AppCompatTextView tvStopName, AppCompatTextView tvTime,
      View viewLineBottom, View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDotLarge = ivDotLarge;
    this.ivDotSmall = ivDotSmall;
    this.tvDelay = tvDelay;
    this.tvStopName = tvStopName;
    this.tvTime = tvTime;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @NonNull
  public static RowFerryTripDetailStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent in place of one supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryTripDetailStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller adds the
    // returned root to a parent.
    return ViewDataBinding.<RowFerryTripDetailStopBinding>inflateInternal(inflater, R.layout.row_ferry_trip_detail_stop, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryTripDetailStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryTripDetailStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<RowFerryTripDetailStopBinding>inflateInternal(inflater, R.layout.row_ferry_trip_detail_stop, null, false, component);
  }

  public static RowFerryTripDetailStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryTripDetailStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_ferry_trip_detail_stop, since that
    // layout id selects the binder.
    return (RowFerryTripDetailStopBinding)bind(component, view, R.layout.row_ferry_trip_detail_stop);
  }
}
