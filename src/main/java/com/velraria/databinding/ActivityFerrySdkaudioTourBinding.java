/*
 * Gives typed access to the views of the activity_ferry_sdkaudio_tour layout: image views and a
 * seek bar, a bottom LinearLayout, a RecyclerView, a StatefulLayout and several text views. The
 * static inflate and bind methods build the concrete binding for this one layout id through
 * ViewDataBinding and DataBindingUtil. The protected constructor takes every view from that
 * concrete subclass, and each final field keeps its view for the binding's life. No nested
 * bindings appear here, so the subclass has nothing to observe.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_ferry_sdkaudio_tour, each assigned once in the
 * constructor.
 */
public abstract class ActivityFerrySdkaudioTourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView icVolume;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRewind;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Container type from the gturedi views library, held like any other view.
   */
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvNowPlay;

  @NonNull
  public final AppCompatTextView tvProperty;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Parameters follow the field names in alphabetical order, not layout order; the subclass
   * supplies array slots to match, so icVolume, the second argument, comes from slot 9. Swapping
   * two same-typed arguments compiles but wires the wrong view to a field.
   */
  protected ActivityFerrySdkaudioTourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icPlay, AppCompatImageView icVolume,
      AppCompatImageView ivIcon, AppCompatImageView ivRewind, LinearLayout llBottom,
      RecyclerView recyclerView, AppCompatSeekBar seekBar, StatefulLayout stateful,
      AppCompatTextView tvEnd, AppCompatTextView tvLanguage, AppCompatTextView tvNowPlay,
      AppCompatTextView tvProperty, AppCompatTextView tvRouteName, AppCompatTextView tvStart) {
    // _localFieldCount is the number of observed slots; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.icVolume = icVolume;
    this.ivIcon = ivIcon;
    this.ivRewind = ivRewind;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.stateful = stateful;
    this.tvEnd = tvEnd;
    this.tvLanguage = tvLanguage;
    this.tvNowPlay = tvNowPlay;
    this.tvProperty = tvProperty;
    this.tvRouteName = tvRouteName;
    this.tvStart = tvStart;
  }

  /**
   * Uses the default component held by DataBindingUtil; with attachToRoot true the inflated tree
   * is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFerrySdkaudioTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkaudioTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object and handed to inflateInternal together with this layout's
    // id.
    return ViewDataBinding.<ActivityFerrySdkaudioTourBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkaudio_tour, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityFerrySdkaudioTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFerrySdkaudioTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFerrySdkaudioTourBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkaudio_tour, null, false, component);
  }

  /**
   * Binds an already inflated view, expected to be this layout's root, using the default
   * component.
   */
  public static ActivityFerrySdkaudioTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerrySdkaudioTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the layout id picks this binding type, which is why
    // the cast holds.
    return (ActivityFerrySdkaudioTourBinding)bind(component, view, R.layout.activity_ferry_sdkaudio_tour);
  }
}
