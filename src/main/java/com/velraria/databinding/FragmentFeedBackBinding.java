/*
 * Gives typed access to the two LinearLayout containers of the fragment_feed_back layout, either
 * by inflating that layout or by binding a view tree already inflated from it. Each public entry
 * point ends in ViewDataBinding. The plain overloads look up DataBindingUtil's default component
 * and pass it to the deprecated Object-taking overloads, which supply the fixed layout resource.
 * The concrete subclass for this layout fills both fields once, through the protected constructor,
 * and they are never reassigned.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class FragmentFeedBackBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null from then on; it refers to the view in the inflated
   * tree that the binding matched to this name.
   */
  @NonNull
  public final LinearLayout ivAppFeedback;

  @NonNull
  public final LinearLayout ivTourFeedback;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments arrive already located in the inflated tree.
   */
  protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivAppFeedback, LinearLayout ivTourFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppFeedback = ivAppFeedback;
    this.ivTourFeedback = ivTourFeedback;
  }

  /**
   * Same as the four-argument form with the default component, which is null when none has been
   * set.
   */
  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the top view of the new tree.
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, null, false, component);
  }

  /**
   * The view must be the root of a fragment_feed_back hierarchy, because the layout id passed
   * below decides which binding is built.
   */
  public static FragmentFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedBackBinding)bind(component, view, R.layout.fragment_feed_back);
  }
}
