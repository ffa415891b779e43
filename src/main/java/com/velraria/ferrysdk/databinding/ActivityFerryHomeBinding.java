/*
 * Holds typed references to each view with an id in the activity_ferry_home layout, plus the
 * binding of its included content layout. The static inflate methods build a new view tree from
 * that layout, and bind wraps a tree that already exists. Both end in ViewDataBinding, which
 * returns the concrete subclass registered for the layout id. The fields are final and set once in
 * the constructor, so a binding keeps the same views for its whole life.
 */
package com.velraria.ferrysdk.databinding;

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
import com.velraria.ferrysdk.R;

public abstract class ActivityFerryHomeBinding extends ViewDataBinding {
  /**
   * This is the binding of the included content layout, not a plain view. The constructor makes it
   * a child of this binding.
   */
  @NonNull
  public final FerryContentHomeBinding appBarHome;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * Root of the layout; the subclass fills it from slot 0 of the mapped views.
   */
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
   * The parameters come in field-name order, not in the order of the views' slots in the layout.
   * The subclass matches each slot to its parameter by hand, so a new view needs an entry in both
   * places.
   */
  protected ActivityFerryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FerryContentHomeBinding appBarHome, AppCompatTextView appName, DrawerLayout drawerLayout,
      LinearLayout llHeader, LinearLayout llTvAlerts, NavigationView navView,
      AppCompatTextView tvAlertsCount, AppCompatTextView tvBlog, AppCompatTextView tvBuyTickets,
      AppCompatTextView tvContactUs, AppCompatTextView tvFAQ, AppCompatTextView tvNotifications,
      AppCompatTextView tvOrderHistory, AppCompatTextView tvPassActivation,
      AppCompatTextView tvPaymentMethods, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvProfile, AppCompatTextView tvSchedules,
      AppCompatTextView tvServiceAlerts, AppCompatTextView tvTermsOfService,
      AppCompatTextView tvTicketStorage, AppCompatTextView tvUseTickets,
      AppCompatTextView tvVersion, AppCompatTextView txtAppVersion, View viewLine1, View viewLine2) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields. The subclass passes 1,
    // the slot used for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    // From here on, rebinds requested by the included binding are scheduled through this binding
    // rather than on their own.
    setContainedBinding(this.appBarHome);
    this.appName = appName;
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

  @NonNull
  public static ActivityFerryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFerryHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFerryHomeBinding>inflateInternal(inflater, R.layout.activity_ferry_home, null, false, component);
  }

  public static ActivityFerryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_ferry_home; the cast relies on the lookup returning
    // this layout's binding type.
    return (ActivityFerryHomeBinding)bind(component, view, R.layout.activity_ferry_home);
  }
}
