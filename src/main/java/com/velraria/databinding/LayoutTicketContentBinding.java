/*
 * Declares the typed view fields of the ticket content layout, along with static entry points that
 * inflate or bind that layout through the data binding library. Every inflate and bind overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twin hands R.layout.layout_ticket_content to
 * ViewDataBinding, which creates the concrete instance. LayoutTicketContentBindingImpl is one such
 * subclass; its constructor fills these fields from the mapped view tree.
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

public abstract class LayoutTicketContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewThisReservation;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llViewReservation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvTourname;

  /**
   * Protected, so only subclasses set the fields. _localFieldCount tells ViewDataBinding how many
   * observable fields to track; LayoutTicketContentBindingImpl passes 0.
   */
  protected LayoutTicketContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewThisReservation, ConstraintLayout header,
      AppCompatImageView ivQRCode, LinearLayout llViewReservation, RecyclerView recyclerView,
      AppCompatTextView tvBookingId, AppCompatTextView tvDate, AppCompatTextView tvDateTime,
      AppCompatTextView tvTourname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewThisReservation = btnViewThisReservation;
    this.header = header;
    this.ivQRCode = ivQRCode;
    this.llViewReservation = llViewReservation;
    this.recyclerView = recyclerView;
    this.tvBookingId = tvBookingId;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvTourname = tvTourname;
  }

  @NonNull
  public static LayoutTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the instance itself comes from the
    // library's mapping for this layout id.
    return ViewDataBinding.<LayoutTicketContentBinding>inflateInternal(inflater, R.layout.layout_ticket_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is not attached, and its root layout_* attributes have
    // no parent to resolve against.
    return ViewDataBinding.<LayoutTicketContentBinding>inflateInternal(inflater, R.layout.layout_ticket_content, null, false, component);
  }

  @NonNull
  public static LayoutTicketContentBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must have been inflated from layout_ticket_content, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind, which resolves the binding class from the
    // layout id; the cast assumes that mapping yields this type.
    return (LayoutTicketContentBinding)bind(component, view, R.layout.layout_ticket_content);
  }
}
