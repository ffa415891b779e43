/*
 * Abstract data-binding type for the layout_csdk_barcode_title layout, exposing twelve views as
 * public final fields: a header container with its logo image, a linear layout and nine text
 * views. A subclass supplies the located views through the protected constructor. Inflation goes
 * through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind with this
 * layout ID; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class LayoutCsdkBarcodeTitleBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView headerLogo;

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
   * Parameters follow the alphabetical order of the field names; nine share the AppCompatTextView
   * type, so swapped arguments compile yet bind the wrong views.
   */
  protected LayoutCsdkBarcodeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout header, AppCompatImageView headerLogo,
      LinearLayout llSecondaryInfo, AppCompatTextView tvBookingId, AppCompatTextView tvEvent,
      AppCompatTextView tvName, AppCompatTextView tvPurchaseDate,
      AppCompatTextView tvSecondaryInfoData1, AppCompatTextView tvSecondaryInfoData2,
      AppCompatTextView tvSecondaryInfoTitle1, AppCompatTextView tvSecondaryInfoTitle2,
      AppCompatTextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerLogo = headerLogo;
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
  public static LayoutCsdkBarcodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_csdk_barcode_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCsdkBarcodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root is used for inflation and receives the tree only when attachToRoot is true.
    return ViewDataBinding.<LayoutCsdkBarcodeTitleBinding>inflateInternal(inflater, R.layout.layout_csdk_barcode_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCsdkBarcodeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_csdk_barcode_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCsdkBarcodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached and the caller must place it
    // in a view tree.
    return ViewDataBinding.<LayoutCsdkBarcodeTitleBinding>inflateInternal(inflater, R.layout.layout_csdk_barcode_title, null, false, component);
  }

  public static LayoutCsdkBarcodeTitleBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCsdkBarcodeTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_csdk_barcode_title, since that layout ID decides
    // which binding class is built.
    return (LayoutCsdkBarcodeTitleBinding)bind(component, view, R.layout.layout_csdk_barcode_title);
  }
}
