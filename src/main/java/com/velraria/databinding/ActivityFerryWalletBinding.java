/*
 * Declares typed fields for the views the activity_ferry_wallet layout exposes: a button row with
 * share and checkout buttons, three ticket lists, a StatefulLayout, an info text and a nested
 * binding for the included navbar. Instances come from the static inflate and bind methods. The
 * forms without a component add DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The protected
 * constructor lets a subclass pass in the views it found in the tree.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

public abstract class ActivityFerryWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomButtonsLayout;

  @NonNull
  public final AppCompatButton btnCheckout;

  @NonNull
  public final AppCompatButton btnShare;

  /**
   * Held as a LayoutFerryNavbarBinding rather than a View; the wallet implementation registers it
   * as a contained binding and forwards invalidation, pending checks and lifecycle calls to it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvActiveTickets;

  @NonNull
  public final RecyclerView rvLockedTickets;

  @NonNull
  public final RecyclerView rvUsableTickets;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Arguments follow the declared field order, not the order of the mapped view slots, so a
   * subclass must pass each view in the matching position; the implementation passes slot 7, then
   * 9, then 8 for the first three.
   */
  protected ActivityFerryWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomButtonsLayout, AppCompatButton btnCheckout, AppCompatButton btnShare,
      LayoutFerryNavbarBinding layoutToolbar, RecyclerView rvActiveTickets,
      RecyclerView rvLockedTickets, RecyclerView rvUsableTickets, StatefulLayout stateful,
      AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.btnCheckout = btnCheckout;
    this.btnShare = btnShare;
    this.layoutToolbar = layoutToolbar;
    this.rvActiveTickets = rvActiveTickets;
    this.rvLockedTickets = rvLockedTickets;
    this.rvUsableTickets = rvUsableTickets;
    this.stateful = stateful;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityFerryWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFerryWalletBinding>inflateInternal(inflater, R.layout.activity_ferry_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerryWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the wallet view tree is built detached.
    return ViewDataBinding.<ActivityFerryWalletBinding>inflateInternal(inflater, R.layout.activity_ferry_wallet, null, false, component);
  }

  public static ActivityFerryWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerryWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFerryWalletBinding)bind(component, view, R.layout.activity_ferry_wallet);
  }
}
