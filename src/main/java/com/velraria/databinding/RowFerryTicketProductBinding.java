/*
 * Exposes five views of the ticket-product row as public final fields: a ConstraintLayout, an
 * image view (ivInfo) and three text views (tvAddToCart, tvName, tvPrice). Static factories
 * inflate row_ferry_ticket_product through ViewDataBinding.inflateInternal or wrap an existing
 * root of it through ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate. The concrete subclass for the layout sets
 * every field exactly once through the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of row_ferry_ticket_product, each assigned once in the constructor.
 */
public abstract class RowFerryTicketProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Views arrive in name order; each subclass maps its slots onto this order, and the references
   * never change afterwards.
   */
  protected RowFerryTicketProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivInfo, AppCompatTextView tvAddToCart,
      AppCompatTextView tvName, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivInfo = ivInfo;
    this.tvAddToCart = tvAddToCart;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static RowFerryTicketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so most callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryTicketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: true attaches to root, while false only borrows a non-null
    // root's layout params.
    return ViewDataBinding.<RowFerryTicketProductBinding>inflateInternal(inflater, R.layout.row_ferry_ticket_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryTicketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryTicketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<RowFerryTicketProductBinding>inflateInternal(inflater, R.layout.row_ferry_ticket_product, null, false, component);
  }

  public static RowFerryTicketProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryTicketProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a row_ferry_ticket_product inflation; the result is cast to this type.
    return (RowFerryTicketProductBinding)bind(component, view, R.layout.row_ferry_ticket_product);
  }
}
