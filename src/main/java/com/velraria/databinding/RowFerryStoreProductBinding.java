/*
 * Exposes six views of the store-product row as public final fields. Besides the ConstraintLayout
 * container, these are two image views (ivMinus, ivPlus) and three text views (tvName, tvPrice,
 * tvTotalCount). Static factories either inflate row_ferry_store_product through
 * ViewDataBinding.inflateInternal or wrap an existing root through ViewDataBinding.bind. The
 * component-less overloads supply DataBindingUtil's default component and forward to those calls.
 * The concrete subclass for that layout fills all six fields once, via the protected constructor.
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
 * Holds the id-carrying views of row_ferry_store_product, each assigned once in the constructor.
 */
public abstract class RowFerryStoreProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  /**
   * Parameters are in name order, not in the order the views appear in the layout; subclasses must
   * match it.
   */
  protected RowFerryStoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivMinus, AppCompatImageView ivPlus,
      AppCompatTextView tvName, AppCompatTextView tvPrice, AppCompatTextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static RowFerryStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached while still using a
    // non-null root's layout params.
    return ViewDataBinding.<RowFerryStoreProductBinding>inflateInternal(inflater, R.layout.row_ferry_store_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row is returned detached and without parent layout params.
    return ViewDataBinding.<RowFerryStoreProductBinding>inflateInternal(inflater, R.layout.row_ferry_store_product, null, false, component);
  }

  public static RowFerryStoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryStoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a row_ferry_store_product inflation; the cast narrows the base result to
    // this type.
    return (RowFerryStoreProductBinding)bind(component, view, R.layout.row_ferry_store_product);
  }
}
