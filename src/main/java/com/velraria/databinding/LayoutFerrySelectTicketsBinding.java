/*
 * Exposes a RecyclerView and a header text view from layout_ferry_select_tickets as typed final
 * fields, with static factories that inflate the layout or wrap an existing view of it. Inflation
 * ends in ViewDataBinding.inflateInternal and wrapping in ViewDataBinding.bind, both with
 * R.layout.layout_ferry_select_tickets. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and a subclass constructor supplies the two views.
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

/**
 * Holds the id-carrying views of layout_ferry_select_tickets, each assigned once in the
 * constructor.
 */
public abstract class LayoutFerrySelectTicketsBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * recyclerView comes first and tvHeader second; the two types differ, so a swapped call fails to
   * compile instead of binding silently.
   */
  protected LayoutFerrySelectTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
  }

  /**
   * A non-null root gives the root element its layout parameters, and attachToRoot true also adds
   * the views to it.
   */
  @NonNull
  public static LayoutFerrySelectTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerrySelectTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFerrySelectTicketsBinding>inflateInternal(inflater, R.layout.layout_ferry_select_tickets, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root element's layout attributes are not
   * applied yet.
   */
  @NonNull
  public static LayoutFerrySelectTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFerrySelectTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFerrySelectTicketsBinding>inflateInternal(inflater, R.layout.layout_ferry_select_tickets, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static LayoutFerrySelectTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFerrySelectTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFerrySelectTicketsBinding)bind(component, view, R.layout.layout_ferry_select_tickets);
  }
}
