/*
 * Holds typed references to the views of layout activity_ferry_sdk_feedback: two ConstraintLayout
 * sections named for app and tour feedback, and a Guideline. The static inflate and bind factories
 * pass that layout id to ViewDataBinding. The subclass that maps the tree supplies the views
 * through the protected constructor. No other state is kept.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class ActivityFerrySdkFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appFeedback;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout tourFeedback;

  /**
   * Stores the located views as final fields. _localFieldCount goes to the base class, which sizes
   * its table of observed fields from it.
   */
  protected ActivityFerrySdkFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appFeedback, Guideline guideline,
      ConstraintLayout tourFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFeedback = appFeedback;
    this.guideline = guideline;
    this.tourFeedback = tourFeedback;
  }

  @NonNull
  public static ActivityFerrySdkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered, and forwards to the
    // overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed feedback layout id.
    return ViewDataBinding.<ActivityFerrySdkFeedbackBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the tree detached, without parent layout parameters.
    return ViewDataBinding.<ActivityFerrySdkFeedbackBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_feedback, null, false, component);
  }

  public static ActivityFerrySdkFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFerrySdkFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_ferry_sdk_feedback.
    return (ActivityFerrySdkFeedbackBinding)bind(component, view, R.layout.activity_ferry_sdk_feedback);
  }
}
