/*
 * Declares the views of row_ferry_journey_planning_steps that carry an id, as public final fields
 * filled by one protected constructor from the values a subclass passes. The static inflate
 * overloads create a binding from R.layout.row_ferry_journey_planning_steps through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated view of that
 * layout. The one-argument and three-argument forms forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

/**
 * Holds the id-carrying views of row_ferry_journey_planning_steps, each assigned once in the
 * constructor.
 */
public abstract class RowFerryJourneyPlanningStepsBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name. The constructor takes them in the same
   * order, so a subclass must pass views in that sequence, not in slot order.
   */
  @NonNull
  public final AppCompatImageView ivLegFerryOpenClose;

  @NonNull
  public final AppCompatImageView ivLegIcon;

  @NonNull
  public final AppCompatImageView ivLegWalkOpenClose;

  @NonNull
  public final AppCompatImageView ivStopStart;

  @NonNull
  public final AppCompatImageView ivStopStop;

  @NonNull
  public final LinearLayout llLegModeFerry;

  /**
   * Two separate RecyclerView fields, rvFerryStopsList and rvWalkStopList, each assigned from its
   * own constructor parameter.
   */
  @NonNull
  public final RecyclerView rvFerryStopsList;

  @NonNull
  public final RecyclerView rvWalkStopList;

  @NonNull
  public final AppCompatTextView tvLegDepature;

  @NonNull
  public final AppCompatTextView tvLegName;

  @NonNull
  public final AppCompatTextView tvStopEnd;

  @NonNull
  public final AppCompatTextView tvStopNumber;

  @NonNull
  public final AppCompatTextView tvStopStart;

  /**
   * viewLegMode and the three viewLine fields are typed only as View, so callers get no
   * widget-specific API on them without a cast.
   */
  @NonNull
  public final View viewLegMode;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Seventeen view parameters follow the three plumbing arguments; each is stored unchanged in the
   * field of the same name.
   */
  protected RowFerryJourneyPlanningStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLegFerryOpenClose, AppCompatImageView ivLegIcon,
      AppCompatImageView ivLegWalkOpenClose, AppCompatImageView ivStopStart,
      AppCompatImageView ivStopStop, LinearLayout llLegModeFerry, RecyclerView rvFerryStopsList,
      RecyclerView rvWalkStopList, AppCompatTextView tvLegDepature, AppCompatTextView tvLegName,
      AppCompatTextView tvStopEnd, AppCompatTextView tvStopNumber, AppCompatTextView tvStopStart,
      View viewLegMode, View viewLine1, View viewLine2, View viewLine3) {
    // Must run first, as Java requires, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLegFerryOpenClose = ivLegFerryOpenClose;
    this.ivLegIcon = ivLegIcon;
    this.ivLegWalkOpenClose = ivLegWalkOpenClose;
    this.ivStopStart = ivStopStart;
    this.ivStopStop = ivStopStop;
    this.llLegModeFerry = llLegModeFerry;
    this.rvFerryStopsList = rvFerryStopsList;
    this.rvWalkStopList = rvWalkStopList;
    this.tvLegDepature = tvLegDepature;
    this.tvLegName = tvLegName;
    this.tvStopEnd = tvStopEnd;
    this.tvStopNumber = tvStopNumber;
    this.tvStopStart = tvStopStart;
    this.viewLegMode = viewLegMode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static RowFerryJourneyPlanningStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the deprecated one given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryJourneyPlanningStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters; the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<RowFerryJourneyPlanningStepsBinding>inflateInternal(inflater, R.layout.row_ferry_journey_planning_steps, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryJourneyPlanningStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root-level layout_ attributes are ignored by
    // LayoutInflater and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryJourneyPlanningStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument overload above.
    return ViewDataBinding.<RowFerryJourneyPlanningStepsBinding>inflateInternal(inflater, R.layout.row_ferry_journey_planning_steps, null, false, component);
  }

  public static RowFerryJourneyPlanningStepsBinding bind(@NonNull View view) {
    // view must be the root of an inflated row_ferry_journey_planning_steps layout for the layout
    // id check below to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryJourneyPlanningStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding; the cast narrows it to this type.
    return (RowFerryJourneyPlanningStepsBinding)bind(component, view, R.layout.row_ferry_journey_planning_steps);
  }
}
