/*
 * Gives typed access to the views of activity_onboarding_location: a MaterialButton, a
 * LinearLayout, a ProgressBar and two AppCompatTextViews. The inflate overloads build the tree
 * from R.layout.activity_onboarding_location, and bind wraps one that already exists. Both go
 * through ViewDataBinding with the default component unless one is given. The protected
 * constructor takes the views, already found by a concrete subclass, and keeps each one in a final
 * field.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_onboarding_location, each assigned once in the
 * constructor.
 */
public abstract class ActivityOnboardingLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSkip;

  protected ActivityOnboardingLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, LinearLayout content, ProgressBar progressBar,
      AppCompatTextView tvDesc, AppCompatTextView tvSkip) {
    // The base class uses _localFieldCount to size its storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityOnboardingLocationBinding>inflateInternal(inflater, R.layout.activity_onboarding_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityOnboardingLocationBinding>inflateInternal(inflater, R.layout.activity_onboarding_location, null, false, component);
  }

  public static ActivityOnboardingLocationBinding bind(@NonNull View view) {
    // view must be the root of an activity_onboarding_location tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because the base bind is typed as ViewDataBinding.
    return (ActivityOnboardingLocationBinding)bind(component, view, R.layout.activity_onboarding_location);
  }
}
