/*
 * Declares the typed view handles of activity_ferry_sdktrip_overview and the static ways to obtain
 * them. inflate builds a new view tree from the layout, while bind wraps a tree that already
 * exists. The overloads without a component pass the default data binding component to the
 * deprecated overloads, which do the work through ViewDataBinding. A concrete subclass supplies
 * every handle through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdktrip_overview, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdktripOverviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Holds the binding of the included navbar layout rather than a plain view.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llBuyTickets;

  @NonNull
  public final LinearLayout llHeadSign;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final AppCompatTextView tvHeadSign;

  @NonNull
  public final AppCompatTextView tvRouteName;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive already cast from the mapped binding array.
   */
  protected ActivityFerrySdktripOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrow, LayoutFerryNavbarBinding layoutToolbar,
      LinearLayout llBuyTickets, LinearLayout llHeadSign, RecyclerView rvRoute,
      AppCompatTextView tvHeadSign, AppCompatTextView tvRouteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutToolbar = layoutToolbar;
    this.llBuyTickets = llBuyTickets;
    this.llHeadSign = llHeadSign;
    this.rvRoute = rvRoute;
    this.tvHeadSign = tvHeadSign;
    this.tvRouteName = tvRouteName;
  }

  @NonNull
  public static ActivityFerrySdktripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdktripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityFerrySdktripOverviewBinding>inflateInternal(inflater, R.layout.activity_ferry_sdktrip_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdktripOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdktripOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityFerrySdktripOverviewBinding>inflateInternal(inflater, R.layout.activity_ferry_sdktrip_overview, null, false, component);
  }

  public static ActivityFerrySdktripOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdktripOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_ferry_sdktrip_overview, and the looked-up
    // binding is cast to this type.
    return (ActivityFerrySdktripOverviewBinding)bind(component, view, R.layout.activity_ferry_sdktrip_overview);
  }
}
