/*
 * Gives typed access to the views of the activity_ferry_sdkadd_payment layout: a nested navbar
 * binding, a StatefulLayout and a WebView. The static inflate and bind methods build the concrete
 * binding for this one layout id through ViewDataBinding and DataBindingUtil. The protected
 * constructor lets that concrete subclass pass in the views it found, and each final field then
 * keeps that view for the binding's life.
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
 * Holds the id-carrying views of activity_ferry_sdkadd_payment, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkaddPaymentBinding extends ViewDataBinding {
  /**
   * Binding of the included navbar layout rather than a plain view, so the navbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches; the
   * concrete subclass passes 1, the navbar include.
   */
  protected ActivityFerrySdkaddPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, StatefulLayout stateful,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.stateful = stateful;
    this.webview = webview;
  }

  /**
   * Uses the default component held by DataBindingUtil; with attachToRoot true the inflated tree
   * is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFerrySdkaddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkaddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkaddPaymentBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkadd_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityFerrySdkaddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkaddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkaddPaymentBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkadd_payment, null, false, component);
  }

  /**
   * Binds an already inflated view, expected to be this layout's root, using the default
   * component.
   */
  public static ActivityFerrySdkaddPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkaddPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the layout id picks this binding type, which is why
    // the cast holds.
    return (ActivityFerrySdkaddPaymentBinding)bind(component, view, R.layout.activity_ferry_sdkadd_payment);
  }
}
