/*
 * Holds typed references to the views of layout activity_ferry_sdk_home: a DrawerLayout with a
 * NavigationView, header and social rows, social icon image views, a column of text-view menu
 * entries, a RecyclerView, an app version text, two divider views, and the binding of an included
 * content layout in appBarHome. Instances come only from the static inflate or bind factories,
 * which hand the fixed layout id to ViewDataBinding. The subclass that maps the inflated tree
 * passes every view to the protected constructor in a fixed order. No listeners, adapters or text
 * are set here; the fields are references only.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.velraria.R;

public abstract class ActivityFerrySdkHomeBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view, so the content area's views are reached
   * through it.
   */
  @NonNull
  public final FerryContentHomeBinding appBarHome;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * Holds the drawer container itself; nothing here opens or closes the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivLinkedin;

  @NonNull
  public final AppCompatImageView ivPinterest;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSocial;

  /**
   * A plain LinearLayout reference; nothing in this class reads it or sets its contents.
   */
  @NonNull
  public final LinearLayout llTvAlerts;

  @NonNull
  public final NavigationView navView;

  /**
   * Holds only the RecyclerView; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvWeblinks;

  /**
   * The menu entries from here to tvViewMap are AppCompatTextView references. Any click handling
   * or text must be set by whoever holds this binding.
   */
  @NonNull
  public final AppCompatTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvAlertsCount;

  @NonNull
  public final AppCompatTextView tvAudioTours;

  @NonNull
  public final AppCompatTextView tvAugmentReality;

  @NonNull
  public final AppCompatTextView tvBlog;

  @NonNull
  public final AppCompatTextView tvBuyTickets;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvFAQ;

  @NonNull
  public final AppCompatTextView tvFeedback;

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
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  @NonNull
  public final AppCompatTextView tvTicketStorage;

  @NonNull
  public final AppCompatTextView tvUseTickets;

  @NonNull
  public final AppCompatTextView tvViewMap;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so only generic View calls are available on
   * them.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The argument order must match the subclass call exactly. Most parameters share the type
   * AppCompatTextView, so a swapped pair would still compile but would wire the wrong view to a
   * field.
   */
  protected ActivityFerrySdkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FerryContentHomeBinding appBarHome, AppCompatTextView appName, DrawerLayout drawerLayout,
      AppCompatImageView ivFacebook, AppCompatImageView ivInstagram, AppCompatImageView ivLinkedin,
      AppCompatImageView ivPinterest, AppCompatImageView ivTwitter, AppCompatImageView ivYoutube,
      LinearLayout llHeader, LinearLayout llSocial, LinearLayout llTvAlerts,
      NavigationView navView, RecyclerView rvWeblinks, AppCompatTextView tvAlert,
      AppCompatTextView tvAlertsCount, AppCompatTextView tvAudioTours,
      AppCompatTextView tvAugmentReality, AppCompatTextView tvBlog, AppCompatTextView tvBuyTickets,
      AppCompatTextView tvContactUs, AppCompatTextView tvFAQ, AppCompatTextView tvFeedback,
      AppCompatTextView tvNotifications, AppCompatTextView tvOrderHistory,
      AppCompatTextView tvPassActivation, AppCompatTextView tvPaymentMethods,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvProfile,
      AppCompatTextView tvSchedules, AppCompatTextView tvServiceAlerts,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTermsOfService,
      AppCompatTextView tvTicketStorage, AppCompatTextView tvUseTickets,
      AppCompatTextView tvViewMap, AppCompatTextView txtAppVersion, View viewLine1, View viewLine2) {
    // Each assignment copies the reference into a final field, so the views cannot be replaced
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    this.appName = appName;
    this.drawerLayout = drawerLayout;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivLinkedin = ivLinkedin;
    this.ivPinterest = ivPinterest;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.llHeader = llHeader;
    this.llSocial = llSocial;
    this.llTvAlerts = llTvAlerts;
    this.navView = navView;
    this.rvWeblinks = rvWeblinks;
    this.tvAlert = tvAlert;
    this.tvAlertsCount = tvAlertsCount;
    this.tvAudioTours = tvAudioTours;
    this.tvAugmentReality = tvAugmentReality;
    this.tvBlog = tvBlog;
    this.tvBuyTickets = tvBuyTickets;
    this.tvContactUs = tvContactUs;
    this.tvFAQ = tvFAQ;
    this.tvFeedback = tvFeedback;
    this.tvNotifications = tvNotifications;
    this.tvOrderHistory = tvOrderHistory;
    this.tvPassActivation = tvPassActivation;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvSchedules = tvSchedules;
    this.tvServiceAlerts = tvServiceAlerts;
    this.tvSubtitle = tvSubtitle;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTicketStorage = tvTicketStorage;
    this.tvUseTickets = tvUseTickets;
    this.tvViewMap = tvViewMap;
    this.txtAppVersion = txtAppVersion;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters. The component comes from the default, which may be null.
   */
  @NonNull
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the home layout id, so a renamed layout resource needs
    // this id updated.
    return ViewDataBinding.<ActivityFerrySdkHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the tree detached, without parent layout parameters.
    return ViewDataBinding.<ActivityFerrySdkHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_home, null, false, component);
  }

  public static ActivityFerrySdkHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated home view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFerrySdkHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from activity_ferry_sdk_home.
    return (ActivityFerrySdkHomeBinding)bind(component, view, R.layout.activity_ferry_sdk_home);
  }
}
