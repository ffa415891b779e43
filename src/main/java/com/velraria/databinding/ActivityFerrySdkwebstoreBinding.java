/*
 * Gives typed access to the single WebView of the activity_ferry_sdkwebstore layout, either by
 * inflating the layout or by wrapping a view inflated from it elsewhere. Each short inflate or
 * bind overload adds DataBindingUtil's default component and delegates to its component-taking
 * twin. That twin passes R.layout.activity_ferry_sdkwebstore to the matching ViewDataBinding
 * helper.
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

import com.velraria.R;

public abstract class ActivityFerrySdkwebstoreBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  protected ActivityFerrySdkwebstoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityFerrySdkwebstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerrySdkwebstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, a non-null root still
    // supplies layout parameters for the inflated top view.
    return ViewDataBinding.<ActivityFerrySdkwebstoreBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkwebstore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkwebstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerrySdkwebstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkwebstoreBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkwebstore, null, false, component);
  }

  public static ActivityFerrySdkwebstoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkwebstoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, keyed by the same layout id used
    // for inflation.
    return (ActivityFerrySdkwebstoreBinding)bind(component, view, R.layout.activity_ferry_sdkwebstore);
  }
}
