/*
 * Exposes typed handles to the StatefulLayout and WebView in the activity_ferry_sdkweb layout,
 * plus static factories that build them either by inflating that layout or by attaching to a view
 * already inflated from it. The overloads without a component forward to the ones taking
 * DataBindingUtil.getDefaultComponent(), which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, so all six entry points meet in those two library
 * calls. A subclass fills both fields through the protected constructor.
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

public abstract class ActivityFerrySdkwebBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final WebView webview;

  /**
   * Hands the binding component, root view and count of observed fields to ViewDataBinding, then
   * keeps both views as final references that stay fixed for this binding's life.
   */
  protected ActivityFerrySdkwebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout stateful, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateful = stateful;
    this.webview = webview;
  }

  @NonNull
  public static ActivityFerrySdkwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerrySdkwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkwebBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkweb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerrySdkwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityFerrySdkwebBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkweb, null, false, component);
  }

  public static ActivityFerrySdkwebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkwebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFerrySdkwebBinding)bind(component, view, R.layout.activity_ferry_sdkweb);
  }
}
