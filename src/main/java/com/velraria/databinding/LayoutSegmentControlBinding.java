/*
 * Declares the abstract data-binding type for the segment control layout, with a CardView cvSearch
 * and two text views, tvOneWay and tvRoundTrip, as final fields. Its static inflate and bind
 * overloads choose the layout id and binding component, then hand off to ViewDataBinding.
 * LayoutSegmentControlBindingImpl extends this class and supplies the three views through the
 * protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class LayoutSegmentControlBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final AppCompatTextView tvOneWay;

  @NonNull
  public final AppCompatTextView tvRoundTrip;

  /**
   * The views arrive already found. In LayoutSegmentControlBindingImpl they come from mapBindings
   * slots 0, 1 and 2, and _localFieldCount is 0 because no observable fields are watched.
   */
  protected LayoutSegmentControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearch, AppCompatTextView tvOneWay,
      AppCompatTextView tvRoundTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.tvOneWay = tvOneWay;
    this.tvRoundTrip = tvRoundTrip;
  }

  @NonNull
  public static LayoutSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSegmentControlBinding>inflateInternal(inflater, R.layout.layout_segment_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSegmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it.
    return ViewDataBinding.<LayoutSegmentControlBinding>inflateInternal(inflater, R.layout.layout_segment_control, null, false, component);
  }

  public static LayoutSegmentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSegmentControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSegmentControlBinding)bind(component, view, R.layout.layout_segment_control);
  }
}
