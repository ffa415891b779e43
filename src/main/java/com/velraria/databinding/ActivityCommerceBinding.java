/*
 * Exposes the StatefulLayout and WebView of the activity_commerce layout as typed fields.
 * Instances come only from the static inflate and bind methods, which all use
 * R.layout.activity_commerce; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which reach
 * ViewDataBinding.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

public abstract class ActivityCommerceBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final WebView webview;

  protected ActivityCommerceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout stateful, WebView webview) {
    // The base class is set up first; the two final view fields are then fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.stateful = stateful;
    this.webview = webview;
  }

  @NonNull
  public static ActivityCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommerceBinding>inflateInternal(inflater, R.layout.activity_commerce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCommerceBinding>inflateInternal(inflater, R.layout.activity_commerce, null, false, component);
  }

  public static ActivityCommerceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommerceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view that is the root of an activity_commerce inflation.
    return (ActivityCommerceBinding)bind(component, view, R.layout.activity_commerce);
  }
}
