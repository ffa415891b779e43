/*
 * Gives typed access to the error text and restart button of the activity_base_error layout.
 * Instances come only from the static inflate and bind methods, which resolve the layout by
 * R.layout.activity_base_error; the overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class ActivityBaseErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorDetails;

  @NonNull
  public final Button restartButton;

  protected ActivityBaseErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorDetails, Button restartButton) {
    // Must run first in the constructor; the two final fields are then fixed to the views passed
    // in by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDetails = errorDetails;
    this.restartButton = restartButton;
  }

  @NonNull
  public static ActivityBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseErrorBinding>inflateInternal(inflater, R.layout.activity_base_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityBaseErrorBinding>inflateInternal(inflater, R.layout.activity_base_error, null, false, component);
  }

  public static ActivityBaseErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on R.layout.activity_base_error.
    return (ActivityBaseErrorBinding)bind(component, view, R.layout.activity_base_error);
  }
}
