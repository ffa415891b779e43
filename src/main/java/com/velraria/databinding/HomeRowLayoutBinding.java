package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Typed holder for R.layout.home_row_layout. The subclass constructor sets each view field once,
 * and the fields are never reassigned.
 */
public abstract class HomeRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvBookNow;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected HomeRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatTextView tvBookNow, AppCompatTextView tvTitle) {
    // _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvBookNow = tvBookNow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads DataBindingUtil's default component at call time, so a default set later does not
    // affect bindings already made.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_row_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRowLayoutBinding>inflateInternal(inflater, R.layout.home_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root view comes back detached, and the caller
    // must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_row_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRowLayoutBinding>inflateInternal(inflater, R.layout.home_row_layout, null, false, component);
  }

  public static HomeRowLayoutBinding bind(@NonNull View view) {
    // Looks up the binding for this view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the binding returned for R.layout.home_row_layout is a
    // HomeRowLayoutBinding.
    return (HomeRowLayoutBinding)bind(component, view, R.layout.home_row_layout);
  }
}
