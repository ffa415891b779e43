/*
 * Declares a typed field for every view with an id in the ticket activation layout, plus the
 * included navbar binding, and supplies the static entry points that create a binding. The inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * @Deprecated overloads. Those overloads call inflateInternal with this layout's resource id. bind
 * wraps a view tree that has already been inflated. A subclass supplies the views through the
 * protected constructor, and the constructor is the only place the fields are set.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkticket_activation, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkticketActivationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivCircle1;

  @NonNull
  public final AppCompatImageView ivCircle2;

  @NonNull
  public final AppCompatImageView ivQRCode;

  /**
   * This field holds a binding object, not a view, so callers reach the navbar's views through it.
   * The implementation class registers it as a contained binding.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llBike;

  @NonNull
  public final AppCompatTextView tvActivatedAt;

  @NonNull
  public final AppCompatTextView tvAddMore;

  @NonNull
  public final AppCompatTextView tvBikeCount;

  @NonNull
  public final AppCompatTextView tvBikeInfo;

  @NonNull
  public final AppCompatTextView tvChildCount;

  @NonNull
  public final AppCompatTextView tvChildInfo;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvExpiresOn;

  @NonNull
  public final AppCompatTextView tvRiderCount;

  @NonNull
  public final AppCompatTextView tvRiderInfo;

  @NonNull
  public final AppCompatTextView tvTapScan;

  @NonNull
  public final AppCompatTextView tvTourname;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects to track. The remaining
   * parameters are stored unchanged, in the order the subclass passes them.
   */
  protected ActivityFerrySdkticketActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, LinearLayout container,
      AppCompatImageView ivCircle1, AppCompatImageView ivCircle2, AppCompatImageView ivQRCode,
      LayoutFerryNavbarBinding layoutToolbar, LinearLayout llBike, AppCompatTextView tvActivatedAt,
      AppCompatTextView tvAddMore, AppCompatTextView tvBikeCount, AppCompatTextView tvBikeInfo,
      AppCompatTextView tvChildCount, AppCompatTextView tvChildInfo, AppCompatTextView tvCountdown,
      AppCompatTextView tvDisclaimer, AppCompatTextView tvExpiresOn, AppCompatTextView tvRiderCount,
      AppCompatTextView tvRiderInfo, AppCompatTextView tvTapScan, AppCompatTextView tvTourname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.container = container;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivQRCode = ivQRCode;
    this.layoutToolbar = layoutToolbar;
    this.llBike = llBike;
    this.tvActivatedAt = tvActivatedAt;
    this.tvAddMore = tvAddMore;
    this.tvBikeCount = tvBikeCount;
    this.tvBikeInfo = tvBikeInfo;
    this.tvChildCount = tvChildCount;
    this.tvChildInfo = tvChildInfo;
    this.tvCountdown = tvCountdown;
    this.tvDisclaimer = tvDisclaimer;
    this.tvExpiresOn = tvExpiresOn;
    this.tvRiderCount = tvRiderCount;
    this.tvRiderInfo = tvRiderInfo;
    this.tvTapScan = tvTapScan;
    this.tvTourname = tvTourname;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityFerrySdkticketActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_ferry_sdkticket_activation into the given parent. With attachToRoot
   * true the inflated view is added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkticketActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkticketActivationBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkticket_activation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and carries no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityFerrySdkticketActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkticketActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkticketActivationBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkticket_activation, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityFerrySdkticketActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkticketActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ferry_sdkticket_activation, since the
    // lookup is made by that layout id.
    return (ActivityFerrySdkticketActivationBinding)bind(component, view, R.layout.activity_ferry_sdkticket_activation);
  }
}
