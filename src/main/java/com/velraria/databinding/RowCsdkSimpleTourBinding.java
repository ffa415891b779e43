/*
 * Holds typed references to the image, container and title views of the row_csdk_simple_tour
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands the
 * layout id to the ViewDataBinding helpers that build the concrete binding.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class RowCsdkSimpleTourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the three views already found in the inflated tree and stores them once; the fields
   * are final, so they keep pointing at the same views for the life of the binding.
   */
  protected RowCsdkSimpleTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, LinearLayout llContainer, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowCsdkSimpleTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCsdkSimpleTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, but root is still used to work out the
    // row's layout parameters; with true the row is added to root as well.
    return ViewDataBinding.<RowCsdkSimpleTourBinding>inflateInternal(inflater, R.layout.row_csdk_simple_tour, root, attachToRoot, component);
  }

  @NonNull
  public static RowCsdkSimpleTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCsdkSimpleTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false builds a detached row whose top-level layout parameters
    // are not taken from any parent.
    return ViewDataBinding.<RowCsdkSimpleTourBinding>inflateInternal(inflater, R.layout.row_csdk_simple_tour, null, false, component);
  }

  public static RowCsdkSimpleTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCsdkSimpleTourBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere from row_csdk_simple_tour; the layout id tells
    // DataBindingUtil which binding to create for it.
    return (RowCsdkSimpleTourBinding)bind(component, view, R.layout.row_csdk_simple_tour);
  }
}
