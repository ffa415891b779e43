/*
 * Declares the typed view fields of the navigation header layout (name, view-profile and
 * app-version text views) and static entry points that inflate or bind R.layout.nav_header_home
 * through the data binding library. The overloads without a component forward to deprecated ones
 * that take a component, passing DataBindingUtil.getDefaultComponent(). ViewDataBinding creates
 * the concrete subclass, which fills the fields through the protected constructor.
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

public abstract class NavHeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvViewProfile;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  /**
   * Protected, so only a subclass assigns the three final view fields; _localFieldCount is the
   * number of observable fields tracked.
   */
  protected NavHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName, AppCompatTextView tvViewProfile, AppCompatTextView txtAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvViewProfile = tvViewProfile;
    this.txtAppVersion = txtAppVersion;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only sets the return type; the instance class comes from the layout id
    // mapping.
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the header unattached and its root layout_* attributes
    // unresolved.
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, null, false, component);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated nav_header_home tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's lookup for nav_header_home returning this type.
    return (NavHeaderHomeBinding)bind(component, view, R.layout.nav_header_home);
  }
}
