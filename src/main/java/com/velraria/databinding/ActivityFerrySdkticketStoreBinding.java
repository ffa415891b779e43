/*
 * Declares typed fields for the ticket store layout, including two nested bindings for the
 * included navbar and shopping cart layouts. It also offers static inflate and bind entry points
 * for that layout. Overloads without a component fill in DataBindingUtil's default and delegate to
 * the @Deprecated forms, which pass R.layout.activity_ferry_sdkticket_store on. The protected
 * constructor is the only place the fields are set.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.gturedi.views.StatefulLayout;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkticket_store, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkticketStoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCheckout;

  /**
   * A binding object for the included shopping cart layout rather than a view, so its views are
   * reached through this field.
   */
  @NonNull
  public final LayoutFerryShoppingCartBinding layoutShoppingCart;

  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final AppCompatTextView tvPurchaseNotes;

  /**
   * Passes _localFieldCount up so the base class tracks that many observed objects, then stores
   * each view and nested binding unchanged.
   */
  protected ActivityFerrySdkticketStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCheckout,
      LayoutFerryShoppingCartBinding layoutShoppingCart, LayoutFerryNavbarBinding layoutToolbar,
      RecyclerView rvTickets, StatefulLayout stateful, AppCompatTextView tvPurchaseNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.layoutShoppingCart = layoutShoppingCart;
    this.layoutToolbar = layoutToolbar;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
    this.tvPurchaseNotes = tvPurchaseNotes;
  }

  @NonNull
  public static ActivityFerrySdkticketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkticketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the store layout into root. With attachToRoot false, root only supplies layout
    // parameters and the view is not added.
    return ViewDataBinding.<ActivityFerrySdkticketStoreBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkticket_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkticketStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkticketStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a standalone view hierarchy with no container layout
    // parameters.
    return ViewDataBinding.<ActivityFerrySdkticketStoreBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkticket_store, null, false, component);
  }

  public static ActivityFerrySdkticketStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkticketStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by activity_ferry_sdkticket_store, so the cast holds only for views
    // inflated from that layout.
    return (ActivityFerrySdkticketStoreBinding)bind(component, view, R.layout.activity_ferry_sdkticket_store);
  }
}
