/*
 * Declares the journey-planning row binding, which holds fifteen final view references that a
 * subclass supplies through the protected constructor. The static factories offer three routes:
 * inflate under a parent, inflate with no parent, or bind a view that already exists. Each
 * non-deprecated overload forwards to its deprecated twin and passes DataBindingUtil's default
 * component. The deprecated twins call the base class with the row_ferry_journey_planning layout
 * id. The base class creates the concrete binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class RowFerryJourneyPlanningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView imgArrow1;

  @NonNull
  public final AppCompatImageView imgArrow2;

  @NonNull
  public final AppCompatImageView imgArrow3;

  @NonNull
  public final AppCompatImageView imgFerry1;

  @NonNull
  public final AppCompatImageView imgFerry2;

  @NonNull
  public final AppCompatImageView ivFirstPerson;

  @NonNull
  public final AppCompatImageView ivSecondPerson;

  @NonNull
  public final LinearLayout llLegs;

  @NonNull
  public final AppCompatTextView tvDeparture;

  @NonNull
  public final AppCompatTextView tvFirstPersonWalktime;

  @NonNull
  public final AppCompatTextView tvSecondPersonWalktime;

  @NonNull
  public final AppCompatTextView txtRoute1;

  @NonNull
  public final AppCompatTextView txtRoute2;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * The views arrive as positional arguments, and eleven of them have only two types. A subclass
   * that passes two image views or two text views in the wrong order compiles, but the fields are
   * swapped, for example imgArrow1 and imgArrow2.
   */
  protected RowFerryJourneyPlanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, AppCompatImageView imgArrow1,
      AppCompatImageView imgArrow2, AppCompatImageView imgArrow3, AppCompatImageView imgFerry1,
      AppCompatImageView imgFerry2, AppCompatImageView ivFirstPerson,
      AppCompatImageView ivSecondPerson, LinearLayout llLegs, AppCompatTextView tvDeparture,
      AppCompatTextView tvFirstPersonWalktime, AppCompatTextView tvSecondPersonWalktime,
      AppCompatTextView txtRoute1, AppCompatTextView txtRoute2, AppCompatTextView txtTime) {
    // The base constructor stores the component, the root and the listener count before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgFerry1 = imgFerry1;
    this.imgFerry2 = imgFerry2;
    this.ivFirstPerson = ivFirstPerson;
    this.ivSecondPerson = ivSecondPerson;
    this.llLegs = llLegs;
    this.tvDeparture = tvDeparture;
    this.tvFirstPersonWalktime = tvFirstPersonWalktime;
    this.tvSecondPersonWalktime = tvSecondPersonWalktime;
    this.txtRoute1 = txtRoute1;
    this.txtRoute2 = txtRoute2;
    this.txtTime = txtTime;
  }

  @NonNull
  public static RowFerryJourneyPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil at call time, so the default set there
    // applies to every row inflated this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryJourneyPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent and attaches the view only when
    // attachToRoot is true. It returns the binding typed as this class.
    return ViewDataBinding.<RowFerryJourneyPlanningBinding>inflateInternal(inflater, R.layout.row_ferry_journey_planning, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryJourneyPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryJourneyPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout parameters from the XML are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<RowFerryJourneyPlanningBinding>inflateInternal(inflater, R.layout.row_ferry_journey_planning, null, false, component);
  }

  @NonNull
  public static RowFerryJourneyPlanningBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated and does not inflate it again, so the view must
    // come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryJourneyPlanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the base lookup found a binding made for row_ferry_journey_planning.
    return (RowFerryJourneyPlanningBinding)bind(component, view, R.layout.row_ferry_journey_planning);
  }
}
