/*
 * Declares the typed view fields of a row layout holding an icon, a LinearLayout and a text view,
 * plus static entry points that inflate or bind R.layout.more_info_row_layout through the data
 * binding library. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The concrete instance comes from ViewDataBinding and
 * fills the fields through the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class MoreInfoRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout lnr;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Protected, so subclasses supply the views; _localFieldCount is the number of observable fields
   * ViewDataBinding tracks.
   */
  protected MoreInfoRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, LinearLayout lnr, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lnr = lnr;
    this.text = text;
  }

  @NonNull
  public static MoreInfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false is the usual form for list rows, so layout params
    // resolve without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreInfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only sets the return type; the library picks the instance class from
    // the layout id.
    return ViewDataBinding.<MoreInfoRowLayoutBinding>inflateInternal(inflater, R.layout.more_info_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreInfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach getRoot() and its root layout_* attributes are not yet
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreInfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new view unattached.
    return ViewDataBinding.<MoreInfoRowLayoutBinding>inflateInternal(inflater, R.layout.more_info_row_layout, null, false, component);
  }

  @NonNull
  public static MoreInfoRowLayoutBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from more_info_row_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreInfoRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the protected static ViewDataBinding.bind; the cast relies on
    // that lookup returning this type.
    return (MoreInfoRowLayoutBinding)bind(component, view, R.layout.more_info_row_layout);
  }
}
