/*
 * Wraps the activity_congratulation layout, whose only exposed view is the score text view.
 * Instances come only from the static inflate and bind methods, which resolve
 * R.layout.activity_congratulation through ViewDataBinding; the overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class ActivityCongratulationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvScore;

  protected ActivityCongratulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvScore) {
    // The base class is initialized first; tvScore is then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScore = tvScore;
  }

  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCongratulationBinding>inflateInternal(inflater, R.layout.activity_congratulation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned unattached and the caller adds
    // it.
    return ViewDataBinding.<ActivityCongratulationBinding>inflateInternal(inflater, R.layout.activity_congratulation, null, false, component);
  }

  public static ActivityCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCongratulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an activity_congratulation inflation; the cast relies on the lookup
    // being keyed on that id.
    return (ActivityCongratulationBinding)bind(component, view, R.layout.activity_congratulation);
  }
}
