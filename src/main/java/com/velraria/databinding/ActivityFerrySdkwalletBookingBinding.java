/*
 * Declares the typed view handles of activity_ferry_sdkwallet_booking, three image views, a list
 * and a title, and the static ways to create them. inflate makes a new tree from the layout, and
 * bind wraps an existing one. The overloads without a component pass the default component to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkwallet_booking, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkwalletBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBird;

  @NonNull
  public final AppCompatImageView ivBoat;

  @NonNull
  public final AppCompatImageView ivSealion;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass passes its local field count and the views it has mapped. No argument is checked
   * here.
   */
  protected ActivityFerrySdkwalletBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBird, AppCompatImageView ivBoat,
      AppCompatImageView ivSealion, RecyclerView rvTickets, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBird = ivBird;
    this.ivBoat = ivBoat;
    this.ivSealion = ivSealion;
    this.rvTickets = rvTickets;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFerrySdkwalletBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkwalletBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityFerrySdkwalletBookingBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkwallet_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkwalletBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkwalletBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with root null and attachToRoot false, so the returned tree stands alone.
    return ViewDataBinding.<ActivityFerrySdkwalletBookingBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkwallet_booking, null, false, component);
  }

  public static ActivityFerrySdkwalletBookingBinding bind(@NonNull View view) {
    // Delegates with the default data binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkwalletBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_ferry_sdkwallet_booking, and the binding found
    // for it is cast to this type.
    return (ActivityFerrySdkwalletBookingBinding)bind(component, view, R.layout.activity_ferry_sdkwallet_booking);
  }
}
