/*
 * Holds the single AppCompatTextView, tvLoading, that the activity_ferry_sdksplash layout exposes,
 * and provides the inflate and bind factories for it. Every factory funnels into ViewDataBinding
 * with this layout resource, supplying DataBindingUtil's default component when none is given. A
 * concrete subclass finds tvLoading in the inflated tree and passes it to the protected
 * constructor, which stores it once.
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

public abstract class ActivityFerrySdksplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLoading;

  protected ActivityFerrySdksplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static ActivityFerrySdksplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdksplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ActivityFerrySdksplashBinding>inflateInternal(inflater, R.layout.activity_ferry_sdksplash, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdksplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdksplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
    // tree to it.
    return ViewDataBinding.<ActivityFerrySdksplashBinding>inflateInternal(inflater, R.layout.activity_ferry_sdksplash, root, attachToRoot, component);
  }

  public static ActivityFerrySdksplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdksplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ferry_sdksplash.
    return (ActivityFerrySdksplashBinding)bind(component, view, R.layout.activity_ferry_sdksplash);
  }
}
