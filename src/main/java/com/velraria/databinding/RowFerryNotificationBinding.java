/*
 * Declares the two id-carrying views of row_ferry_notification, a SwitchCompat and a text, as
 * public final fields filled by the protected constructor. The static inflate overloads build a
 * binding from R.layout.row_ferry_notification. The bind overloads wrap an existing root of that
 * layout. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of row_ferry_notification, each assigned once in the constructor.
 */
public abstract class RowFerryNotificationBinding extends ViewDataBinding {
  /**
   * Typed as SwitchCompat, so callers can read and set its checked state without casting.
   */
  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Views come in the order switchButton, tvName, and the implementation passes them in the same
   * order.
   */
  protected RowFerryNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchButton, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tvName = tvName;
  }

  @NonNull
  public static RowFerryNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_ferry_notification; the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<RowFerryNotificationBinding>inflateInternal(inflater, R.layout.row_ferry_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view stays detached, and LayoutInflater ignores its root-level
    // layout_ attributes.
    return ViewDataBinding.<RowFerryNotificationBinding>inflateInternal(inflater, R.layout.row_ferry_notification, null, false, component);
  }

  public static RowFerryNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass check that view belongs to row_ferry_notification; the
    // result is then cast to this type.
    return (RowFerryNotificationBinding)bind(component, view, R.layout.row_ferry_notification);
  }
}
