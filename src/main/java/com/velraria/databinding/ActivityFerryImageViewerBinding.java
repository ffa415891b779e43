/*
 * Exposes the three views of activity_ferry_image_viewer: a background image, a BigImageView for
 * large images, and the ConstraintLayout root. Instances come only from the static inflate and
 * bind methods. These pass the layout resource to the data binding runtime, which builds the
 * concrete subclass. Its constructor stores each view once in a final field.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.piasy.biv.view.BigImageView;
import com.velraria.R;

public abstract class ActivityFerryImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final BigImageView mBigImage;

  /**
   * The field named root is the layout's root view. In the static inflate methods, the parameter
   * named root is something else: the optional parent ViewGroup.
   */
  @NonNull
  public final ConstraintLayout root;

  protected ActivityFerryImageViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBackground, BigImageView mBigImage,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.mBigImage = mBigImage;
    this.root = root;
  }

  @NonNull
  public static ActivityFerryImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to the given parent at once.
    return ViewDataBinding.<ActivityFerryImageViewerBinding>inflateInternal(inflater, R.layout.activity_ferry_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerryImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityFerryImageViewerBinding>inflateInternal(inflater, R.layout.activity_ferry_image_viewer, null, false, component);
  }

  public static ActivityFerryImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerryImageViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFerryImageViewerBinding)bind(component, view, R.layout.activity_ferry_image_viewer);
  }
}
