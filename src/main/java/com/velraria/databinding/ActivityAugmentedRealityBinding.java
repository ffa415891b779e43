/*
 * Exposes the views of the activity_augmented_reality layout as typed final fields, so callers
 * reach the camera containers, the surface view, the info panel and its text views without looking
 * them up by id. A subclass supplies the views through the protected constructor. Callers get an
 * instance only through the static inflate and bind methods, which all pass
 * R.layout.activity_augmented_reality to ViewDataBinding. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take
 * one explicitly.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class ActivityAugmentedRealityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityAr;

  @NonNull
  public final FrameLayout cameraContainerLayout;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvBearing;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvTitle;

  protected ActivityAugmentedRealityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityAr, FrameLayout cameraContainerLayout, LinearLayout llInfo,
      SurfaceView surfaceView, TextView tvBearing, TextView tvBody, TextView tvCurrentLocation,
      TextView tvTitle) {
    // The base class records the component, root view and count of observed local fields first;
    // every view field is final, so each must be assigned exactly once after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAr = activityAr;
    this.cameraContainerLayout = cameraContainerLayout;
    this.llInfo = llInfo;
    this.surfaceView = surfaceView;
    this.tvBearing = tvBearing;
    this.tvBody = tvBody;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAugmentedRealityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and with a null root attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAugmentedRealityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared target of both attaching overloads; the layout id here decides which layout is
    // inflated and which binding class comes back.
    return ViewDataBinding.<ActivityAugmentedRealityBinding>inflateInternal(inflater, R.layout.activity_augmented_reality, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAugmentedRealityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAugmentedRealityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<ActivityAugmentedRealityBinding>inflateInternal(inflater, R.layout.activity_augmented_reality, null, false, component);
  }

  public static ActivityAugmentedRealityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAugmentedRealityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_augmented_reality layout; the cast relies on the
    // lookup being keyed on that layout id.
    return (ActivityAugmentedRealityBinding)bind(component, view, R.layout.activity_augmented_reality);
  }
}
