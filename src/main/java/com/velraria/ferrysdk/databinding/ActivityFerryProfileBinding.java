/*
 * Holds typed references to the views with ids in activity_ferry_profile, and to the binding of
 * its included navbar layout. The static inflate methods build a fresh tree, while bind wraps an
 * existing root. Each path ends in ViewDataBinding, which returns the concrete subclass for the
 * layout id and fills these final fields once through the constructor.
 */
package com.velraria.ferrysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gturedi.views.StatefulLayout;
import com.velraria.ferrysdk.R;

public abstract class ActivityFerryProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  /**
   * This is the included navbar's binding, not a view. The constructor makes it a child of this
   * binding.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutNavbar;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * The parameters come in field-name order, not slot order. The subclass matches each slot to its
   * parameter by hand.
   */
  protected ActivityFerryProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogout, TextInputEditText etEmailAddress, TextInputEditText etFirstName,
      TextInputEditText etLastName, LayoutFerryNavbarBinding layoutNavbar,
      StatefulLayout stateful, TextInputLayout tilEmailAddress, TextInputLayout tilFirstName,
      TextInputLayout tilLastName) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 1, for the navbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.layoutNavbar = layoutNavbar;
    // After this, rebinds the navbar requests are scheduled through this binding instead of on
    // their own.
    setContainedBinding(this.layoutNavbar);
    this.stateful = stateful;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
  }

  @NonNull
  public static ActivityFerryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters. If it is true, the new tree
    // is added to root.
    return ViewDataBinding.<ActivityFerryProfileBinding>inflateInternal(inflater, R.layout.activity_ferry_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityFerryProfileBinding>inflateInternal(inflater, R.layout.activity_ferry_profile, null, false, component);
  }

  public static ActivityFerryProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerryProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_ferry_profile; the cast relies on the lookup returning
    // this binding type.
    return (ActivityFerryProfileBinding)bind(component, view, R.layout.activity_ferry_profile);
  }
}
