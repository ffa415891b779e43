/*
 * Holds typed references to the views of the activity_ferry_home layout: a drawer layout, a
 * navigation view whose header and menu entries are text views, two divider views, and the nested
 * binding of the included ferry_content_home layout. The static inflate and bind methods resolve
 * the layout resource and let the data binding runtime build the concrete binding, whose
 * constructor assigns every field once. appBarHome is itself a binding rather than a view, so code
 * that reaches the home content goes through appBarHome's own fields.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.velraria.R;

public abstract class ActivityFerryHomeBinding extends ViewDataBinding {
  @NonNull
  public final FerryContentHomeBinding appBarHome;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTvAlerts;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatTextView tvAlertsCount;

  @NonNull
  public final AppCompatTextView tvBlog;

  @NonNull
  public final AppCompatTextView tvBuyTickets;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvFAQ;

  @NonNull
  public final AppCompatTextView tvNotifications;

  @NonNull
  public final AppCompatTextView tvOrderHistory;

  @NonNull
  public final AppCompatTextView tvPassActivation;

  @NonNull
  public final AppCompatTextView tvPaymentMethods;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvSchedules;

  @NonNull
  public final AppCompatTextView tvServiceAlerts;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  @NonNull
  public final AppCompatTextView tvTicketStorage;

  @NonNull
  public final AppCompatTextView tvUseTickets;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Takes the found views in a fixed parameter order that the concrete subclass must match
   * argument for argument. Swapping two arguments of the same type, such as two AppCompatTextView
   * entries, would still compile but would put views under the wrong names.
   */
  protected ActivityFerryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FerryContentHomeBinding appBarHome, AppCompatTextView appName, DrawerLayout drawerLayout,
      LinearLayout llHeader, LinearLayout llTvAlerts, NavigationView navView,
      AppCompatTextView tvAlertsCount, AppCompatTextView tvBlog, AppCompatTextView tvBuyTickets,
      AppCompatTextView tvContactUs, AppCompatTextView tvFAQ, AppCompatTextView tvNotifications,
      AppCompatTextView tvOrderHistory, AppCompatTextView tvPassActivation,
      AppCompatTextView tvPaymentMethods, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvProfile, AppCompatTextView tvSchedules, AppCompatTextView tvServiceAlerts,
      AppCompatTextView tvTermsOfService, AppCompatTextView tvTicketStorage,
      AppCompatTextView tvUseTickets, AppCompatTextView tvVersion, AppCompatTextView txtAppVersion,
      View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    this.appName = appName;
    // The concrete subclass passes the layout's root view, slot 0, as drawerLayout.
    this.drawerLayout = drawerLayout;
    this.llHeader = llHeader;
    this.llTvAlerts = llTvAlerts;
    this.navView = navView;
    this.tvAlertsCount = tvAlertsCount;
    this.tvBlog = tvBlog;
    this.tvBuyTickets = tvBuyTickets;
    this.tvContactUs = tvContactUs;
    this.tvFAQ = tvFAQ;
    this.tvNotifications = tvNotifications;
    this.tvOrderHistory = tvOrderHistory;
    this.tvPassActivation = tvPassActivation;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvSchedules = tvSchedules;
    this.tvServiceAlerts = tvServiceAlerts;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTicketStorage = tvTicketStorage;
    this.tvUseTickets = tvUseTickets;
    this.tvVersion = tvVersion;
    this.txtAppVersion = txtAppVersion;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Delegates to the four-argument form with the default component registered in DataBindingUtil.
   */
  @NonNull
  public static ActivityFerryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates activity_ferry_home and returns the binding tied to that root.
    return ViewDataBinding.<ActivityFerryHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is not attached and no parent layout params are
    // applied to it.
    return ViewDataBinding.<ActivityFerryHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_home, null, false, component);
  }

  public static ActivityFerryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_ferry_home; the runtime looks up the binding for that
    // layout id.
    return (ActivityFerryHomeBinding)bind(component, view, R.layout.activity_ferry_home);
  }
}
