/*
 * Gives typed access to four views of the ferry_content_home layout: a ConstraintLayout, an image
 * view, a FrameLayout container and a LinearLayout. Every static factory ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.ferry_content_home. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * a concrete subclass hands the views in through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class FerryContentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView fabMenu;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llViewActiveTickets;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and the
   * four views are stored in final fields, so they cannot be swapped after construction.
   */
  protected FerryContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView fabMenu, FrameLayout fragmentContainer,
      LinearLayout llViewActiveTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.fabMenu = fabMenu;
    this.fragmentContainer = fragmentContainer;
    this.llViewActiveTickets = llViewActiveTickets;
  }

  @NonNull
  public static FerryContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component to the four-argument overload; root and
    // attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ferry_content_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FerryContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class produces the
    // ferry_content_home hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ferry_content_home, root, attachToRoot, component);
  }

  @NonNull
  public static FerryContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ferry_content_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FerryContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FerryContentHomeBinding>inflateInternal(inflater, R.layout.ferry_content_home, null, false, component);
  }

  public static FerryContentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FerryContentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast down to this
    // binding.
    return (FerryContentHomeBinding)bind(component, view, R.layout.ferry_content_home);
  }
}
