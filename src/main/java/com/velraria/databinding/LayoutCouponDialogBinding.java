/*
 * Abstract data-binding type for the layout_coupon_dialog layout, exposing an editable text field
 * and two text views as public final fields that a subclass such as LayoutCouponDialogBindingImpl
 * fills through the protected constructor. Inflation and binding go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout ID, and the overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class LayoutCouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Parameter order is edtEmail, tvDate, tvSubmit; LayoutCouponDialogBindingImpl passes binding
   * slots 2, 1 and 3 in that order, so reordering here means reordering there.
   */
  protected LayoutCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtEmail, AppCompatTextView tvDate, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both build the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_coupon_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponDialogBinding>inflateInternal(inflater, R.layout.layout_coupon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_coupon_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the caller must add the returned root to a view tree
    // itself.
    return ViewDataBinding.<LayoutCouponDialogBinding>inflateInternal(inflater, R.layout.layout_coupon_dialog, null, false, component);
  }

  public static LayoutCouponDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCouponDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_coupon_dialog; the layout ID given here decides
    // which binding class is built.
    return (LayoutCouponDialogBinding)bind(component, view, R.layout.layout_coupon_dialog);
  }
}
