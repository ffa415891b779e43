/*
 * Gives typed access to the views of the activity_ferry_sdkdeparture_selection layout: a nested
 * navbar binding and a RecyclerView. The static inflate and bind methods build the concrete
 * binding for this one layout id through ViewDataBinding and DataBindingUtil. The protected
 * constructor takes both views from that concrete subclass, and the final fields keep them for the
 * binding's life.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkdeparture_selection, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkdepartureSelectionBinding extends ViewDataBinding {
  /**
   * Binding of the included navbar layout rather than a plain view, so the navbar's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed slots; the concrete subclass passes 1, the navbar
   * include.
   */
  protected ActivityFerrySdkdepartureSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component held by DataBindingUtil; with attachToRoot true the inflated tree
   * is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFerrySdkdepartureSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkdepartureSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkdepartureSelectionBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkdeparture_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityFerrySdkdepartureSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkdepartureSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkdepartureSelectionBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkdeparture_selection, null, false, component);
  }

  /**
   * Binds an already inflated view, expected to be this layout's root, using the default
   * component.
   */
  public static ActivityFerrySdkdepartureSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkdepartureSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the layout id picks this binding type, which is why
    // the cast holds.
    return (ActivityFerrySdkdepartureSelectionBinding)bind(component, view, R.layout.activity_ferry_sdkdeparture_selection);
  }
}
