/*
 * Abstract view holder for the activity_ferry_sdkadd_payment layout. It exposes the included
 * navbar binding, a StatefulLayout and a WebView as final fields. The static inflate and bind
 * factories pass the layout resource to ViewDataBinding and cast the result, and the overloads
 * without a component use DataBindingUtil's default component. A subclass maps the inflated tree
 * and hands the three references to the constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gturedi.views.StatefulLayout;
import com.velraria.ferrysdk.R;

public abstract class ActivityFerrySdkaddPaymentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included navbar layout, not a plain view. The constructor registers
   * it as contained, so it rebinds together with this binding.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final WebView webview;

  protected ActivityFerrySdkaddPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, StatefulLayout stateful,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Must follow the assignment because it registers the field's current value as a child
    // binding.
    setContainedBinding(this.layoutToolbar);
    this.stateful = stateful;
    this.webview = webview;
  }

  @NonNull
  public static ActivityFerrySdkaddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerrySdkaddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here, inflating
    // activity_ferry_sdkadd_payment through DataBindingUtil.
    return ViewDataBinding.<ActivityFerrySdkaddPaymentBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkadd_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkaddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerrySdkaddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no container layout
    // params.
    return ViewDataBinding.<ActivityFerrySdkaddPaymentBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkadd_payment, null, false, component);
  }

  public static ActivityFerrySdkaddPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkaddPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_ferry_sdkadd_payment for the cast to hold.
    return (ActivityFerrySdkaddPaymentBinding)bind(component, view, R.layout.activity_ferry_sdkadd_payment);
  }
}
