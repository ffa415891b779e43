/*
 * Holds typed references to the 25 views of the layout_ferry_ticket_content layout: a button, a
 * ConstraintLayout, an image view, six LinearLayouts, a RecyclerView and fifteen text views.
 * Static factories build the binding by inflating that layout or by binding a view already
 * inflated from it. Each overload forwards to ViewDataBinding with the layout id and a component,
 * falling back to DataBindingUtil.getDefaultComponent() when none is passed. The class writes no
 * values, so all text, images and list contents come from callers through these public final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

public abstract class LayoutFerryTicketContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewThisReservation;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llAddtlInfo;

  @NonNull
  public final LinearLayout llCustomername;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llTourReturn;

  @NonNull
  public final LinearLayout llTourStart;

  @NonNull
  public final LinearLayout llViewReservation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvConfirmation;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvCustomername;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvReturnTrip;

  @NonNull
  public final AppCompatTextView tvRoute;

  @NonNull
  public final AppCompatTextView tvRouteTitle;

  @NonNull
  public final AppCompatTextView tvTicket;

  @NonNull
  public final AppCompatTextView tvTourReturn;

  @NonNull
  public final AppCompatTextView tvTourStart;

  @NonNull
  public final AppCompatTextView tvTourname;

  @NonNull
  public final AppCompatTextView tvWhen;

  /**
   * Views are taken in alphabetical order of field name, from btnViewThisReservation to tvWhen,
   * which differs from their order in the layout. Any subclass must match this order argument by
   * argument, because each parameter is typed, and a view in the wrong slot either fails to cast
   * or lands in the wrong field. Every field is assigned exactly once here and cannot change
   * afterwards.
   */
  protected LayoutFerryTicketContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnViewThisReservation, ConstraintLayout header,
      AppCompatImageView ivQRCode, LinearLayout llAddtlInfo, LinearLayout llCustomername,
      LinearLayout llRoute, LinearLayout llTourReturn, LinearLayout llTourStart,
      LinearLayout llViewReservation, RecyclerView recyclerView, AppCompatTextView tvBookingId,
      AppCompatTextView tvConfirmation, AppCompatTextView tvCustomer,
      AppCompatTextView tvCustomername, AppCompatTextView tvDate, AppCompatTextView tvDateTime,
      AppCompatTextView tvEvent, AppCompatTextView tvReturnTrip, AppCompatTextView tvRoute,
      AppCompatTextView tvRouteTitle, AppCompatTextView tvTicket, AppCompatTextView tvTourReturn,
      AppCompatTextView tvTourStart, AppCompatTextView tvTourname, AppCompatTextView tvWhen) {
    // Must run first, since the base class records the component, the root and the observed-field
    // count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewThisReservation = btnViewThisReservation;
    this.header = header;
    this.ivQRCode = ivQRCode;
    this.llAddtlInfo = llAddtlInfo;
    this.llCustomername = llCustomername;
    this.llRoute = llRoute;
    this.llTourReturn = llTourReturn;
    this.llTourStart = llTourStart;
    this.llViewReservation = llViewReservation;
    this.recyclerView = recyclerView;
    this.tvBookingId = tvBookingId;
    this.tvConfirmation = tvConfirmation;
    this.tvCustomer = tvCustomer;
    this.tvCustomername = tvCustomername;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvEvent = tvEvent;
    this.tvReturnTrip = tvReturnTrip;
    this.tvRoute = tvRoute;
    this.tvRouteTitle = tvRouteTitle;
    this.tvTicket = tvTicket;
    this.tvTourReturn = tvTourReturn;
    this.tvTourStart = tvTourStart;
    this.tvTourname = tvTourname;
    this.tvWhen = tvWhen;
  }

  @NonNull
  public static LayoutFerryTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the layout params of root while letting the caller choose whether to attach. The
    // default component is used so the deprecated overload needs no direct call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a fully built binding. The concrete class comes from the library's layout-id lookup,
    // not from this type.
    return ViewDataBinding.<LayoutFerryTicketContentBinding>inflateInternal(inflater, R.layout.layout_ferry_ticket_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFerryTicketContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, LayoutInflater cannot compute parent-relative layout
    // params for the root view, so layout attributes that depend on a parent are not applied at
    // this point.
    return ViewDataBinding.<LayoutFerryTicketContentBinding>inflateInternal(inflater, R.layout.layout_ferry_ticket_content, null, false, component);
  }

  public static LayoutFerryTicketContentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from layout_ferry_ticket_content, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFerryTicketContentBinding bind(@NonNull View view, @Nullable Object component) {
    // If a binding is already stored on the view, DataBindingUtil hands back that instance, so
    // repeated calls do not rebuild the references. The cast assumes the view came from this
    // layout.
    return (LayoutFerryTicketContentBinding)bind(component, view, R.layout.layout_ferry_ticket_content);
  }
}
