/*
 * Gives typed access to the views of activity_login: six MaterialButtons, a TextInputEditText, a
 * ProgressBar and an AppCompatTextView. Static inflate overloads create the tree from
 * R.layout.activity_login, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is given. The
 * protected constructor receives the views, already located, from a concrete subclass and stores
 * each one in a final field.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_login, each assigned once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final MaterialButton btnGuest;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnPhone;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEmail, MaterialButton btnFacebook, MaterialButton btnGoogle,
      MaterialButton btnGuest, MaterialButton btnLogin, MaterialButton btnPhone,
      TextInputEditText inputEmail, ProgressBar progressBar, AppCompatTextView tvTitle) {
    // The local field count passed here sets how many observables the base class can track for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.btnPhone = btnPhone;
    this.inputEmail = inputEmail;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with false, root only supplies layout params,
    // and the caller adds the returned view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not placed in any
    // container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // view must be the root of an activity_login tree for the binding to be found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast to this class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
