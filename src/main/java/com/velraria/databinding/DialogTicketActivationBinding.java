/*
 * Abstract base for bindings of dialog_ticket_activation, exposing its two buttons as final
 * fields. Subclasses pass in the views found by mapBindings through the constructor. The static
 * inflate and bind overloads route through inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_ticket_activation, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of dialog_ticket_activation, each assigned once in the constructor.
 */
public abstract class DialogTicketActivationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnActivate;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * The parameter order is btnActivate then btnCancel, so a subclass must pass the views in this
   * order, not in their bindings-array order.
   */
  protected DialogTicketActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnActivate, AppCompatButton btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static DialogTicketActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogTicketActivationBinding>inflateInternal(inflater, R.layout.dialog_ticket_activation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTicketActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the view detached.
    return ViewDataBinding.<DialogTicketActivationBinding>inflateInternal(inflater, R.layout.dialog_ticket_activation, null, false, component);
  }

  public static DialogTicketActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_ticket_activation, the layout id
    // given here.
    return (DialogTicketActivationBinding)bind(component, view, R.layout.dialog_ticket_activation);
  }
}
