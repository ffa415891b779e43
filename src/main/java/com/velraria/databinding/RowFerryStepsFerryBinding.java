/*
 * Exposes the three id-carrying views of the ferry-step row (an image, a LinearLayout and a text
 * view) as public final fields. It also offers static factories that either inflate that layout or
 * attach to a root already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_ferry_steps_ferry, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The concrete subclass chosen for that layout then
 * fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of row_ferry_steps_ferry, each assigned once in the constructor.
 */
public abstract class RowFerryStepsFerryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final AppCompatTextView tvFerryTitle;

  /**
   * Only subclasses call this. _localFieldCount is how many observable fields the subclass tracks,
   * and each view argument is stored as given for the binding's lifetime.
   */
  protected RowFerryStepsFerryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCircle, LinearLayout llLine, AppCompatTextView tvFerryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.llLine = llLine;
    this.tvFerryTitle = tvFerryTitle;
  }

  @NonNull
  public static RowFerryStepsFerryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without their own component share the
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryStepsFerryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<RowFerryStepsFerryBinding>inflateInternal(inflater, R.layout.row_ferry_steps_ferry, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryStepsFerryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryStepsFerryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no parent
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.<RowFerryStepsFerryBinding>inflateInternal(inflater, R.layout.row_ferry_steps_ferry, null, false, component);
  }

  public static RowFerryStepsFerryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryStepsFerryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a row_ferry_steps_ferry inflation; the cast narrows
    // the base result to this type.
    return (RowFerryStepsFerryBinding)bind(component, view, R.layout.row_ferry_steps_ferry);
  }
}
