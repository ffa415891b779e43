/*
 * Abstract view holder for the activity_ferry_sdkcheckout layout. Its final fields reference the
 * purchase button, the payment-method views, a progress bar and two included bindings, one for the
 * shopping cart and one for the navbar. The static inflate and bind factories pass the layout
 * resource to ViewDataBinding and cast the result, and the default-component overloads delegate to
 * the ones that take a component. A subclass maps the inflated tree and supplies every reference
 * to the constructor, which registers both included bindings as children.
 */
package com.velraria.ferrysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.ferrysdk.R;

public abstract class ActivityFerrySdkcheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPurchaseTicket;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCardImage;

  /**
   * This is the included shopping-cart binding, not a plain view. It is registered in the
   * constructor so its bindings run when this binding executes.
   */
  @NonNull
  public final LayoutFerryShoppingCartBinding layoutShoppingCart;

  /**
   * This is the included navbar binding. It is registered alongside the cart binding, so both are
   * children of this binding.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final FrameLayout llDefaultPayment;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final FrameLayout llSelectPayment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final AppCompatTextView tvCardData;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvPaymentMethodTitle;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. The two
   * contained bindings are registered separately in the body.
   */
  protected ActivityFerrySdkcheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPurchaseTicket, AppCompatImageView ivArrow,
      AppCompatImageView ivCardImage, LayoutFerryShoppingCartBinding layoutShoppingCart,
      LayoutFerryNavbarBinding layoutToolbar, FrameLayout llDefaultPayment,
      LinearLayout llGooglePay, FrameLayout llSelectPayment, ProgressBar progressBar,
      RelativeLayout rlGoogle, AppCompatTextView tvCardData, AppCompatTextView tvOr,
      AppCompatTextView tvPaymentMethodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseTicket = btnPurchaseTicket;
    this.ivArrow = ivArrow;
    this.ivCardImage = ivCardImage;
    this.layoutShoppingCart = layoutShoppingCart;
    // Each include is registered right after its field is assigned, because setContainedBinding
    // receives the field's current value. Skipping either registration would leave that include's
    // bindings out of this binding's passes.
    setContainedBinding(this.layoutShoppingCart);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    this.llDefaultPayment = llDefaultPayment;
    this.llGooglePay = llGooglePay;
    this.llSelectPayment = llSelectPayment;
    this.progressBar = progressBar;
    this.rlGoogle = rlGoogle;
    this.tvCardData = tvCardData;
    this.tvOr = tvOr;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
  }

  /**
   * Uses the default component. The root supplies layout params, and the tree is attached only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityFerrySdkcheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerrySdkcheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here, inflating activity_ferry_sdkcheckout
    // through DataBindingUtil.
    return ViewDataBinding.<ActivityFerrySdkcheckoutBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkcheckout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkcheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerrySdkcheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that has no parent layout params.
    return ViewDataBinding.<ActivityFerrySdkcheckoutBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkcheckout, null, false, component);
  }

  /**
   * Binds a view tree of this layout that already exists, instead of inflating a new one.
   */
  public static ActivityFerrySdkcheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkcheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_ferry_sdkcheckout for the cast to hold.
    return (ActivityFerrySdkcheckoutBinding)bind(component, view, R.layout.activity_ferry_sdkcheckout);
  }
}
