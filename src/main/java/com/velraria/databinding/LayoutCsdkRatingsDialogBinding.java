/*
 * Exposes the ten id-carrying views of layout_csdk_ratings_dialog as typed final fields and offers
 * static factories that inflate that layout or wrap an existing view of it. Inflate calls go to
 * ViewDataBinding.inflateInternal and bind calls go to ViewDataBinding.bind, both with
 * R.layout.layout_csdk_ratings_dialog. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). Only a subclass constructor supplies the views.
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
 * Holds the id-carrying views of layout_csdk_ratings_dialog, each assigned once in the
 * constructor.
 */
public abstract class LayoutCsdkRatingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final AppCompatImageView ivRating1;

  @NonNull
  public final AppCompatImageView ivRating2;

  @NonNull
  public final AppCompatImageView ivRating3;

  @NonNull
  public final AppCompatImageView ivRating4;

  @NonNull
  public final AppCompatImageView ivRating5;

  @NonNull
  public final AppCompatImageView ivRatingStatus;

  @NonNull
  public final AppCompatTextView tvNotnow;

  @NonNull
  public final AppCompatTextView tvRateus;

  @NonNull
  public final AppCompatTextView tvTellus;

  /**
   * Takes the ConstraintLayout first, then the six image views, then the three text views, with
   * each group in alphabetical order of field name. LayoutCsdkRatingsDialogBindingImpl passes its
   * slots in a different order (9, 1 to 5, 10, 6 to 8), so any change to this list must be matched
   * there.
   */
  protected LayoutCsdkRatingsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAction, AppCompatImageView ivRating1,
      AppCompatImageView ivRating2, AppCompatImageView ivRating3, AppCompatImageView ivRating4,
      AppCompatImageView ivRating5, AppCompatImageView ivRatingStatus, AppCompatTextView tvNotnow,
      AppCompatTextView tvRateus, AppCompatTextView tvTellus) {
    // The superclass receives the component, root and observed field count before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.ivRating1 = ivRating1;
    this.ivRating2 = ivRating2;
    this.ivRating3 = ivRating3;
    this.ivRating4 = ivRating4;
    this.ivRating5 = ivRating5;
    this.ivRatingStatus = ivRatingStatus;
    this.tvNotnow = tvNotnow;
    this.tvRateus = tvRateus;
    this.tvTellus = tvTellus;
  }

  /**
   * A non-null root supplies layout parameters for the dialog's root element, and attachToRoot
   * decides whether the inflated views are also added to it.
   */
  @NonNull
  public static LayoutCsdkRatingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCsdkRatingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCsdkRatingsDialogBinding>inflateInternal(inflater, R.layout.layout_csdk_ratings_dialog, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root element's layout attributes are not applied at
   * inflation time.
   */
  @NonNull
  public static LayoutCsdkRatingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCsdkRatingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCsdkRatingsDialogBinding>inflateInternal(inflater, R.layout.layout_csdk_ratings_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating new views.
   */
  public static LayoutCsdkRatingsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCsdkRatingsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCsdkRatingsDialogBinding)bind(component, view, R.layout.layout_csdk_ratings_dialog);
  }
}
