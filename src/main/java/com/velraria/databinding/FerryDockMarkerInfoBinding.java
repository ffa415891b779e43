/*
 * Exposes nine views of the ferry_dock_marker_info layout as non-null public fields: four
 * AppCompatButtons, three LinearLayouts and two TextViews. The static inflate and bind overloads
 * all pass R.layout.ferry_dock_marker_info to ViewDataBinding.inflateInternal or the base bind.
 * When the caller gives no component, DataBindingUtil.getDefaultComponent() is used.
 * FerryDockMarkerInfoBindingImpl is the concrete subclass shown; it builds these views from a slot
 * array and passes them to the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class FerryDockMarkerInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDirection;

  @NonNull
  public final AppCompatButton btnNextDepartures;

  /**
   * btnNextDepartures, btnNextDepartures1 and btnNextDepartures2 are three separate buttons, held
   * in the bindings array at slots 7, 8 and 9.
   */
  @NonNull
  public final AppCompatButton btnNextDepartures1;

  @NonNull
  public final AppCompatButton btnNextDepartures2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDirections;

  @NonNull
  public final LinearLayout llNextDepartures;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStopTitle;

  /**
   * Arguments arrive in declaration order, not slot order: FerryDockMarkerInfoBindingImpl passes
   * slot 4 first for btnDirection and slot 1 fifth for llBottom, so both sides must change
   * together.
   */
  protected FerryDockMarkerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDirection, AppCompatButton btnNextDepartures,
      AppCompatButton btnNextDepartures1, AppCompatButton btnNextDepartures2, LinearLayout llBottom,
      LinearLayout llDirections, LinearLayout llNextDepartures, TextView tvStop,
      TextView tvStopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.btnNextDepartures = btnNextDepartures;
    this.btnNextDepartures1 = btnNextDepartures1;
    this.btnNextDepartures2 = btnNextDepartures2;
    this.llBottom = llBottom;
    this.llDirections = llDirections;
    this.llNextDepartures = llNextDepartures;
    this.tvStop = tvStop;
    this.tvStopTitle = tvStopTitle;
  }

  @NonNull
  public static FerryDockMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ferry_dock_marker_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FerryDockMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call; the returned type comes from this method's
    // declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ferry_dock_marker_info, root, attachToRoot, component);
  }

  @NonNull
  public static FerryDockMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ferry_dock_marker_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FerryDockMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FerryDockMarkerInfoBinding>inflateInternal(inflater, R.layout.ferry_dock_marker_info, null, false, component);
  }

  public static FerryDockMarkerInfoBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FerryDockMarkerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind down to this class.
    return (FerryDockMarkerInfoBinding)bind(component, view, R.layout.ferry_dock_marker_info);
  }
}
