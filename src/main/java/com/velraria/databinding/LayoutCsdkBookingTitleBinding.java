/*
 * Exposes the views of layout_csdk_booking_title as typed final fields and offers static factories
 * that either inflate that layout or wrap a view that already holds it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_csdk_booking_title, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. The fields are
 * filled only through the protected constructor, which a concrete subclass such as
 * LayoutCsdkBookingTitleBindingImpl calls with the views it found.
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

import com.velraria.R;

/**
 * Holds the id-carrying views of layout_csdk_booking_title, each assigned once in the constructor.
 */
public abstract class LayoutCsdkBookingTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llSecondaryInfo;

  @NonNull
  public final LinearLayout llThirdInfo;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvDestination;

  @NonNull
  public final AppCompatTextView tvExpiresOn;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPurchaseDate;

  @NonNull
  public final AppCompatTextView tvRemainingUse;

  @NonNull
  public final AppCompatTextView tvReturnDateTime;

  @NonNull
  public final AppCompatTextView tvReturnTime;

  @NonNull
  public final AppCompatTextView tvSailingDateTime;

  @NonNull
  public final AppCompatTextView tvTicket;

  /**
   * Arguments are positional: the three LinearLayouts, then the ten text views in alphabetical
   * order of field name. Ten of them share the AppCompatTextView type, so a subclass that swaps
   * two still compiles while each field names the wrong view. LayoutCsdkBookingTitleBindingImpl
   * passes bindings[1] through bindings[13] in exactly this order.
   */
  protected LayoutCsdkBookingTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, LinearLayout llSecondaryInfo,
      LinearLayout llThirdInfo, AppCompatTextView tvBookingId, AppCompatTextView tvDestination,
      AppCompatTextView tvExpiresOn, AppCompatTextView tvName, AppCompatTextView tvPurchaseDate,
      AppCompatTextView tvRemainingUse, AppCompatTextView tvReturnDateTime,
      AppCompatTextView tvReturnTime, AppCompatTextView tvSailingDateTime,
      AppCompatTextView tvTicket) {
    // Hands the component, root and observed field count to ViewDataBinding before any field is
    // set; the Impl passes 0 as the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llSecondaryInfo = llSecondaryInfo;
    this.llThirdInfo = llThirdInfo;
    this.tvBookingId = tvBookingId;
    this.tvDestination = tvDestination;
    this.tvExpiresOn = tvExpiresOn;
    this.tvName = tvName;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRemainingUse = tvRemainingUse;
    this.tvReturnDateTime = tvReturnDateTime;
    this.tvReturnTime = tvReturnTime;
    this.tvSailingDateTime = tvSailingDateTime;
    this.tvTicket = tvTicket;
  }

  /**
   * With a non-null root the layout's root element gets layout parameters from that container, and
   * with attachToRoot true the new views are also added to it.
   */
  @NonNull
  public static LayoutCsdkBookingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it straight through; the default-component
   * overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static LayoutCsdkBookingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCsdkBookingTitleBinding>inflateInternal(inflater, R.layout.layout_csdk_booking_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout attributes are not
   * applied until the caller adds the view to a container.
   */
  @NonNull
  public static LayoutCsdkBookingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCsdkBookingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCsdkBookingTitleBinding>inflateInternal(inflater, R.layout.layout_csdk_booking_title, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static LayoutCsdkBookingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCsdkBookingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCsdkBookingTitleBinding)bind(component, view, R.layout.layout_csdk_booking_title);
  }
}
