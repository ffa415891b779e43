/*
 * Provides the single RecyclerView of fragment_more_info as a final field, created by inflating
 * that layout or by binding views already inflated from it. The overloads without a component
 * obtain DataBindingUtil's default one and hand it to the deprecated overloads. Those pass the
 * fixed layout id to ViewDataBinding and return the concrete subclass it builds. The field is set
 * once through the protected constructor.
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

public abstract class FragmentMoreInfoBinding extends ViewDataBinding {
  /**
   * Only view exposed by this binding; it is non-null and fixed after construction.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Forwards the first three arguments to ViewDataBinding and keeps the list view.
   */
  protected FragmentMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Default-component form. With attachToRoot false, root only shapes the layout parameters of the
   * returned top view.
   */
  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false flag: the caller receives a detached tree and must attach getRoot()
    // itself.
    return ViewDataBinding.<FragmentMoreInfoBinding>inflateInternal(inflater, R.layout.fragment_more_info, null, false, component);
  }

  /**
   * The argument must be the root view of fragment_more_info, since the layout id picks the
   * binding that is created and cast to this type.
   */
  public static FragmentMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreInfoBinding)bind(component, view, R.layout.fragment_more_info);
  }
}
