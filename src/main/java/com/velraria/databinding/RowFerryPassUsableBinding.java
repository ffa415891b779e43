/*
 * Wraps the row_ferry_pass_usable layout in a ViewDataBinding with final fields for its nine
 * views, among them ivMinus, ivPlus and tvTotalCount. The inflate overloads create the row from
 * the layout resource, and the bind overloads attach to one already inflated. Both return the
 * concrete subclass built by ViewDataBinding. The constructor assigns every field exactly once, so
 * the references are valid as soon as a factory method returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class RowFerryPassUsableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayout llPassExpiration;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final AppCompatTextView tvAvailableQty;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTotalCount;

  /**
   * The parameters arrive in alphabetical field order, and the subclass must pass the views in
   * exactly this order.
   */
  protected RowFerryPassUsableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivInfo, AppCompatImageView ivMinus,
      AppCompatImageView ivPlus, LinearLayout llPassExpiration, LinearLayout llQty,
      AppCompatTextView tvAvailableQty, AppCompatTextView tvName, AppCompatTextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivInfo = ivInfo;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llPassExpiration = llPassExpiration;
    this.llQty = llQty;
    this.tvAvailableQty = tvAvailableQty;
    this.tvName = tvName;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static RowFerryPassUsableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil when the caller gives none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryPassUsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and not attached, so the caller adds it to its container.
    return ViewDataBinding.<RowFerryPassUsableBinding>inflateInternal(inflater, R.layout.row_ferry_pass_usable, null, false, component);
  }

  @NonNull
  public static RowFerryPassUsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryPassUsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and with attachToRoot true the row is also added to it.
    return ViewDataBinding.<RowFerryPassUsableBinding>inflateInternal(inflater, R.layout.row_ferry_pass_usable, root, attachToRoot, component);
  }

  public static RowFerryPassUsableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryPassUsableBinding bind(@NonNull View view, @Nullable Object component) {
    // The row_ferry_pass_usable id given here picks the binding class, and the cast assumes it
    // matches this type.
    return (RowFerryPassUsableBinding)bind(component, view, R.layout.row_ferry_pass_usable);
  }
}
