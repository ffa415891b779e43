/*
 * Holds the delete icon and the coupon amount and title texts of row_ferry_coupon as final fields,
 * with static factories that inflate the layout or bind to a view already built from it. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass R.layout.row_ferry_coupon to ViewDataBinding, which returns the
 * matching binding.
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

public abstract class RowFerryCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvCouponAmount;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  /**
   * tvCouponAmount and tvCouponTitle are both AppCompatTextView, so swapping these arguments
   * compiles but would put the amount in the title view.
   */
  protected RowFerryCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, AppCompatTextView tvCouponAmount,
      AppCompatTextView tvCouponTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponTitle = tvCouponTitle;
  }

  @NonNull
  public static RowFerryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is not added to root, which then serves only to compute its
    // layout parameters.
    return ViewDataBinding.<RowFerryCouponBinding>inflateInternal(inflater, R.layout.row_ferry_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the row detached from any parent.
    return ViewDataBinding.<RowFerryCouponBinding>inflateInternal(inflater, R.layout.row_ferry_coupon, null, false, component);
  }

  public static RowFerryCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_ferry_coupon; the layout id tells DataBindingUtil
    // which binding to return.
    return (RowFerryCouponBinding)bind(component, view, R.layout.row_ferry_coupon);
  }
}
