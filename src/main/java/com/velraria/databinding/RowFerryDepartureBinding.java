package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Binding for R.layout.row_ferry_departure. It holds the card cvSearch, the pin icon ivPin and the
 * name text tvName from that layout.
 */
public abstract class RowFerryDepartureBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The views must come in the same order as the parameters. ivPin and tvName differ in type, so a
   * swap fails as a cast, not silently.
   */
  protected RowFerryDepartureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearch, AppCompatImageView ivPin, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.ivPin = ivPin;
    this.tvName = tvName;
  }

  /**
   * Pass the parent so the root gets that container's layout params. Inside a RecyclerView adapter
   * use attachToRoot false, because RecyclerView adds the row itself.
   */
  @NonNull
  public static RowFerryDepartureBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowFerryDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id must stay the same as the one bind checks
    // against.
    return ViewDataBinding.<RowFerryDepartureBinding>inflateInternal(inflater, R.layout.row_ferry_departure, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params from the XML are not applied and the view is not
   * attached.
   */
  @NonNull
  public static RowFerryDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFerryDepartureBinding>inflateInternal(inflater, R.layout.row_ferry_departure, null, false, component);
  }

  /**
   * The view must be the root of row_ferry_departure. The result is cast to this type.
   */
  @NonNull
  public static RowFerryDepartureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, you should use the one without the component
   * parameter.  For Kotlin users, remove the component parameter to allow default values
   * to take effect
   */
  @Deprecated
  @NonNull
  public static RowFerryDepartureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowFerryDepartureBinding)bind(component, view, R.layout.row_ferry_departure);
  }
}
