/*
 * Exposes the row_ferry_tour_wallet layout as three typed view fields, with static factories that
 * either inflate the layout or attach to a view that was already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.row_ferry_tour_wallet. The concrete
 * subclass passes the resolved views into the protected constructor.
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

import com.velraria.R;

/**
 * Holds the id-carrying views of row_ferry_tour_wallet, each assigned once in the constructor.
 */
public abstract class RowFerryTourWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTourname;

  @NonNull
  public final AppCompatTextView tvTickets;

  @NonNull
  public final AppCompatTextView tvTourname;

  /**
   * Parameters arrive in alphabetical field order, not in the slot order the subclass found them
   * in. _localFieldCount tells the base class how many observed local fields to reserve, and the
   * subclass passes 0.
   */
  protected RowFerryTourWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTourname, AppCompatTextView tvTickets, AppCompatTextView tvTourname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTourname = llTourname;
    this.tvTickets = tvTickets;
    this.tvTourname = tvTourname;
  }

  @NonNull
  public static RowFerryTourWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryTourWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot false means root only supplies layout parameters, and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<RowFerryTourWalletBinding>inflateInternal(inflater, R.layout.row_ferry_tour_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryTourWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryTourWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters until it is added somewhere.
    return ViewDataBinding.<RowFerryTourWalletBinding>inflateInternal(inflater, R.layout.row_ferry_tour_wallet, null, false, component);
  }

  public static RowFerryTourWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryTourWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from row_ferry_tour_wallet, because the binder is looked up by that
    // layout id and the result is cast to this type.
    return (RowFerryTourWalletBinding)bind(component, view, R.layout.row_ferry_tour_wallet);
  }
}
