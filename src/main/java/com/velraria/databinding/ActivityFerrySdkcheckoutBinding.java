/*
 * Gives typed access to the views of the activity_ferry_sdkcheckout layout: two nested bindings
 * for the navbar and the shopping cart, payment-area layouts, a banner RecyclerView, a progress
 * bar, a purchase button and several text views. The static inflate and bind methods build the
 * concrete binding for this one layout id through ViewDataBinding and DataBindingUtil. The
 * protected constructor takes each view from that concrete subclass, and the final fields keep
 * them for the binding's life.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkcheckout, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkcheckoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPurchaseTicket;

  @NonNull
  public final AppCompatImageView ivCardImage;

  /**
   * Binding of the included shopping cart layout; its views are reached through it, not through
   * this class.
   */
  @NonNull
  public final LayoutFerryShoppingCartBinding layoutShoppingCart;

  /**
   * Binding of the included navbar layout, reached the same way.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llDefaultPayment;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final LinearLayout llSelectPayment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final AppCompatTextView tvApplyCoupon;

  @NonNull
  public final AppCompatTextView tvCardData;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvPurchaseNotes;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so the two nested
   * bindings sit third and fourth; the subclass must pass its slots in this same order. Swapping
   * same-typed arguments, such as the three LinearLayouts, compiles but wires views to the wrong
   * fields.
   */
  protected ActivityFerrySdkcheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPurchaseTicket, AppCompatImageView ivCardImage,
      LayoutFerryShoppingCartBinding layoutShoppingCart, LayoutFerryNavbarBinding layoutToolbar,
      LinearLayout llDefaultPayment, LinearLayout llGooglePay, LinearLayout llSelectPayment,
      ProgressBar progressBar, RelativeLayout rlGoogle, RecyclerView rvBanners,
      AppCompatTextView tvApplyCoupon, AppCompatTextView tvCardData, AppCompatTextView tvOr,
      AppCompatTextView tvPurchaseNotes) {
    // _localFieldCount is the number of observed slots; the concrete subclass passes 2, one per
    // nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseTicket = btnPurchaseTicket;
    this.ivCardImage = ivCardImage;
    this.layoutShoppingCart = layoutShoppingCart;
    this.layoutToolbar = layoutToolbar;
    this.llDefaultPayment = llDefaultPayment;
    this.llGooglePay = llGooglePay;
    this.llSelectPayment = llSelectPayment;
    this.progressBar = progressBar;
    this.rlGoogle = rlGoogle;
    this.rvBanners = rvBanners;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvCardData = tvCardData;
    this.tvOr = tvOr;
    this.tvPurchaseNotes = tvPurchaseNotes;
  }

  /**
   * Uses the default component held by DataBindingUtil; with attachToRoot true the inflated tree
   * is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFerrySdkcheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkcheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object and handed to inflateInternal together with this layout's
    // id.
    return ViewDataBinding.<ActivityFerrySdkcheckoutBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkcheckout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityFerrySdkcheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkcheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkcheckoutBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkcheckout, null, false, component);
  }

  /**
   * Binds an already inflated view, expected to be this layout's root, using the default
   * component.
   */
  public static ActivityFerrySdkcheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkcheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the layout id picks this binding type, which is why
    // the cast holds.
    return (ActivityFerrySdkcheckoutBinding)bind(component, view, R.layout.activity_ferry_sdkcheckout);
  }
}
