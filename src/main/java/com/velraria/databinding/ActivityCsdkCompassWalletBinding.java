/*
 * Declares the typed view fields of activity_csdk_compass_wallet, including two RecyclerViews and
 * a StatefulLayout, and static inflate and bind methods that build the matching binding. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. Those call into ViewDataBinding with R.layout.activity_csdk_compass_wallet.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gturedi.views.StatefulLayout;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_csdk_compass_wallet, each assigned once in the
 * constructor.
 */
public abstract class ActivityCsdkCompassWalletBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final RecyclerView rvUsedTicket;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns each final field exactly once from the matching argument and forwards the component,
   * root and local field count to ViewDataBinding.
   */
  protected ActivityCsdkCompassWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearch, RecyclerView rvTickets, RecyclerView rvUsedTicket,
      StatefulLayout stateful, TabLayout tabLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.rvTickets = rvTickets;
    this.rvUsedTicket = rvUsedTicket;
    this.stateful = stateful;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCsdkCompassWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through. When it is false, root only provides layout parameters for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsdkCompassWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCsdkCompassWalletBinding>inflateInternal(inflater, R.layout.activity_csdk_compass_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCsdkCompassWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsdkCompassWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCsdkCompassWalletBinding>inflateInternal(inflater, R.layout.activity_csdk_compass_wallet, null, false, component);
  }

  public static ActivityCsdkCompassWalletBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating, so view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsdkCompassWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, and the cast assumes the result is this type.
    return (ActivityCsdkCompassWalletBinding)bind(component, view, R.layout.activity_csdk_compass_wallet);
  }
}
