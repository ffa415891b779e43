/*
 * Gives access to a CardView and a TextView from the ferry_vessel_info_json_source layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with that
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the two
 * views reach the fields through the protected constructor from a concrete subclass.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class FerryVesselInfoJsonSourceBinding extends ViewDataBinding {
  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final TextView tvVesselName;

  /**
   * contentLayout is the CardView and tvVesselName the TextView; a subclass must pass them in this
   * order, since the types differ and a swap would not compile.
   */
  protected FerryVesselInfoJsonSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView contentLayout, TextView tvVesselName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvVesselName = tvVesselName;
  }

  @NonNull
  public static FerryVesselInfoJsonSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ferry_vessel_info_json_source, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FerryVesselInfoJsonSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Performs inflation and binding for the fixed layout id in one step.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ferry_vessel_info_json_source, root, attachToRoot, component);
  }

  @NonNull
  public static FerryVesselInfoJsonSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is used and the result is not attached, so the caller must add getRoot() to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ferry_vessel_info_json_source, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FerryVesselInfoJsonSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FerryVesselInfoJsonSourceBinding>inflateInternal(inflater, R.layout.ferry_vessel_info_json_source, null, false, component);
  }

  public static FerryVesselInfoJsonSourceBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FerryVesselInfoJsonSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's general result to this binding type.
    return (FerryVesselInfoJsonSourceBinding)bind(component, view, R.layout.ferry_vessel_info_json_source);
  }
}
