/*
 * Gives typed access to the four named views of the row_csdk_banner layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the data binding library with R.layout.row_csdk_banner. A subclass such as
 * RowCsdkBannerBindingImpl finds the views and fills the final fields through the protected
 * constructor.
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

/**
 * Holds the id-carrying views of row_csdk_banner, each assigned once in the constructor.
 */
public abstract class RowCsdkBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvBuynow;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already found, so each field is set exactly once and can stay final.
   */
  protected RowCsdkBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatTextView tvBuynow, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvBuynow = tvBuynow;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowCsdkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCsdkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCsdkBannerBinding>inflateInternal(inflater, R.layout.row_csdk_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowCsdkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCsdkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row detached, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<RowCsdkBannerBinding>inflateInternal(inflater, R.layout.row_csdk_banner, null, false, component);
  }

  public static RowCsdkBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCsdkBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one. The cast relies
    // on the library returning the binding for R.layout.row_csdk_banner.
    return (RowCsdkBannerBinding)bind(component, view, R.layout.row_csdk_banner);
  }
}
