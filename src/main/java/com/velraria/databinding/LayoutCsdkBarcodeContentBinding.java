/*
 * Abstract data-binding type for the layout_csdk_barcode_content layout, exposing fourteen of its
 * views (a button, a header container, two image views, a linear layout and nine text views) as
 * public final fields. A subclass such as LayoutCsdkBarcodeContentBindingImpl locates the views
 * and passes them to the protected constructor. The inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class LayoutCsdkBarcodeContentBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is set once in the constructor and never reassigned, so a
   * fresh view tree needs a fresh binding.
   */
  @NonNull
  public final AppCompatButton btnViewThisReservation;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView headerLogo;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llSecondaryInfo;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPurchaseDate;

  @NonNull
  public final AppCompatTextView tvSecondaryInfoData1;

  @NonNull
  public final AppCompatTextView tvSecondaryInfoData2;

  @NonNull
  public final AppCompatTextView tvSecondaryInfoTitle1;

  @NonNull
  public final AppCompatTextView tvSecondaryInfoTitle2;

  @NonNull
  public final AppCompatTextView tvTicket;

  /**
   * Parameters follow the alphabetical order of the field names; since nine of them share the
   * AppCompatTextView type, a caller that swaps two positions still compiles but wires the wrong
   * views.
   */
  protected LayoutCsdkBarcodeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnViewThisReservation, ConstraintLayout header,
      AppCompatImageView headerLogo, AppCompatImageView ivQRCode, LinearLayout llSecondaryInfo,
      AppCompatTextView tvBookingId, AppCompatTextView tvEvent, AppCompatTextView tvName,
      AppCompatTextView tvPurchaseDate, AppCompatTextView tvSecondaryInfoData1,
      AppCompatTextView tvSecondaryInfoData2, AppCompatTextView tvSecondaryInfoTitle1,
      AppCompatTextView tvSecondaryInfoTitle2, AppCompatTextView tvTicket) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewThisReservation = btnViewThisReservation;
    this.header = header;
    this.headerLogo = headerLogo;
    this.ivQRCode = ivQRCode;
    this.llSecondaryInfo = llSecondaryInfo;
    this.tvBookingId = tvBookingId;
    this.tvEvent = tvEvent;
    this.tvName = tvName;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvSecondaryInfoData1 = tvSecondaryInfoData1;
    this.tvSecondaryInfoData2 = tvSecondaryInfoData2;
    this.tvSecondaryInfoTitle1 = tvSecondaryInfoTitle1;
    this.tvSecondaryInfoTitle2 = tvSecondaryInfoTitle2;
    this.tvTicket = tvTicket;
  }

  @NonNull
  public static LayoutCsdkBarcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_csdk_barcode_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCsdkBarcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_csdk_barcode_content under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutCsdkBarcodeContentBinding>inflateInternal(inflater, R.layout.layout_csdk_barcode_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCsdkBarcodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_csdk_barcode_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCsdkBarcodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root comes back detached for the caller to add.
    return ViewDataBinding.<LayoutCsdkBarcodeContentBinding>inflateInternal(inflater, R.layout.layout_csdk_barcode_content, null, false, component);
  }

  public static LayoutCsdkBarcodeContentBinding bind(@NonNull View view) {
    // Uses the default component for the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCsdkBarcodeContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_csdk_barcode_content.
    return (LayoutCsdkBarcodeContentBinding)bind(component, view, R.layout.layout_csdk_barcode_content);
  }
}
