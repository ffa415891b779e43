/*
 * Holds typed references to the views of layout activity_ferry_sdk_cart_webstore: an app bar with
 * a toolbar, a cart container with a badge text view, and a WebView. The static inflate and bind
 * factories route to ViewDataBinding with that layout id. The subclass that locates the views
 * calls the protected constructor. Apart from these references, the class keeps no state.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.R;

public abstract class ActivityFerrySdkCartWebstoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final RelativeLayout cartView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Only stores the views it is given; it sets no text, badge count or page on them.
   */
  protected ActivityFerrySdkCartWebstoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView badgeView,
      RelativeLayout cartView, Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.badgeView = badgeView;
    this.cartView = cartView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * Forwards to the four-argument overload with the default component, which is null unless one
   * was registered.
   */
  @NonNull
  public static ActivityFerrySdkCartWebstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkCartWebstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id ties every factory of this class to its layout, so it must change if the
    // layout resource is renamed.
    return ViewDataBinding.<ActivityFerrySdkCartWebstoreBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_cart_webstore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkCartWebstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkCartWebstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<ActivityFerrySdkCartWebstoreBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_cart_webstore, null, false, component);
  }

  public static ActivityFerrySdkCartWebstoreBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFerrySdkCartWebstoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from the cart webstore layout.
    return (ActivityFerrySdkCartWebstoreBinding)bind(component, view, R.layout.activity_ferry_sdk_cart_webstore);
  }
}
