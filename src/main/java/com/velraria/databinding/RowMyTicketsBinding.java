/*
 * Provides the binding type for row_my_tickets, which has no view fields, so callers reach its
 * content only through the root view. Its static factories inflate that layout or attach to an
 * existing view, and each one ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.row_my_tickets.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of row_my_tickets, each assigned once in the constructor.
 */
public abstract class RowMyTicketsBinding extends ViewDataBinding {

  /**
   * Takes no views, only the root and the local field count, which the subclass sets to 0.
   */
  protected RowMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root.
    return ViewDataBinding.<RowMyTicketsBinding>inflateInternal(inflater, R.layout.row_my_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no parent layout parameters at inflation.
    return ViewDataBinding.<RowMyTicketsBinding>inflateInternal(inflater, R.layout.row_my_tickets, null, false, component);
  }

  public static RowMyTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_my_tickets for the cast to hold, because that layout id chooses
    // the binder.
    return (RowMyTicketsBinding)bind(component, view, R.layout.row_my_tickets);
  }
}
