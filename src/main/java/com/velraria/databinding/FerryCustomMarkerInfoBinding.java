/*
 * Holds typed references to eight views of the ferry_custom_marker_info layout: two LinearLayouts
 * and six TextViews, one of which, dummyViewForSpace, is kept like the rest. All factories resolve
 * to ViewDataBinding.inflateInternal or the base bind with R.layout.ferry_custom_marker_info, and
 * the component defaults to DataBindingUtil.getDefaultComponent() when none is given. Code that
 * fills the info window sets text on these fields after inflating; a concrete subclass supplies
 * the views through the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class FerryCustomMarkerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView dummyViewForSpace;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHeadSign;

  @NonNull
  public final TextView tvNextStop;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVesselName;

  /**
   * The parameter order must match the field order a subclass passes in: dummyViewForSpace,
   * llBottom, llTop, then the five TextViews. Swapping two views of the same type would compile
   * but bind the wrong view.
   */
  protected FerryCustomMarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dummyViewForSpace, LinearLayout llBottom, LinearLayout llTop, TextView tvHeadSign,
      TextView tvNextStop, TextView tvRouteName, TextView tvTime, TextView tvVesselName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyViewForSpace = dummyViewForSpace;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvHeadSign = tvHeadSign;
    this.tvNextStop = tvNextStop;
    this.tvRouteName = tvRouteName;
    this.tvTime = tvTime;
    this.tvVesselName = tvVesselName;
  }

  @NonNull
  public static FerryCustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ferry_custom_marker_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FerryCustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed by inference from this method's return type; root and attachToRoot
    // are handed on as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ferry_custom_marker_info, root, attachToRoot, component);
  }

  @NonNull
  public static FerryCustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false are used, so the caller is responsible for placing
    // getRoot() in a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ferry_custom_marker_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FerryCustomMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FerryCustomMarkerInfoBinding>inflateInternal(inflater, R.layout.ferry_custom_marker_info, null, false, component);
  }

  public static FerryCustomMarkerInfoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from ferry_custom_marker_info, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FerryCustomMarkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's ViewDataBinding result to this type with a cast.
    return (FerryCustomMarkerInfoBinding)bind(component, view, R.layout.ferry_custom_marker_info);
  }
}
