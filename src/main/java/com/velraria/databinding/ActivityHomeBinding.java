/*
 * Gives typed access to the views of the activity_home layout: a DrawerLayout, a NavigationView, a
 * RecyclerView, a LinearLayout with three image views, and two nested binding objects. Callers get
 * an instance from one of the static inflate overloads, which inflate the layout, or from bind,
 * which attaches to a tree that is already inflated. Every path reaches ViewDataBinding, using the
 * default binding component unless one is passed in. A concrete subclass locates the views and
 * hands them to the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.velraria.R;

/**
 * Holds the id-carrying views of activity_home, each assigned once in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Held as a binding object rather than a view, like navHeader below, so the views of that
   * sub-layout are reached through it.
   */
  @NonNull
  public final AppBarHomeBinding header;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final NavHeaderHomeBinding navHeader;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, AppBarHomeBinding header, AppCompatImageView ivFacebook,
      AppCompatImageView ivInstagram, AppCompatImageView ivTwitter, LinearLayout llSocial,
      NavHeaderHomeBinding navHeader, NavigationView navView, RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, and
    // the base class sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTwitter = ivTwitter;
    this.llSocial = llSocial;
    this.navHeader = navHeader;
    this.navView = navView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered, and it is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned tree itself; with true, the tree is added to root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // view should be the root of an activity_home tree that was inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's type,
    // which R.layout.activity_home selects.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
