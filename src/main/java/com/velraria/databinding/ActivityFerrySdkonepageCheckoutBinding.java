/*
 * Typed handles for the ferry one-page checkout layout. These cover the toolbar and cart includes,
 * the cart toggle with its indicator, a status card, a progress bar, the tickets list and a
 * StatefulLayout wrapper. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins inflate or bind
 * R.layout.activity_ferry_sdkonepage_checkout and cast the result to this type. Two of the eight
 * fields are bindings of included layouts, reached through their own fields, and the rest are
 * views.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.gturedi.views.StatefulLayout;
import com.velraria.R;

public abstract class ActivityFerrySdkonepageCheckoutBinding extends ViewDataBinding {
  /**
   * Although named for a toolbar, this is a binding of the included navbar layout, the same type
   * the other ferry screens use.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  /**
   * Binding of the included one-page cart layout; its children are reached through its own fields.
   */
  @NonNull
  public final LayoutOnepageCartBinding llCart;

  @NonNull
  public final LinearLayout llCartToggle;

  /**
   * Typed as an image view, separate from llCartToggle, so it can be changed independently of its
   * container.
   */
  @NonNull
  public final AppCompatImageView llCartToggleIndicator;

  @NonNull
  public final MaterialCardView llStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTickets;

  /**
   * A view from the com.gturedi.views library, held like the other views.
   */
  @NonNull
  public final StatefulLayout stateful;

  /**
   * All arguments are stored as given; _localFieldCount goes to ViewDataBinding for the subclass's
   * observable slots.
   */
  protected ActivityFerrySdkonepageCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, LayoutOnepageCartBinding llCart,
      LinearLayout llCartToggle, AppCompatImageView llCartToggleIndicator,
      MaterialCardView llStatus, ProgressBar progressBar, RecyclerView rvTickets,
      StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.llCart = llCart;
    this.llCartToggle = llCartToggle;
    this.llCartToggleIndicator = llCartToggleIndicator;
    this.llStatus = llStatus;
    this.progressBar = progressBar;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
  }

  @NonNull
  public static ActivityFerrySdkonepageCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkonepageCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy.
    return (ActivityFerrySdkonepageCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ferry_sdkonepage_checkout, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdkonepageCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root during inflation; the returned binding
    // is the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkonepageCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated result is cast to this type, so the layout's binding class must be this one or
    // a subclass.
    return (ActivityFerrySdkonepageCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ferry_sdkonepage_checkout, root, attachToRoot, component);
  }

  public static ActivityFerrySdkonepageCheckoutBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkonepageCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with this layout's id and casts the
    // result.
    return (ActivityFerrySdkonepageCheckoutBinding)bind(component, view, R.layout.activity_ferry_sdkonepage_checkout);
  }
}
