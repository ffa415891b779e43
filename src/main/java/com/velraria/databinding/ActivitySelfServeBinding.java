/*
 * Exposes the stateful container and web view of the activity_self_serve layout as final fields,
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_self_serve, and every bind overload ends in the library's bind lookup for the
 * same layout id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the two views and hands them to
 * the protected constructor.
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

/**
 * Holds the id-carrying views of activity_self_serve, each assigned once in the constructor.
 */
public abstract class ActivitySelfServeBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final WebView webview;

  /**
   * Subclasses pass the views they found in the inflated tree; the count of observed local fields
   * goes to ViewDataBinding unchanged.
   */
  protected ActivitySelfServeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout stateful, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateful = stateful;
    this.webview = webview;
  }

  @NonNull
  public static ActivitySelfServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pick one; the result is the same as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfServeBinding>inflateInternal(inflater, R.layout.activity_self_serve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivitySelfServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfServeBinding>inflateInternal(inflater, R.layout.activity_self_serve, null, false, component);
  }

  public static ActivitySelfServeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfServeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup returned a binding made for R.layout.activity_self_serve, the
    // layout id passed to it.
    return (ActivitySelfServeBinding)bind(component, view, R.layout.activity_self_serve);
  }
}
