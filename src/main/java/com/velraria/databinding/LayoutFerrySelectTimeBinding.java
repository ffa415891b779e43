/*
 * Gives typed access to the RecyclerView and header text view of the layout_ferry_select_time
 * layout. It also offers static factories that make such a binding, either by inflating the layout
 * or by attaching to a view already inflated from it. Every factory ends in a ViewDataBinding call
 * keyed by that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

public abstract class LayoutFerrySelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Stores the views already found in the inflated tree. The fields are final, so a different view
   * needs a new binding, and _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected LayoutFerrySelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutFerrySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerrySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, a non-null root supplies layout params, and attachToRoot decides
    // whether the new view is also added to it.
    return ViewDataBinding.<LayoutFerrySelectTimeBinding>inflateInternal(inflater, R.layout.layout_ferry_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFerrySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerrySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must put getRoot() into a hierarchy itself.
    return ViewDataBinding.<LayoutFerrySelectTimeBinding>inflateInternal(inflater, R.layout.layout_ferry_select_time, null, false, component);
  }

  public static LayoutFerrySelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFerrySelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, DataBindingUtil returns that one instead of building
    // another.
    return (LayoutFerrySelectTimeBinding)bind(component, view, R.layout.layout_ferry_select_time);
  }
}
