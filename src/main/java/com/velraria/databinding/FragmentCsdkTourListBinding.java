/*
 * Gives typed access to the fragment_csdk_tour_list layout: a nested LayoutFerryNavbarBinding for
 * the included navbar, a RecyclerView, a StatefulLayout, a CardView and an AppCompatTextView. The
 * static factories pass R.layout.fragment_csdk_tour_list to ViewDataBinding.inflateInternal or the
 * base bind, with the default component when none is given. FragmentCsdkTourListBindingImpl fills
 * these fields and keeps the navbar binding's state in step with its own.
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

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

public abstract class FragmentCsdkTourListBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view; its own fields reach the navbar's views, and the subclass
   * forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutNavbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final CardView tvNotesContainer;

  @NonNull
  public final AppCompatTextView tvScheduleNotes;

  /**
   * A subclass must pass the arguments in this order; FragmentCsdkTourListBindingImpl takes them
   * from slots 2, 3, 0, 4 and 5.
   */
  protected FragmentCsdkTourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutNavbar, RecyclerView recyclerView, StatefulLayout stateful,
      CardView tvNotesContainer, AppCompatTextView tvScheduleNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavbar = layoutNavbar;
    this.recyclerView = recyclerView;
    this.stateful = stateful;
    this.tvNotesContainer = tvNotesContainer;
    this.tvScheduleNotes = tvScheduleNotes;
  }

  @NonNull
  public static FragmentCsdkTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_csdk_tour_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCsdkTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_csdk_tour_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCsdkTourListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_csdk_tour_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCsdkTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCsdkTourListBinding>inflateInternal(inflater, R.layout.fragment_csdk_tour_list, null, false, component);
  }

  public static FragmentCsdkTourListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCsdkTourListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's ViewDataBinding result to this binding type.
    return (FragmentCsdkTourListBinding)bind(component, view, R.layout.fragment_csdk_tour_list);
  }
}
