/*
 * Exposes the seven views of the layout_ferry_shopping_cart layout: a LinearLayout, two
 * RecyclerViews, three text views and a plain View. Static factories produce a binding from a
 * LayoutInflater or from an existing view of that layout. All paths reach ViewDataBinding with the
 * layout id and a data binding component, and the component defaults to
 * DataBindingUtil.getDefaultComponent() when none is given. Callers fill the lists and texts
 * through these fields, since the binding itself sets no values.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

public abstract class LayoutFerryShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShoppingCart;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final AppCompatTextView tvShoppingCartTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. A subclass must
   * therefore pass each located view in this exact position, or a view ends up in the wrong field,
   * or a cast fails at construction.
   */
  protected LayoutFerryShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShoppingCart, RecyclerView rvCoupons, RecyclerView rvShoppingCart,
      AppCompatTextView tvShoppingCartTitle, AppCompatTextView tvTotal,
      AppCompatTextView tvTotalTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShoppingCart = llShoppingCart;
    this.rvCoupons = rvCoupons;
    this.rvShoppingCart = rvShoppingCart;
    this.tvShoppingCartTitle = tvShoppingCartTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutFerryShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortest common entry point, delegating with the default component so that callers need not
    // handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no parent to attach to and the view stays detached.
    return ViewDataBinding.<LayoutFerryShoppingCartBinding>inflateInternal(inflater, R.layout.layout_ferry_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFerryShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so LayoutInflater applies no parent layout params to
    // the root.
    return ViewDataBinding.<LayoutFerryShoppingCartBinding>inflateInternal(inflater, R.layout.layout_ferry_shopping_cart, null, false, component);
  }

  public static LayoutFerryShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFerryShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_ferry_shopping_cart, because the
    // library resolves the concrete binding from that layout id.
    return (LayoutFerryShoppingCartBinding)bind(component, view, R.layout.layout_ferry_shopping_cart);
  }
}
