/*
 * Gives typed access to the views of the activity_ferry_sdkselect_location layout: two editable
 * address fields, two image views, a date row, a title row, a toolbar held as its own nested
 * binding, two scroll containers, seven RecyclerView lists and a StatefulLayout. Callers get an
 * instance from the static inflate or bind overloads. Those overloads route to ViewDataBinding
 * with this layout resource, filling in DataBindingUtil's default component when none is given. A
 * concrete subclass resolves each view and passes it to the protected constructor, which sets
 * every field once.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

public abstract class ActivityFerrySdkselectLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtDstAddress;

  @NonNull
  public final AppCompatEditText edtSrcAddress;

  @NonNull
  public final AppCompatImageView imgDstClose;

  @NonNull
  public final AppCompatImageView imgSrcClose;

  /**
   * A binding rather than a View, so the navbar's own views are reached through it. The subclass
   * keeps it in step with this binding's invalidation and lifecycle owner.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout lnrAddress;

  @NonNull
  public final LinearLayout lnrTripTitle;

  @NonNull
  public final RecyclerView recyclerAutocomplete;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final RecyclerView rvOptionsSingleTransfer;

  @NonNull
  public final RecyclerView rvOptionsSingleTrip;

  @NonNull
  public final RecyclerView rvOptionsWalking;

  @NonNull
  public final RecyclerView rvPorts;

  @NonNull
  public final RecyclerView rvShortcut;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final NestedScrollView svAutoComplete;

  @NonNull
  public final NestedScrollView svRouteOptions;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The concrete subclass passes 1 as _localFieldCount, the single observed slot for the toolbar.
   * The remaining arguments arrive in alphabetical field order rather than layout order, so each
   * cast in a subclass has to line up with the parameter it fills.
   */
  protected ActivityFerrySdkselectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtDstAddress, AppCompatEditText edtSrcAddress,
      AppCompatImageView imgDstClose, AppCompatImageView imgSrcClose,
      LayoutFerryNavbarBinding layoutToolbar, LinearLayout llDate, LinearLayout lnrAddress,
      LinearLayout lnrTripTitle, RecyclerView recyclerAutocomplete, RecyclerView rvAlerts,
      RecyclerView rvFavorites, RecyclerView rvOptionsSingleTransfer,
      RecyclerView rvOptionsSingleTrip, RecyclerView rvOptionsWalking, RecyclerView rvPorts,
      RecyclerView rvShortcut, StatefulLayout stateful, NestedScrollView svAutoComplete,
      NestedScrollView svRouteOptions, AppCompatTextView tvDate, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDstAddress = edtDstAddress;
    this.edtSrcAddress = edtSrcAddress;
    this.imgDstClose = imgDstClose;
    this.imgSrcClose = imgSrcClose;
    this.layoutToolbar = layoutToolbar;
    this.llDate = llDate;
    this.lnrAddress = lnrAddress;
    this.lnrTripTitle = lnrTripTitle;
    this.recyclerAutocomplete = recyclerAutocomplete;
    this.rvAlerts = rvAlerts;
    this.rvFavorites = rvFavorites;
    this.rvOptionsSingleTransfer = rvOptionsSingleTransfer;
    this.rvOptionsSingleTrip = rvOptionsSingleTrip;
    this.rvOptionsWalking = rvOptionsWalking;
    this.rvPorts = rvPorts;
    this.rvShortcut = rvShortcut;
    this.stateful = stateful;
    this.svAutoComplete = svAutoComplete;
    this.svRouteOptions = svRouteOptions;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityFerrySdkselectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes whatever default DataBindingComponent was set on DataBindingUtil; this can be null
    // when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkselectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. No parent layout params are applied, and the
    // caller must attach the returned getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityFerrySdkselectLocationBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkselect_location, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdkselectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkselectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
    // tree to it. With a null root, attachToRoot has no effect.
    return ViewDataBinding.<ActivityFerrySdkselectLocationBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkselect_location, root, attachToRoot, component);
  }

  public static ActivityFerrySdkselectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkselectLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that has already been inflated. The cast holds only if that
    // view came from activity_ferry_sdkselect_location.
    return (ActivityFerrySdkselectLocationBinding)bind(component, view, R.layout.activity_ferry_sdkselect_location);
  }
}
