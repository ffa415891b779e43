/*
 * Declares the typed view fields of a navigation list row (icon, text and a separator view) and
 * static entry points that inflate or bind R.layout.navigation_recyclerview_layout through the
 * data binding library. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The concrete instance comes from ViewDataBinding and
 * fills the fields through the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class NavigationRecyclerviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvSeparator;

  /**
   * Protected, so subclasses supply the views in icon, text, separator order; _localFieldCount is
   * the number of observable fields tracked.
   */
  protected NavigationRecyclerviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView text, View tvSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.text = text;
    this.tvSeparator = tvSeparator;
  }

  @NonNull
  public static NavigationRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; pass the list's parent with false so row layout params
    // resolve without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only sets the return type; the instance class is chosen from the layout
    // id.
    return ViewDataBinding.<NavigationRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.navigation_recyclerview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach getRoot() and its root layout_* attributes are not
    // applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the row unattached.
    return ViewDataBinding.<NavigationRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.navigation_recyclerview_layout, null, false, component);
  }

  @NonNull
  public static NavigationRecyclerviewLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from navigation_recyclerview_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationRecyclerviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library's lookup for this layout returning this type.
    return (NavigationRecyclerviewLayoutBinding)bind(component, view, R.layout.navigation_recyclerview_layout);
  }
}
