/*
 * Gives typed access to the views of the activity_email_login layout: the login button, the email
 * input and its surrounding TextInputLayout, a progress bar, a wave image and a welcome text.
 * Callers get an instance only through the static inflate or bind methods. These pass the layout
 * resource to the data binding runtime, which builds the concrete subclass. That subclass's
 * constructor fills each final view field once, and after that callers read the fields directly.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velraria.R;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView splashWave;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Receives views the runtime has already found and stores each in a final field. The local field
   * count goes on to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, TextInputEditText inputEmail, ProgressBar progressBar,
      ImageView splashWave, TextInputLayout tilEmail, TextView txtWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.inputEmail = inputEmail;
    this.progressBar = progressBar;
    this.splashWave = splashWave;
    this.tilEmail = tilEmail;
    this.txtWelcome = txtWelcome;
  }

  /**
   * Passes on DataBindingUtil's default component, so any binding adapters registered there apply.
   * attachToRoot has the usual LayoutInflater meaning: when true, the tree is added to root at
   * once.
   */
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is not in any container until
    // the caller adds it.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_email_login inflation, because the runtime looks
    // the binding up by that layout id before the cast.
    return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
  }
}
