/*
 * Gives typed access to the views of activity_magic_link: a MaterialButton, a ProgressBar and
 * three AppCompatTextViews. The static inflate overloads inflate R.layout.activity_magic_link, and
 * bind wraps an existing tree. All go through ViewDataBinding with the default component unless
 * one is supplied. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores them in final fields.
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
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_magic_link, each assigned once in the constructor.
 */
public abstract class ActivityMagicLinkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnInbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ActivityMagicLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnInbox, ProgressBar progressBar, AppCompatTextView tvDesc,
      AppCompatTextView tvResend, AppCompatTextView tvTitle) {
    // _localFieldCount sets how many observables the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInbox = btnInbox;
    this.progressBar = progressBar;
    this.tvDesc = tvDesc;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only given its layout
    // params.
    return ViewDataBinding.<ActivityMagicLinkBinding>inflateInternal(inflater, R.layout.activity_magic_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityMagicLinkBinding>inflateInternal(inflater, R.layout.activity_magic_link, null, false, component);
  }

  public static ActivityMagicLinkBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_magic_link.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagicLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityMagicLinkBinding)bind(component, view, R.layout.activity_magic_link);
  }
}
