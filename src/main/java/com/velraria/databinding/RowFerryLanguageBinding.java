/*
 * Declares the single id-carrying view of row_ferry_language, tvName, as a public final field set
 * by the protected constructor. The static inflate overloads build a binding from
 * R.layout.row_ferry_language. The bind overloads wrap an existing root view of that layout. The
 * non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the id-carrying views of row_ferry_language, each assigned once in the constructor.
 */
public abstract class RowFerryLanguageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * _localFieldCount goes to the superclass; the implementation passes 0.
   */
  protected RowFerryLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static RowFerryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_ferry_language; the view is added to root only when attachToRoot is
    // true, and root still supplies layout parameters otherwise.
    return ViewDataBinding.<RowFerryLanguageBinding>inflateInternal(inflater, R.layout.row_ferry_language, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the result is detached and its root-level layout_ attributes are
    // ignored by LayoutInflater.
    return ViewDataBinding.<RowFerryLanguageBinding>inflateInternal(inflater, R.layout.row_ferry_language, null, false, component);
  }

  public static RowFerryLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass check that view comes from row_ferry_language before the
    // result is cast to this type.
    return (RowFerryLanguageBinding)bind(component, view, R.layout.row_ferry_language);
  }
}
