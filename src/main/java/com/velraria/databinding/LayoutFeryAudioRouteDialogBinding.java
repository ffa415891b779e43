/*
 * Declares the abstract data-binding type for the audio route dialog layout, with its RecyclerView
 * as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. The data binding library, not
 * this class, creates the concrete instance. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

public abstract class LayoutFeryAudioRouteDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the binding component, the root and the count of observed local fields
   * straight to ViewDataBinding, along with the RecyclerView that has already been found.
   */
  protected LayoutFeryAudioRouteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutFeryAudioRouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeryAudioRouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeryAudioRouteDialogBinding>inflateInternal(inflater, R.layout.layout_fery_audio_route_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeryAudioRouteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeryAudioRouteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attach, so the caller must add the
    // returned root to a hierarchy.
    return ViewDataBinding.<LayoutFeryAudioRouteDialogBinding>inflateInternal(inflater, R.layout.layout_fery_audio_route_dialog, null, false, component);
  }

  public static LayoutFeryAudioRouteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeryAudioRouteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, view and layout id to the library and casts its result to this type.
    return (LayoutFeryAudioRouteDialogBinding)bind(component, view, R.layout.layout_fery_audio_route_dialog);
  }
}
