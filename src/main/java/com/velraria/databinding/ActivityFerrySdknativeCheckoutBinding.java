/*
 * Declares typed handles for the ferry native checkout layout, along with the static factories
 * that create them. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls into
 * ViewDataBinding with R.layout.activity_ferry_sdknative_checkout and casts the result to this
 * type. Every field is final and set once in the constructor. Seven of the eleven fields are
 * bindings of included layouts rather than plain views, so their children are reached through one
 * more level of fields.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Abstract so that the concrete subclass owns the dirty-flag and rebind logic, while callers
 * depend only on these fields and factories.
 */
public abstract class ActivityFerrySdknativeCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final FrameLayout fragmentDatesSimple;

  /**
   * Binding of an included layout, not a view; its own fields expose the navbar's children.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutNavbar;

  /**
   * Shares its type with llDestination, so the two are told apart only by the binding slot each
   * one is filled from.
   */
  @NonNull
  public final LayoutFerryButtonDropdownBinding llDeparture;

  @NonNull
  public final LayoutFerryButtonDropdownBinding llDestination;

  @NonNull
  public final LayoutSegmentControlBinding llDirection;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LayoutCommerceEnhancementBinding llSelectEnhancement;

  @NonNull
  public final LayoutFerrySelectTicketsBinding llSelectTickets;

  @NonNull
  public final LayoutFerrySelectTimeBinding llSelectTime;

  @NonNull
  public final AppCompatTextView tvCheckout;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the checkout subclass
   * passes 7, one per included layout.
   */
  protected ActivityFerrySdknativeCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearch, FrameLayout fragmentDatesSimple,
      LayoutFerryNavbarBinding layoutNavbar, LayoutFerryButtonDropdownBinding llDeparture,
      LayoutFerryButtonDropdownBinding llDestination, LayoutSegmentControlBinding llDirection,
      LinearLayout llRoute, LayoutCommerceEnhancementBinding llSelectEnhancement,
      LayoutFerrySelectTicketsBinding llSelectTickets, LayoutFerrySelectTimeBinding llSelectTime,
      AppCompatTextView tvCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.fragmentDatesSimple = fragmentDatesSimple;
    this.layoutNavbar = layoutNavbar;
    this.llDeparture = llDeparture;
    this.llDestination = llDestination;
    this.llDirection = llDirection;
    this.llRoute = llRoute;
    this.llSelectEnhancement = llSelectEnhancement;
    this.llSelectTickets = llSelectTickets;
    this.llSelectTime = llSelectTime;
    this.tvCheckout = tvCheckout;
  }

  @NonNull
  public static ActivityFerrySdknativeCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdknativeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return (ActivityFerrySdknativeCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ferry_sdknative_checkout, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdknativeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root during inflation; the returned binding
    // is the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdknativeCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFerrySdknativeCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ferry_sdknative_checkout, root, attachToRoot, component);
  }

  public static ActivityFerrySdknativeCheckoutBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdknativeCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind with this layout's id, then casts the
    // result to this type.
    return (ActivityFerrySdknativeCheckoutBinding)bind(component, view, R.layout.activity_ferry_sdknative_checkout);
  }
}
