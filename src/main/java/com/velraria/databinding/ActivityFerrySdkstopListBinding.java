/*
 * Gives typed access to the activity_ferry_sdkstop_list layout: a navbar held as a nested binding,
 * two RecyclerView lists, a CardView and two text views. Every static inflate and bind overload
 * ends in ViewDataBinding with this layout resource, and the overloads without a component fill in
 * DataBindingUtil's default one. A concrete subclass resolves the views and passes them to the
 * protected constructor, which stores each in a final field.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

public abstract class ActivityFerrySdkstopListBinding extends ViewDataBinding {
  /**
   * A binding rather than a View, so the navbar's own views are reached through it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final CardView tvNotesContainer;

  @NonNull
  public final AppCompatTextView tvScheduleNotes;

  @NonNull
  public final AppCompatTextView tvSubnotes;

  /**
   * _localFieldCount is the number of observed slots the parent allocates. The view arguments
   * follow field order.
   */
  protected ActivityFerrySdkstopListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, RecyclerView recyclerView,
      RecyclerView rvAlerts, CardView tvNotesContainer, AppCompatTextView tvScheduleNotes,
      AppCompatTextView tvSubnotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.rvAlerts = rvAlerts;
    this.tvNotesContainer = tvNotesContainer;
    this.tvScheduleNotes = tvScheduleNotes;
    this.tvSubnotes = tvSubnotes;
  }

  @NonNull
  public static ActivityFerrySdkstopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkstopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params apply and the
    // caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityFerrySdkstopListBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkstop_list, null, false, component);
  }

  @NonNull
  public static ActivityFerrySdkstopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkstopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and attachToRoot true also adds the inflated
    // tree to it.
    return ViewDataBinding.<ActivityFerrySdkstopListBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkstop_list, root, attachToRoot, component);
  }

  public static ActivityFerrySdkstopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkstopListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ferry_sdkstop_list.
    return (ActivityFerrySdkstopListBinding)bind(component, view, R.layout.activity_ferry_sdkstop_list);
  }
}
