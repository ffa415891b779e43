package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Binding for row_ferry_inapp_message. It holds the container clMain, the info icon ivInfo and the
 * title text tvTitle.
 */
public abstract class RowFerryInappMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive in parameter order, and the three have distinct types, so a swapped argument
   * fails as a cast.
   */
  protected RowFerryInappMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivInfo, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivInfo = ivInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Pass the parent so the root gets that container's layout params. Use attachToRoot false when
   * RecyclerView or another caller adds the view.
   */
  @NonNull
  public static RowFerryInappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryInappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id must match the one bind checks against.
    return ViewDataBinding.<RowFerryInappMessageBinding>inflateInternal(inflater, R.layout.row_ferry_inapp_message, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's XML layout params are not applied and the view is not attached.
   */
  @NonNull
  public static RowFerryInappMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryInappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryInappMessageBinding>inflateInternal(inflater, R.layout.row_ferry_inapp_message, null, false, component);
  }

  /**
   * The view must be the root of row_ferry_inapp_message, because the result is cast to this type.
   */
  @NonNull
  public static RowFerryInappMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryInappMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowFerryInappMessageBinding)bind(component, view, R.layout.row_ferry_inapp_message);
  }
}
