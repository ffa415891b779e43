/*
 * Holds the image, book-now text and title text of row_csdk_tour as final fields, and provides
 * static factories that inflate that layout or bind to an existing view of it. Overloads without a
 * component look up DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.row_csdk_tour to ViewDataBinding so that the matching concrete binding is
 * created.
 */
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

public abstract class RowCsdkTourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvBookNow;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive already resolved from the inflated tree. tvBookNow and tvTitle are both
   * AppCompatTextView, so callers must keep this argument order or the two texts are swapped
   * silently.
   */
  protected RowCsdkTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatTextView tvBookNow, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvBookNow = tvBookNow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowCsdkTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCsdkTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<RowCsdkTourBinding>inflateInternal(inflater, R.layout.row_csdk_tour, root, attachToRoot, component);
  }

  @NonNull
  public static RowCsdkTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCsdkTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false build a detached row that the caller must add to a parent itself.
    return ViewDataBinding.<RowCsdkTourBinding>inflateInternal(inflater, R.layout.row_csdk_tour, null, false, component);
  }

  public static RowCsdkTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCsdkTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class DataBindingUtil builds for the given view.
    return (RowCsdkTourBinding)bind(component, view, R.layout.row_csdk_tour);
  }
}
