/*
 * Exposes the six views of row_csdk_ticket_route_selection as final public fields: a card, a pin
 * image, a top linear layout, and origin, destination and ticket-count texts. It also supplies
 * inflate and bind factories for that layout. RowCsdkTicketRouteSelectionBindingImpl finds the
 * views and passes them to the protected constructor, so callers touch only the static factories
 * and the fields. The short overloads resolve the default DataBindingComponent before delegating
 * to the overloads that take a component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class RowCsdkTicketRouteSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvStopDestination;

  @NonNull
  public final AppCompatTextView tvStopOrigin;

  @NonNull
  public final AppCompatTextView tvTicketCount;

  /**
   * The subclass passes views in this parameter order, not in the order of their slots in the
   * tree, so the order is a contract. tvStopDestination, tvStopOrigin and tvTicketCount share one
   * type, so swapping parameters would still compile but would wire the wrong text views.
   */
  protected RowCsdkTicketRouteSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearch, AppCompatImageView ivPin, LinearLayout llTop,
      AppCompatTextView tvStopDestination, AppCompatTextView tvStopOrigin,
      AppCompatTextView tvTicketCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.ivPin = ivPin;
    this.llTop = llTop;
    this.tvStopDestination = tvStopDestination;
    this.tvStopOrigin = tvStopOrigin;
    this.tvTicketCount = tvTicketCount;
  }

  @NonNull
  public static RowCsdkTicketRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCsdkTicketRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only uses root to compute layout
    // parameters and leaves the row for the caller to attach.
    return ViewDataBinding.<RowCsdkTicketRouteSelectionBinding>inflateInternal(inflater, R.layout.row_csdk_ticket_route_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowCsdkTicketRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowCsdkTicketRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the row is detached and its root layout parameters are
    // not derived from a container.
    return ViewDataBinding.<RowCsdkTicketRouteSelectionBinding>inflateInternal(inflater, R.layout.row_csdk_ticket_route_selection, null, false, component);
  }

  public static RowCsdkTicketRouteSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCsdkTicketRouteSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the layout id
    // selects the binding class that is created.
    return (RowCsdkTicketRouteSelectionBinding)bind(component, view, R.layout.row_csdk_ticket_route_selection);
  }
}
