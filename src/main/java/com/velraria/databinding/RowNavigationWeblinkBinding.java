/*
 * Exposes row_navigation_weblink through a single typed text view, tvTitle. Static factories
 * inflate the layout or attach to an existing view, and each one ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.row_navigation_weblink. The concrete subclass resolves the
 * view and passes it to the protected constructor.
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

/**
 * Holds the id-carrying views of row_navigation_weblink, each assigned once in the constructor.
 */
public abstract class RowNavigationWeblinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives the view from slot 1 of the subclass's mapBindings array, with a local field count of
   * 0.
   */
  protected RowNavigationWeblinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowNavigationWeblinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavigationWeblinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the returned root still
    // has to be added to a parent.
    return ViewDataBinding.<RowNavigationWeblinkBinding>inflateInternal(inflater, R.layout.row_navigation_weblink, root, attachToRoot, component);
  }

  @NonNull
  public static RowNavigationWeblinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavigationWeblinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout parameters at inflation.
    return ViewDataBinding.<RowNavigationWeblinkBinding>inflateInternal(inflater, R.layout.row_navigation_weblink, null, false, component);
  }

  public static RowNavigationWeblinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNavigationWeblinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view from row_navigation_weblink, since that layout id picks the binder whose
    // result is cast here.
    return (RowNavigationWeblinkBinding)bind(component, view, R.layout.row_navigation_weblink);
  }
}
