/*
 * Wraps the single title text view of row_ferry_audio_route_name and offers factories that inflate
 * that layout or bind to a view built from it. The plain overloads pick up DataBindingUtil's
 * default component and call the deprecated ones. Those give the layout id to ViewDataBinding to
 * create the matching binding.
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

import com.velraria.R;

public abstract class RowFerryAudioRouteNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its per-binding list of observed
   * fields from this count.
   */
  protected RowFerryAudioRouteNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowFerryAudioRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryAudioRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is only measured against root's layout parameters; with true
    // it is also added to root.
    return ViewDataBinding.<RowFerryAudioRouteNameBinding>inflateInternal(inflater, R.layout.row_ferry_audio_route_name, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryAudioRouteNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryAudioRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached row with no parent-derived layout parameters.
    return ViewDataBinding.<RowFerryAudioRouteNameBinding>inflateInternal(inflater, R.layout.row_ferry_audio_route_name, null, false, component);
  }

  public static RowFerryAudioRouteNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryAudioRouteNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from this layout; the layout id selects the binding that
    // DataBindingUtil returns.
    return (RowFerryAudioRouteNameBinding)bind(component, view, R.layout.row_ferry_audio_route_name);
  }
}
