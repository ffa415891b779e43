/*
 * Exposes the activity_csdk_checkout_summary layout: a purchase button, payment selection
 * containers, a Google Pay row, a card summary, a progress bar and text labels, plus the bindings
 * of two included layouts for the shopping cart and the toolbar. Callers get it only through
 * static inflate and bind methods that pass R.layout.activity_csdk_checkout_summary to
 * ViewDataBinding. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated variants that take one.
 */
package com.velraria.databinding;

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

import com.velraria.R;

public abstract class ActivityCsdkCheckoutSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPurchaseTicket;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCardImage;

  /**
   * A child binding of an included layout, not a view; the cart's views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutFerryShoppingCartBinding layoutShoppingCart;

  /**
   * Also the binding of an included layout; the toolbar's views are reached through its fields.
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

  protected ActivityCsdkCheckoutSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPurchaseTicket, AppCompatImageView ivArrow,
      AppCompatImageView ivCardImage, LayoutFerryShoppingCartBinding layoutShoppingCart,
      LayoutFerryNavbarBinding layoutToolbar, FrameLayout llDefaultPayment,
      LinearLayout llGooglePay, FrameLayout llSelectPayment, ProgressBar progressBar,
      RelativeLayout rlGoogle, AppCompatTextView tvCardData, AppCompatTextView tvOr,
      AppCompatTextView tvPaymentMethodTitle) {
    // Thirteen final fields follow the base setup and must be passed in parameter order: two
    // AppCompatImageView, two FrameLayout and three AppCompatTextView parameters share types, so a
    // swap among them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseTicket = btnPurchaseTicket;
    this.ivArrow = ivArrow;
    this.ivCardImage = ivCardImage;
    this.layoutShoppingCart = layoutShoppingCart;
    this.layoutToolbar = layoutToolbar;
    this.llDefaultPayment = llDefaultPayment;
    this.llGooglePay = llGooglePay;
    this.llSelectPayment = llSelectPayment;
    this.progressBar = progressBar;
    this.rlGoogle = rlGoogle;
    this.tvCardData = tvCardData;
    this.tvOr = tvOr;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
  }

  @NonNull
  public static ActivityCsdkCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only gives layout
    // parameters, and a null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCsdkCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared target of both attaching overloads; the layout id decides which layout is inflated
    // and which binding comes back.
    return ViewDataBinding.<ActivityCsdkCheckoutSummaryBinding>inflateInternal(inflater, R.layout.activity_csdk_checkout_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCsdkCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCsdkCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<ActivityCsdkCheckoutSummaryBinding>inflateInternal(inflater, R.layout.activity_csdk_checkout_summary, null, false, component);
  }

  public static ActivityCsdkCheckoutSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsdkCheckoutSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for a view inflated from activity_csdk_checkout_summary, since the lookup is
    // keyed on that layout id.
    return (ActivityCsdkCheckoutSummaryBinding)bind(component, view, R.layout.activity_csdk_checkout_summary);
  }
}
