/*
 * Binds the activity_ferry_user_account layout to two typed fields, a StatefulLayout and a
 * WebView, and offers static ways to get such a binding by inflation or from an existing view.
 * Calls without a component supply DataBindingUtil.getDefaultComponent() and fall through to the
 * component variants. Those route through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, and a subclass supplies the views to the protected constructor.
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

public abstract class ActivityFerryUserAccountBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; stateful and
   * webview are kept as final fields.
   */
  protected ActivityFerryUserAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatefulLayout stateful, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateful = stateful;
    this.webview = webview;
  }

  @NonNull
  public static ActivityFerryUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFerryUserAccountBinding>inflateInternal(inflater, R.layout.activity_ferry_user_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerryUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no parent layout parameters until
    // the caller attaches it.
    return ViewDataBinding.<ActivityFerryUserAccountBinding>inflateInternal(inflater, R.layout.activity_ferry_user_account, null, false, component);
  }

  public static ActivityFerryUserAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerryUserAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses ViewDataBinding.bind with the user account layout id and narrows the result by cast.
    return (ActivityFerryUserAccountBinding)bind(component, view, R.layout.activity_ferry_user_account);
  }
}
