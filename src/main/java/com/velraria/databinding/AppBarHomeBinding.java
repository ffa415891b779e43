/*
 * Exposes seven views of the app_bar_home layout as final fields: two frame layouts, three image
 * views, a linear layout and a text view. The protected constructor receives them once in
 * field-name order, and the static factories either inflate R.layout.app_bar_home through
 * ViewDataBinding.inflateInternal or look up a binding for an existing view with that layout id.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of app_bar_home, each assigned once in the constructor.
 */
public abstract class AppBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivSlideMenu;

  @NonNull
  public final LinearLayout lnr;

  @NonNull
  public final AppCompatTextView tvHeaderText;

  /**
   * Parameters are in field-name order, frame first and tvHeaderText last, regardless of where the
   * views sit in the layout.
   */
  protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, FrameLayout headerFrame, AppCompatImageView ivAdd,
      AppCompatImageView ivAppLogo, AppCompatImageView ivSlideMenu, LinearLayout lnr,
      AppCompatTextView tvHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.headerFrame = headerFrame;
    this.ivAdd = ivAdd;
    this.ivAppLogo = ivAppLogo;
    this.ivSlideMenu = ivSlideMenu;
    this.lnr = lnr;
    this.tvHeaderText = tvHeaderText;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only informs
    // layout parameters.
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding whose root still needs a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
  }

  public static AppBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view's binding was made for R.layout.app_bar_home.
    return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
  }
}
