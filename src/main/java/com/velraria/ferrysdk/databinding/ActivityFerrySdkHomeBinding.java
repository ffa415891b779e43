/*
 * Abstract view holder for the activity_ferry_sdk_home layout. It keeps one final reference for
 * each view of interest, plus a nested binding for the included content layout, so callers reach
 * views by field instead of looking them up. Instances come from the static inflate and bind
 * factories, which pass this layout's resource id to ViewDataBinding and cast the result. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * overloads that take one. A concrete subclass maps the inflated tree and passes every reference
 * to the protected constructor.
 */
package com.velraria.ferrysdk.databinding;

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

import com.google.android.material.navigation.NavigationView;
import com.velraria.ferrysdk.R;

public abstract class ActivityFerrySdkHomeBinding extends ViewDataBinding {
  /**
   * This is the binding of the included content layout rather than a plain view. The constructor
   * registers it as contained, so its pending bindings run together with this binding's.
   */
  @NonNull
  public final FerryContentHomeBinding appBarHome;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * The subclass fills this from slot 0 of its mapped bindings array, so it is the layout's root
   * view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSocial;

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
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTermsOfService;

  @NonNull
  public final AppCompatTextView tvTicketStorage;

  @NonNull
  public final AppCompatTextView tvUseTickets;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 1, which covers the included appBarHome binding. Each view argument is stored
   * unchanged, after the subclass has cast it from the mapped bindings array.
   */
  protected ActivityFerrySdkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FerryContentHomeBinding appBarHome, AppCompatTextView appName, DrawerLayout drawerLayout,
      AppCompatImageView ivFacebook, AppCompatImageView ivInstagram,
      AppCompatImageView ivTwitter, LinearLayout llHeader, LinearLayout llSocial,
      LinearLayout llTvAlerts, NavigationView navView, AppCompatTextView tvAlertsCount,
      AppCompatTextView tvBlog, AppCompatTextView tvBuyTickets, AppCompatTextView tvContactUs,
      AppCompatTextView tvFAQ, AppCompatTextView tvNotifications,
      AppCompatTextView tvOrderHistory, AppCompatTextView tvPassActivation,
      AppCompatTextView tvPaymentMethods, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvProfile, AppCompatTextView tvSchedules,
      AppCompatTextView tvServiceAlerts, AppCompatTextView tvSubtitle,
      AppCompatTextView tvTermsOfService, AppCompatTextView tvTicketStorage,
      AppCompatTextView tvUseTickets, AppCompatTextView txtAppVersion, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    // This must come after the field assignment because it registers the field's current value as
    // a child binding. Without it the included layout's bindings would not run with this
    // binding's.
    setContainedBinding(this.appBarHome);
    this.appName = appName;
    this.drawerLayout = drawerLayout;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTwitter = ivTwitter;
    this.llHeader = llHeader;
    this.llSocial = llSocial;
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
    this.tvSubtitle = tvSubtitle;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTicketStorage = tvTicketStorage;
    this.tvUseTickets = tvUseTickets;
    this.txtAppVersion = txtAppVersion;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Uses the default binding component. The root supplies layout params to the inflated tree, and
   * the tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here. inflateInternal inflates
   * R.layout.activity_ferry_sdk_home through DataBindingUtil and returns it typed as this binding.
   */
  @Deprecated
  @NonNull
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerrySdkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a standalone tree for the caller to place, for
    // example with setContentView.
    return ViewDataBinding.<ActivityFerrySdkHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_sdk_home, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityFerrySdkHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it. The view must come from
    // activity_ferry_sdk_home for the cast to hold.
    return (ActivityFerrySdkHomeBinding)bind(component, view, R.layout.activity_ferry_sdk_home);
  }
}
