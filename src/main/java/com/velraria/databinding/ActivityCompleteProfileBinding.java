/*
 * Gives typed access to the activity_complete_profile layout: first and last name inputs, each
 * wrapped in a TextInputLayout, a heading text view and a submit button. Callers create it only
 * through the static inflate and bind methods keyed on R.layout.activity_complete_profile. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velraria.R;

public abstract class ActivityCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The editable field itself; its wrapper is tilFirstName, so read input here and set
   * wrapper-level state on the wrapper.
   */
  @NonNull
  public final TextInputEditText inputFirstname;

  /**
   * Editable field paired with the wrapper tilLastName.
   */
  @NonNull
  public final TextInputEditText inputLastname;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final AppCompatTextView tvCompleteProfile;

  protected ActivityCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, TextInputEditText inputFirstname,
      TextInputEditText inputLastname, TextInputLayout tilFirstName, TextInputLayout tilLastName,
      AppCompatTextView tvCompleteProfile) {
    // Six final fields follow the base setup; a subclass must pass them in parameter order,
    // because the two input fields and the two wrappers each share a type, so a swap would still
    // compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inputFirstname = inputFirstname;
    this.inputLastname = inputLastname;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvCompleteProfile = tvCompleteProfile;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller adds the root view.
    return ViewDataBinding.<ActivityCompleteProfileBinding>inflateInternal(inflater, R.layout.activity_complete_profile, null, false, component);
  }

  public static ActivityCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed on R.layout.activity_complete_profile.
    return (ActivityCompleteProfileBinding)bind(component, view, R.layout.activity_complete_profile);
  }
}
