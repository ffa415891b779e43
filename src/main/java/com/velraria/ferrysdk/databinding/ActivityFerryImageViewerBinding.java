/*
 * Gives typed access to the single BigImageView in the activity_ferry_image_viewer layout. The
 * inflate overloads build a new tree from that layout, and bind wraps a root that already exists.
 * All of them route through ViewDataBinding, which picks the subclass registered for the layout
 * id. The deprecated forms differ only in taking an explicit binding component.
 */
package com.velraria.ferrysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.piasy.biv.view.BigImageView;
import com.velraria.ferrysdk.R;

public abstract class ActivityFerryImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final BigImageView mBigImage;

  /**
   * The subclass passes 0 local fields because nothing in this layout is observed.
   */
  protected ActivityFerryImageViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BigImageView mBigImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBigImage = mBigImage;
  }

  @NonNull
  public static ActivityFerryImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // With no parent and attachToRoot false, the returned root is detached and has no container
    // layout parameters.
    return ViewDataBinding.<ActivityFerryImageViewerBinding>inflateInternal(inflater, R.layout.activity_ferry_image_viewer, null, false, component);
  }

  public static ActivityFerryImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerryImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_ferry_image_viewer.
    return (ActivityFerryImageViewerBinding)bind(component, view, R.layout.activity_ferry_image_viewer);
  }
}
