/*
 * Exposes row_my_tickets_product through a single typed text view, tvProductName. Static factories
 * inflate the layout or attach to an already-inflated view, and each one resolves through
 * ViewDataBinding's inflateInternal or bind with R.layout.row_my_tickets_product. The concrete
 * subclass supplies the view through the protected constructor.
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
 * Holds the id-carrying views of row_my_tickets_product, each assigned once in the constructor.
 */
public abstract class RowMyTicketsProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * The subclass passes slot 1 of its mapBindings array here, with a local field count of 0.
   */
  protected RowMyTicketsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static RowMyTicketsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyTicketsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters, and the caller adds the root
    // itself.
    return ViewDataBinding.<RowMyTicketsProductBinding>inflateInternal(inflater, R.layout.row_my_tickets_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyTicketsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyTicketsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowMyTicketsProductBinding>inflateInternal(inflater, R.layout.row_my_tickets_product, null, false, component);
  }

  public static RowMyTicketsProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyTicketsProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being from row_my_tickets_product, since that layout id selects the
    // binder whose result is cast.
    return (RowMyTicketsProductBinding)bind(component, view, R.layout.row_my_tickets_product);
  }
}
