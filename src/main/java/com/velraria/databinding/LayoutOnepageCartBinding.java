/*
 * Binds the one-page cart layout. Its LinearLayout root holds two RecyclerViews (rvCart,
 * rvCoupons), a payment method row, purchase notes, total text views and a purchase button.
 * inflate builds the tree and passes it to bind. bind looks up all ten children in a fixed order
 * and constructs the binding only if each one is found; otherwise it throws with the missing id's
 * name.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.R;

/**
 * The constructor is private, so instances come only from bind, and every field is fixed at
 * construction.
 */
public final class LayoutOnepageCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchaseTicket;

  @NonNull
  public final LinearLayout llSelectPaymentMethod;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final AppCompatTextView tvApplyCoupon;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPurchaseNotes;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  private LayoutOnepageCartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPurchaseTicket, @NonNull LinearLayout llSelectPaymentMethod,
      @NonNull RelativeLayout rlGoogle, @NonNull RecyclerView rvCart,
      @NonNull RecyclerView rvCoupons, @NonNull AppCompatTextView tvApplyCoupon,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvPurchaseNotes,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvTotalTitle) {
    this.rootView = rootView;
    this.btnPurchaseTicket = btnPurchaseTicket;
    this.llSelectPaymentMethod = llSelectPaymentMethod;
    this.rlGoogle = rlGoogle;
    this.rvCart = rvCart;
    this.rvCoupons = rvCoupons;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPurchaseNotes = tvPurchaseNotes;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnepageCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnepageCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout root instead of the
    // parent. An attach request is honoured afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onepage_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnepageCartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the view whose lookup returned null. Lookups stop at the first miss, so a
    // layout missing both rvCart and tvTotal reports only rvCart.
    missingId: {
      id = R.id.btnPurchaseTicket;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but a different class throws ClassCastException instead of producing
      // null.
      AppCompatButton btnPurchaseTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseTicket == null) {
        break missingId;
      }

      id = R.id.llSelectPaymentMethod;
      LinearLayout llSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rlGoogle;
      RelativeLayout rlGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogle == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      // rvCart and rvCoupons share the RecyclerView type, so only the id tells them apart. Each
      // field gets whichever view carries its own id.
      id = R.id.rvCoupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.tvApplyCoupon;
      AppCompatTextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPurchaseNotes;
      AppCompatTextView tvPurchaseNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNotes == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      AppCompatTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout fails here only after
      // all ten lookups have passed.
      return new LayoutOnepageCartBinding((LinearLayout) rootView, btnPurchaseTicket,
          llSelectPaymentMethod, rlGoogle, rvCart, rvCoupons, tvApplyCoupon, tvPaymentMethod,
          tvPurchaseNotes, tvTotal, tvTotalTitle);
    }
    // For example, a layout lacking tvPurchaseNotes yields "Missing required view with ID:
    // com.velraria:id/tvPurchaseNotes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
