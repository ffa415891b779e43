/*
 * Exposes the views of row_ferry_auto_complete as final fields: the root constraint layout, a
 * location icon, name and address texts, and a divider view. It also offers factories to inflate
 * that layout or bind to a view from it. RowFerryAutoCompleteBindingImpl looks the views up and
 * passes them to the protected constructor. The short overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones that carry the layout id.
 */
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

public abstract class RowFerryAutoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * tvAddress comes before tvName here, while the subclass reads them from slots 3 and 2. Both are
   * AppCompatTextView, so a swapped order would still compile but show the name in the address
   * view.
   */
  protected RowFerryAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivLocation, AppCompatTextView tvAddress,
      AppCompatTextView tvName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static RowFerryAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true; root otherwise supplies only
    // layout parameters.
    return ViewDataBinding.<RowFerryAutoCompleteBinding>inflateInternal(inflater, R.layout.row_ferry_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters.
    return ViewDataBinding.<RowFerryAutoCompleteBinding>inflateInternal(inflater, R.layout.row_ferry_auto_complete, null, false, component);
  }

  public static RowFerryAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryAutoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_ferry_auto_complete; the layout id tells
    // DataBindingUtil which binding to build.
    return (RowFerryAutoCompleteBinding)bind(component, view, R.layout.row_ferry_auto_complete);
  }
}
