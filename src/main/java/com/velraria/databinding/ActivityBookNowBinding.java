/*
 * Holds the views of the activity_book_now layout: a collapsing app bar with a toolbar and two
 * images, plus the binding of an included layout, exposed as a nested ContentScrollingBinding
 * rather than as a view. Instances come from the static inflate and bind methods, all keyed on
 * R.layout.activity_book_now. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velraria.R;

public abstract class ActivityBookNowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * A child binding, not a view; the included layout's views are reached through its own fields,
   * and the subclass rebinds it together with this one.
   */
  @NonNull
  public final ContentScrollingBinding content;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityBookNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsing, ContentScrollingBinding content,
      AppCompatImageView ivArrow, AppCompatImageView ivImg, Toolbar toolbar) {
    // Runs before the six final fields are assigned; the local field count tells the base class
    // how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsing = collapsing;
    this.content = content;
    this.ivArrow = ivArrow;
    this.ivImg = ivImg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root attachToRoot has no effect; otherwise true adds the tree to root and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookNowBinding>inflateInternal(inflater, R.layout.activity_book_now, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root view is detached and the caller adds it.
    return ViewDataBinding.<ActivityBookNowBinding>inflateInternal(inflater, R.layout.activity_book_now, null, false, component);
  }

  public static ActivityBookNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookNowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_book_now root; the cast holds because the lookup is keyed
    // on that layout id.
    return (ActivityBookNowBinding)bind(component, view, R.layout.activity_book_now);
  }
}
