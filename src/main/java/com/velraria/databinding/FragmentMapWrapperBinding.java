/*
 * Holds final, non-null references to fourteen views of fragment_map_wrapper. Among them are a
 * ConstraintLayout, a CardView, an edit text, a text view, a RecyclerView, four image views, three
 * LinearLayouts, a plain View and a MapWrapperLayout. Static factories inflate or bind that
 * layout, and all of them reach ViewDataBinding with the fixed layout id. The overloads without a
 * component supply DataBindingUtil's default one. FragmentMapWrapperBindingImpl, the concrete
 * subclass, looks up each view by id and passes it to the protected constructor, so every field is
 * set exactly once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;
import com.velraria.misc.MapWrapperLayout;

public abstract class FragmentMapWrapperBinding extends ViewDataBinding {
  /**
   * Every field below is assigned only in the constructor and is never null afterwards.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView cvSearch;

  /**
   * Typed as AppCompatEditText, so callers can read and change its text directly.
   */
  @NonNull
  public final AppCompatEditText etSearchDestination;

  @NonNull
  public final AppCompatImageView fabTime;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final AppCompatImageView ivDollar;

  @NonNull
  public final AppCompatImageView ivTicket;

  @NonNull
  public final LinearLayout llBuyTickets;

  @NonNull
  public final LinearLayout llSchedules;

  @NonNull
  public final LinearLayout llUseTickets;

  /**
   * RecyclerView from the layout; adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatTextView tvSearchInfo;

  /**
   * Declared as a bare View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Project type from the misc package, taken from the layout like the others.
   */
  @NonNull
  public final MapWrapperLayout wraperLayout;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass feeds them from its slot array, so clSearch receives slot 3 and wraperLayout receives
   * slot 1. Adding a view means changing this list and the subclass together.
   */
  protected FragmentMapWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, CardView cvSearch, AppCompatEditText etSearchDestination,
      AppCompatImageView fabTime, AppCompatImageView ivClock, AppCompatImageView ivDollar,
      AppCompatImageView ivTicket, LinearLayout llBuyTickets, LinearLayout llSchedules,
      LinearLayout llUseTickets, RecyclerView rvSearch, AppCompatTextView tvSearchInfo,
      View viewLine, MapWrapperLayout wraperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.cvSearch = cvSearch;
    this.etSearchDestination = etSearchDestination;
    this.fabTime = fabTime;
    this.ivClock = ivClock;
    this.ivDollar = ivDollar;
    this.ivTicket = ivTicket;
    this.llBuyTickets = llBuyTickets;
    this.llSchedules = llSchedules;
    this.llUseTickets = llUseTickets;
    this.rvSearch = rvSearch;
    this.tvSearchInfo = tvSearchInfo;
    this.viewLine = viewLine;
    this.wraperLayout = wraperLayout;
  }

  @NonNull
  public static FragmentMapWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the tree to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMapWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapWrapperBinding>inflateInternal(inflater, R.layout.fragment_map_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMapWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentMapWrapperBinding>inflateInternal(inflater, R.layout.fragment_map_wrapper, null, false, component);
  }

  /**
   * The view must be the root of fragment_map_wrapper, because the layout id decides which binding
   * is created before the cast.
   */
  public static FragmentMapWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMapWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapWrapperBinding)bind(component, view, R.layout.fragment_map_wrapper);
  }
}
