/*
 * Exposes the name, count and price text views and the plus and minus image views of
 * row_ferry_shopping_cart, together with static factories that create its binding. The factories
 * without a component argument look up DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand this layout to inflateInternal or ViewDataBinding.bind. The
 * five fields are set once by the protected constructor, which RowFerryShoppingCartBindingImpl
 * calls with views from its mapped slots.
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
 * Holds the id-carrying views of row_ferry_shopping_cart, each assigned once in the constructor.
 */
public abstract class RowFerryShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * The superclass is initialised before the five views are stored. Because the minus view comes
   * first here while the Impl maps ivPlus to slot 1, the Impl has to swap the first two arguments.
   */
  protected RowFerryShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMinus, AppCompatImageView ivPlus, AppCompatTextView tvName,
      AppCompatTextView tvTotalCount, AppCompatTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvName = tvName;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Uses the default component. root becomes the row's parent only when attachToRoot is true.
   */
  @NonNull
  public static RowFerryShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFerryShoppingCartBinding>inflateInternal(inflater, R.layout.row_ferry_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned row is not in any container yet.
   */
  @NonNull
  public static RowFerryShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryShoppingCartBinding>inflateInternal(inflater, R.layout.row_ferry_shopping_cart, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere from row_ferry_shopping_cart, using the default component.
   */
  public static RowFerryShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic result of the shared bind call to this binding type.
    return (RowFerryShoppingCartBinding)bind(component, view, R.layout.row_ferry_shopping_cart);
  }
}
