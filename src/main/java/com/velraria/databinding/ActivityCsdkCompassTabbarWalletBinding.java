/*
 * Declares the typed view fields for activity_csdk_compass_tabbar_wallet and the static entry
 * points that produce a binding for it. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * ActivityCsdkCompassTabbarWalletBindingImpl's constructor supplies the views for the final
 * fields.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_csdk_compass_tabbar_wallet, each assigned once in the
 * constructor.
 */
public abstract class ActivityCsdkCompassTabbarWalletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvStopDestination;

  @NonNull
  public final AppCompatTextView tvStopOrigin;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views in this parameter order, which is not their slot order. _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected ActivityCsdkCompassTabbarWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivLogo, TabLayout tabLayout,
      AppCompatTextView tvStopDestination, AppCompatTextView tvStopOrigin, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.tabLayout = tabLayout;
    this.tvStopDestination = tvStopDestination;
    this.tvStopOrigin = tvStopOrigin;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCsdkCompassTabbarWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsdkCompassTabbarWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCsdkCompassTabbarWalletBinding>inflateInternal(inflater, R.layout.activity_csdk_compass_tabbar_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCsdkCompassTabbarWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsdkCompassTabbarWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the hierarchy is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityCsdkCompassTabbarWalletBinding>inflateInternal(inflater, R.layout.activity_csdk_compass_tabbar_wallet, null, false, component);
  }

  public static ActivityCsdkCompassTabbarWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsdkCompassTabbarWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating, so view must be the root of an
    // activity_csdk_compass_tabbar_wallet hierarchy. The layout id selects which binding is built,
    // and the cast assumes it is this type.
    return (ActivityCsdkCompassTabbarWalletBinding)bind(component, view, R.layout.activity_csdk_compass_tabbar_wallet);
  }
}
