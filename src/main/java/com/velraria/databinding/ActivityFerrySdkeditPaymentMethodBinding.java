/*
 * Exposes the payment-method edit screen's views as typed final fields. It also offers static
 * factories that either inflate activity_ferry_sdkedit_payment_method or wrap a root view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind,
 * passing this layout's resource id. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass fills the fields by
 * passing the mapped views up through the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkedit_payment_method, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkeditPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextInputEditText etCVV;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etExpDate;

  /**
   * Child binding of the included navbar layout rather than a plain view, so the navbar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 1 for the navbar include.
   */
  protected ActivityFerrySdkeditPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDelete, TextInputEditText etCVV,
      TextInputEditText etCardNumber, TextInputEditText etExpDate,
      LayoutFerryNavbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etCVV = etCVV;
    this.etCardNumber = etCardNumber;
    this.etExpDate = etExpDate;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityFerrySdkeditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkeditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always belongs to
    // activity_ferry_sdkedit_payment_method. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFerrySdkeditPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkedit_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkeditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkeditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityFerrySdkeditPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkedit_payment_method, null, false, component);
  }

  public static ActivityFerrySdkeditPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkeditPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int) rather than this overload, because
    // the argument types differ. The cast narrows the general binding to this class.
    return (ActivityFerrySdkeditPaymentMethodBinding)bind(component, view, R.layout.activity_ferry_sdkedit_payment_method);
  }
}
