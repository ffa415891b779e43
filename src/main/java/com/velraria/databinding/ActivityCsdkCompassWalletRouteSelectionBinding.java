/*
 * Exposes the RecyclerView and StatefulLayout of activity_csdk_compass_wallet_route_selection as
 * public fields, and offers static factories that either inflate that layout or wrap a root
 * already inflated from it. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding, whose path builds the concrete subclass, which finds the views and calls the
 * constructor here.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_csdk_compass_wallet_route_selection, each assigned once
 * in the constructor.
 */
public abstract class ActivityCsdkCompassWalletRouteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of observed
   * local fields and is passed straight on to ViewDataBinding.
   */
  protected ActivityCsdkCompassWalletRouteSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTickets, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTickets = rvTickets;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityCsdkCompassWalletRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsdkCompassWalletRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters to the new root view.
    return ViewDataBinding.<ActivityCsdkCompassWalletRouteSelectionBinding>inflateInternal(inflater, R.layout.activity_csdk_compass_wallet_route_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCsdkCompassWalletRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsdkCompassWalletRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<ActivityCsdkCompassWalletRouteSelectionBinding>inflateInternal(inflater, R.layout.activity_csdk_compass_wallet_route_selection, null, false, component);
  }

  public static ActivityCsdkCompassWalletRouteSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsdkCompassWalletRouteSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityCsdkCompassWalletRouteSelectionBinding)bind(component, view, R.layout.activity_csdk_compass_wallet_route_selection);
  }
}
