/*
 * Exposes a TabLayout and a ViewPager from fragment_tourlist_multi_property as final fields,
 * filled by inflating that layout or by binding an already inflated tree. Each factory ends in
 * ViewDataBinding with the fixed layout resource. The plain overloads first obtain
 * DataBindingUtil's default component and pass it to the deprecated overloads that take it as
 * Object. The concrete subclass for the layout sets both fields once through the protected
 * constructor, and they remain fixed for the binding's lifetime.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.R;

public abstract class FragmentTourlistMultiPropertyBinding extends ViewDataBinding {
  /**
   * Tab strip from the layout. Linking it to viewPager is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Paging container from the same layout; its adapter is not set here.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from subclasses, which pass the field count to ViewDataBinding and the two located
   * views to be stored.
   */
  protected FragmentTourlistMultiPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Delegates with the default component, which is null unless one has been set. attachToRoot true
   * adds the new tree to root.
   */
  @NonNull
  public static FragmentTourlistMultiPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTourlistMultiPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTourlistMultiPropertyBinding>inflateInternal(inflater, R.layout.fragment_tourlist_multi_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTourlistMultiPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTourlistMultiPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its top view gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentTourlistMultiPropertyBinding>inflateInternal(inflater, R.layout.fragment_tourlist_multi_property, null, false, component);
  }

  public static FragmentTourlistMultiPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTourlistMultiPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_tourlist_multi_property, since the layout id selects
    // the binding that is then cast to this type.
    return (FragmentTourlistMultiPropertyBinding)bind(component, view, R.layout.fragment_tourlist_multi_property);
  }
}
