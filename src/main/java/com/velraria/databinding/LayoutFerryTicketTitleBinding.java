/*
 * Gives typed access to the six views of the layout_ferry_ticket_title layout: a ConstraintLayout
 * and five text views. Static factories create the binding by inflating the layout or by binding
 * an already inflated view of it. Each overload passes the layout id and a data binding component
 * to ViewDataBinding, with DataBindingUtil.getDefaultComponent() used when no component is given.
 * The binding sets no values itself, so callers write the texts through the public final fields.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class LayoutFerryTicketTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvTicket;

  @NonNull
  public final AppCompatTextView tvTicketNo;

  @NonNull
  public final AppCompatTextView tvTourname;

  /**
   * Views arrive in alphabetical order of field name. A subclass must supply them in exactly this
   * order, because a mismatch either fails the typed parameter or swaps two text views of the same
   * type without any error.
   */
  protected LayoutFerryTicketTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout header, AppCompatTextView tvDate,
      AppCompatTextView tvEvent, AppCompatTextView tvTicket, AppCompatTextView tvTicketNo,
      AppCompatTextView tvTourname) {
    // Runs before the fields are assigned so the base class holds the root and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvTicket = tvTicket;
    this.tvTicketNo = tvTicketNo;
    this.tvTourname = tvTourname;
  }

  @NonNull
  public static LayoutFerryTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent for layout params and choose whether to attach, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_ferry_ticket_title and returns the binding the library builds for that
    // layout id.
    return ViewDataBinding.<LayoutFerryTicketTitleBinding>inflateInternal(inflater, R.layout.layout_ferry_ticket_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFerryTicketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerryTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root null and attachToRoot false are fixed here, so attaching the root is up to the
    // caller.
    return ViewDataBinding.<LayoutFerryTicketTitleBinding>inflateInternal(inflater, R.layout.layout_ferry_ticket_title, null, false, component);
  }

  public static LayoutFerryTicketTitleBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFerryTicketTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns an existing binding if the view already has one. The cast holds only
    // for views inflated from this layout.
    return (LayoutFerryTicketTitleBinding)bind(component, view, R.layout.layout_ferry_ticket_title);
  }
}
