/*
 * Holds typed references to the four views of the row_ferry_payment_method layout on a
 * ViewDataBinding base: two image views, a text view and a plain View field named viewLine. Unlike
 * the pass rows, it has no field for the root layout, so the root is reachable only through
 * getRoot. Rows come from the inflate overloads, which build the layout, or the bind overloads,
 * which wrap an existing view. Each returns the concrete subclass through ViewDataBinding.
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

public abstract class RowFerryPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCardImage;

  @NonNull
  public final AppCompatImageView ivIsDefault;

  @NonNull
  public final AppCompatTextView tvCardData;

  @NonNull
  public final View viewLine;

  /**
   * The subclass supplies the four views after locating them, and the count argument is passed
   * straight to the base.
   */
  protected RowFerryPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCardImage, AppCompatImageView ivIsDefault,
      AppCompatTextView tvCardData, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardImage = ivCardImage;
    this.ivIsDefault = ivIsDefault;
    this.tvCardData = tvCardData;
    this.viewLine = viewLine;
  }

  @NonNull
  public static RowFerryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row has no parent until the caller adds it.
    return ViewDataBinding.<RowFerryPaymentMethodBinding>inflateInternal(inflater, R.layout.row_ferry_payment_method, null, false, component);
  }

  @NonNull
  public static RowFerryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, this forwards DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFerryPaymentMethodBinding>inflateInternal(inflater, R.layout.row_ferry_payment_method, root, attachToRoot, component);
  }

  public static RowFerryPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built, and this cast expects it to be this
    // type.
    return (RowFerryPaymentMethodBinding)bind(component, view, R.layout.row_ferry_payment_method);
  }
}
