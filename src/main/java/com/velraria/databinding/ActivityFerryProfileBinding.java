/*
 * Holds typed references to the views of layout activity_ferry_profile: four name, phone and email
 * text fields with their input layouts, three buttons, a delete text view, a phone row container,
 * a StatefulLayout and the binding of an included navbar layout. Callers get an instance only
 * through the static inflate or bind factories, which pass the fixed layout id to ViewDataBinding.
 * The subclass that maps the inflated tree calls the protected constructor and supplies each view.
 * No data variables or listeners are kept here, so these final fields are the whole public
 * surface.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gturedi.views.StatefulLayout;
import com.velraria.R;

public abstract class ActivityFerryProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnPurchaseTicket;

  @NonNull
  public final Button btnVerifyPhone;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  /**
   * This is the binding object of the included navbar layout rather than a view, so the navbar's
   * own views are reached through this field.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutNavbar;

  @NonNull
  public final ConstraintLayout layoutPhoneRow;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is passed up so the base
   * class can size its table of observed fields.
   */
  protected ActivityFerryProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogout, AppCompatButton btnPurchaseTicket, Button btnVerifyPhone,
      TextInputEditText etEmailAddress, TextInputEditText etFirstName, TextInputEditText etLastName,
      TextInputEditText etPhoneNumber, LayoutFerryNavbarBinding layoutNavbar,
      ConstraintLayout layoutPhoneRow, StatefulLayout stateful, TextInputLayout tilEmailAddress,
      TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilPhoneNumber,
      AppCompatTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnPurchaseTicket = btnPurchaseTicket;
    this.btnVerifyPhone = btnVerifyPhone;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutNavbar = layoutNavbar;
    this.layoutPhoneRow = layoutPhoneRow;
    this.stateful = stateful;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvDelete = tvDelete;
  }

  /**
   * Inflates a fresh tree. With attachToRoot true the new view is added to root; otherwise root
   * only supplies layout parameters. The component comes from the process-wide default, which is
   * null unless one was registered.
   */
  @NonNull
  public static ActivityFerryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFerryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id, so renaming the layout resource
    // means changing this id and the other uses of it in this class.
    return ViewDataBinding.<ActivityFerryProfileBinding>inflateInternal(inflater, R.layout.activity_ferry_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFerryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityFerryProfileBinding>inflateInternal(inflater, R.layout.activity_ferry_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one, again using the default
   * component.
   */
  public static ActivityFerryProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFerryProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // activity_ferry_profile.
    return (ActivityFerryProfileBinding)bind(component, view, R.layout.activity_ferry_profile);
  }
}
