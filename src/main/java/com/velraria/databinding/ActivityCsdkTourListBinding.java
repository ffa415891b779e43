/*
 * Exposes the FragmentContainerView of activity_csdk_tour_list as a public field and provides
 * static inflate and bind factories for that layout. Overloads without a component use
 * DataBindingUtil's default one and forward to the overloads that take a component. Those give
 * ViewDataBinding the layout id, so it can build the concrete subclass and find the view.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velraria.R;

/**
 * Holds the id-carrying views of activity_csdk_tour_list, each assigned once in the constructor.
 */
public abstract class ActivityCsdkTourListBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * The container arrives already looked up by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityCsdkTourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityCsdkTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsdkTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivityCsdkTourListBinding>inflateInternal(inflater, R.layout.activity_csdk_tour_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCsdkTourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCsdkTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCsdkTourListBinding>inflateInternal(inflater, R.layout.activity_csdk_tour_list, null, false, component);
  }

  public static ActivityCsdkTourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCsdkTourListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_csdk_tour_list.
    return (ActivityCsdkTourListBinding)bind(component, view, R.layout.activity_csdk_tour_list);
  }
}
