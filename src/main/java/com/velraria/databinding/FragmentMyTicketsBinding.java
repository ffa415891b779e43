/*
 * Binds three views of fragment_my_tickets, a LinearLayout, a RecyclerView and a StatefulLayout,
 * to final fields. The binding is obtained by inflating the layout or by binding an existing tree.
 * The plain factories take DataBindingUtil's default component and delegate to the deprecated
 * Object-taking factories. Those call ViewDataBinding with the fixed layout id and return the
 * concrete subclass created for it. The protected constructor is the only place the three fields
 * are assigned.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

public abstract class FragmentMyTicketsBinding extends ViewDataBinding {
  /**
   * LinearLayout container from the layout; it is never reassigned.
   */
  @NonNull
  public final LinearLayout lnrEmpty;

  /**
   * Recycler list from the same layout, set once like the other fields.
   */
  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Subclasses supply the observable-field count and the three views already found in the inflated
   * tree.
   */
  protected FragmentMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnrEmpty, RecyclerView rvTickets, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrEmpty = lnrEmpty;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
  }

  /**
   * Uses the default component. Passing attachToRoot true adds the tree to root; false leaves
   * attaching to the caller.
   */
  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is standalone until someone adds it to a
    // container.
    return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, null, false, component);
  }

  /**
   * Works only on the root of a fragment_my_tickets hierarchy. The layout id passed along chooses
   * the binding, which is then cast to this type.
   */
  public static FragmentMyTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyTicketsBinding)bind(component, view, R.layout.fragment_my_tickets);
  }
}
