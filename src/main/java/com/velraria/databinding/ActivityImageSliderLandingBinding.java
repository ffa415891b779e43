/*
 * Wraps the activity_image_slider_landing layout, whose only field is the nested binding for an
 * included image slider layout. Static inflate and bind methods create instances. Those without a
 * component pass DataBindingUtil's default component to their full forms, which hand
 * R.layout.activity_image_slider_landing to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass passes the nested binding to the protected constructor.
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

public abstract class ActivityImageSliderLandingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutImageSliderBinding layoutImageSlider;

  /**
   * layoutImageSlider is a LayoutImageSliderBinding, not a View, so the slider's views are reached
   * through it rather than directly from this class.
   */
  protected ActivityImageSliderLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutImageSliderBinding layoutImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImageSlider = layoutImageSlider;
  }

  @NonNull
  public static ActivityImageSliderLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSliderLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSliderLandingBinding>inflateInternal(inflater, R.layout.activity_image_slider_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSliderLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSliderLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the landing tree is returned unattached.
    return ViewDataBinding.<ActivityImageSliderLandingBinding>inflateInternal(inflater, R.layout.activity_image_slider_landing, null, false, component);
  }

  public static ActivityImageSliderLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSliderLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImageSliderLandingBinding)bind(component, view, R.layout.activity_image_slider_landing);
  }
}
