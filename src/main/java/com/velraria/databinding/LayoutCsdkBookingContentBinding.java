/*
 * Exposes the nineteen mapped views of layout_csdk_booking_content as public final fields, and
 * offers static entry points that inflate that layout or bind a view already inflated from it. The
 * concrete subclass maps the inflated tree and passes the views in through the protected
 * constructor, which stores each one once. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout's id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velraria.R;

/**
 * Holds the id-carrying views of layout_csdk_booking_content, each assigned once in the
 * constructor.
 */
public abstract class LayoutCsdkBookingContentBinding extends ViewDataBinding {
  /**
   * Each field below is final and set exactly once, in the constructor, from the view the subclass
   * found for the matching id.
   */
  @NonNull
  public final MaterialButton btnViewThisReservation;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llFourthInfo;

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
  public final AppCompatTextView tvScannedMessage;

  @NonNull
  public final AppCompatTextView tvTicket;

  @NonNull
  public final AppCompatTextView tvTicketNotes;

  @NonNull
  public final AppCompatTextView tvTickets;

  /**
   * Parameters run in the same order as the subclass's slots 1 to 19, from btnViewThisReservation
   * at 1 to tvTickets at 19. Reordering them here without changing the super call there would hand
   * views to the wrong fields or fail a cast.
   */
  protected LayoutCsdkBookingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnViewThisReservation, LinearLayout header,
      AppCompatImageView ivQRCode, LinearLayout llFourthInfo, LinearLayout llSecondaryInfo,
      LinearLayout llThirdInfo, AppCompatTextView tvBookingId, AppCompatTextView tvDestination,
      AppCompatTextView tvExpiresOn, AppCompatTextView tvName, AppCompatTextView tvPurchaseDate,
      AppCompatTextView tvRemainingUse, AppCompatTextView tvReturnDateTime,
      AppCompatTextView tvReturnTime, AppCompatTextView tvSailingDateTime,
      AppCompatTextView tvScannedMessage, AppCompatTextView tvTicket,
      AppCompatTextView tvTicketNotes, AppCompatTextView tvTickets) {
    // The component and field count go to ViewDataBinding; the views are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewThisReservation = btnViewThisReservation;
    this.header = header;
    this.ivQRCode = ivQRCode;
    this.llFourthInfo = llFourthInfo;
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
    this.tvScannedMessage = tvScannedMessage;
    this.tvTicket = tvTicket;
    this.tvTicketNotes = tvTicketNotes;
    this.tvTickets = tvTickets;
  }

  @NonNull
  public static LayoutCsdkBookingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCsdkBookingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding
    // created for that layout.
    return ViewDataBinding.<LayoutCsdkBookingContentBinding>inflateInternal(inflater, R.layout.layout_csdk_booking_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCsdkBookingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCsdkBookingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutCsdkBookingContentBinding>inflateInternal(inflater, R.layout.layout_csdk_booking_content, null, false, component);
  }

  public static LayoutCsdkBookingContentBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_csdk_booking_content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCsdkBookingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id. The cast relies on the view coming from this layout.
    return (LayoutCsdkBookingContentBinding)bind(component, view, R.layout.layout_csdk_booking_content);
  }
}
