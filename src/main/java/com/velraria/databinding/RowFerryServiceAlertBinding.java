/*
 * Exposes the title, date, body and see-more text views of row_ferry_service_alert, plus static
 * factories that create a binding for that layout. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * inflateInternal or ViewDataBinding.bind with this layout. The protected constructor is the only
 * place the four fields are assigned, and RowFerryServiceAlertBindingImpl supplies them from
 * mapped slots.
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
 * Holds the id-carrying views of row_ferry_service_alert, each assigned once in the constructor.
 */
public abstract class RowFerryServiceAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * After the superclass is initialised, the views arrive as tvBody, tvDate, tvSeeMore and
   * tvTitle. The Impl's slots are ordered differently, so it reorders them when calling this
   * constructor.
   */
  protected RowFerryServiceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvBody, AppCompatTextView tvDate, AppCompatTextView tvSeeMore,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates using the default component, and when attachToRoot is true the row is added to root.
   */
  @NonNull
  public static RowFerryServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFerryServiceAlertBinding>inflateInternal(inflater, R.layout.row_ferry_service_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root.
   */
  @NonNull
  public static RowFerryServiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFerryServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryServiceAlertBinding>inflateInternal(inflater, R.layout.row_ferry_service_alert, null, false, component);
  }

  /**
   * Builds a binding over a view inflated elsewhere from this layout.
   */
  public static RowFerryServiceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryServiceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns ViewDataBinding, which is narrowed to this binding type here.
    return (RowFerryServiceAlertBinding)bind(component, view, R.layout.row_ferry_service_alert);
  }
}
