/*
 * Exposes five id-carrying views of the ferry-stop row as public final fields: a ConstraintLayout,
 * a FerrySDKCustomLayout, an image view, a RecyclerView and a text view. It also provides static
 * factories for row_ferry_stop. Inflation goes through ViewDataBinding.inflateInternal and
 * wrapping an existing root goes through ViewDataBinding.bind, both keyed by the layout id. The
 * overloads without a component argument add DataBindingUtil's default component and delegate. The
 * concrete subclass for that layout supplies the five views via the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.widgets.FerrySDKCustomLayout;

/**
 * Holds the id-carrying views of row_ferry_stop, each assigned once in the constructor.
 */
public abstract class RowFerryStopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The subclass casts the mapped view to this widget type, so the layout must declare that class
   * at this id or construction throws ClassCastException.
   */
  @NonNull
  public final FerrySDKCustomLayout customLayout;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final AppCompatTextView tvDistance;

  /**
   * Parameters are in name order; the subclass maps its binding slots onto this order rather than
   * slot order.
   */
  protected RowFerryStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, FerrySDKCustomLayout customLayout, AppCompatImageView ivFavorite,
      RecyclerView rvFilter, AppCompatTextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.customLayout = customLayout;
    this.ivFavorite = ivFavorite;
    this.rvFilter = rvFilter;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static RowFerryStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that plain callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, a non-null root lends only its layout
    // params.
    return ViewDataBinding.<RowFerryStopBinding>inflateInternal(inflater, R.layout.row_ferry_stop, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false, so no parent
    // layout params are applied.
    return ViewDataBinding.<RowFerryStopBinding>inflateInternal(inflater, R.layout.row_ferry_stop, null, false, component);
  }

  public static RowFerryStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a row_ferry_stop inflation; the result is narrowed to
    // this type.
    return (RowFerryStopBinding)bind(component, view, R.layout.row_ferry_stop);
  }
}
