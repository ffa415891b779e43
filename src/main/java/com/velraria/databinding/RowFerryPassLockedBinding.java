/*
 * Exposes the five views of the row_ferry_pass_locked layout, including a text view named
 * icPadlock, as final fields on a ViewDataBinding. A row is obtained either by inflating that
 * layout through an inflate overload or by wrapping an already inflated view with bind. Both
 * routes return the concrete subclass through ViewDataBinding helpers. Fields are assigned once in
 * the constructor and stay fixed for the life of the binding.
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

public abstract class RowFerryPassLockedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatTextView icPadlock;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvAvailableQty;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The subclass passes in views it has already located, in this parameter order, and the base
   * stores the root and the observed-field count.
   */
  protected RowFerryPassLockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatTextView icPadlock, AppCompatImageView ivInfo,
      AppCompatTextView tvAvailableQty, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.icPadlock = icPadlock;
    this.ivInfo = ivInfo;
    this.tvAvailableQty = tvAvailableQty;
    this.tvName = tvName;
  }

  @NonNull
  public static RowFerryPassLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryPassLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new row without a parent.
    return ViewDataBinding.<RowFerryPassLockedBinding>inflateInternal(inflater, R.layout.row_ferry_pass_locked, null, false, component);
  }

  @NonNull
  public static RowFerryPassLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryPassLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root straight
    // away.
    return ViewDataBinding.<RowFerryPassLockedBinding>inflateInternal(inflater, R.layout.row_ferry_pass_locked, root, attachToRoot, component);
  }

  public static RowFerryPassLockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryPassLockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here selecting this binding type.
    return (RowFerryPassLockedBinding)bind(component, view, R.layout.row_ferry_pass_locked);
  }
}
