/*
 * Exposes the six id-carrying views of layout_ferry_navbar as typed final fields and offers static
 * factories that inflate that layout or wrap an existing view of it. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping through ViewDataBinding.bind, both with
 * R.layout.layout_ferry_navbar. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set only in the protected constructor.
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

import com.velraria.R;

/**
 * Holds the id-carrying views of layout_ferry_navbar, each assigned once in the constructor.
 */
public abstract class LayoutFerryNavbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order is clMain, ivAdd, ivClose, ivFavorite, tvTitle, viewLine. The three image
   * views share a type, so swapping them still compiles. LayoutFerryNavbarBindingImpl passes slots
   * 3, 6, 4, 2, 1, 5 to match.
   */
  protected LayoutFerryNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivAdd, AppCompatImageView ivClose,
      AppCompatImageView ivFavorite, AppCompatTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivFavorite = ivFavorite;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * A non-null root supplies layout parameters, and with attachToRoot true the navbar is also
   * added to it.
   */
  @NonNull
  public static LayoutFerryNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFerryNavbarBinding>inflateInternal(inflater, R.layout.layout_ferry_navbar, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root element's layout attributes are not applied during inflation.
   */
  @NonNull
  public static LayoutFerryNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFerryNavbarBinding>inflateInternal(inflater, R.layout.layout_ferry_navbar, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static LayoutFerryNavbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFerryNavbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFerryNavbarBinding)bind(component, view, R.layout.layout_ferry_navbar);
  }
}
