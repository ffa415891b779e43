/*
 * Base binding for row_commerce_enhancement that exposes its RecyclerView and supplies static
 * factories. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the work.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

/**
 * Holds the id-carrying views of row_commerce_enhancement, each assigned once in the constructor.
 */
public abstract class RowCommerceEnhancementBinding extends ViewDataBinding {
  /**
   * Filled by the concrete subclass from its mapped view array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected RowCommerceEnhancementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount sizes the library's table of observed fields;
    // RowCommerceEnhancementBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RowCommerceEnhancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommerceEnhancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RowCommerceEnhancementBinding>inflateInternal(inflater, R.layout.row_commerce_enhancement, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommerceEnhancementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommerceEnhancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent generates layout params for the layout's root view.
    return ViewDataBinding.<RowCommerceEnhancementBinding>inflateInternal(inflater, R.layout.row_commerce_enhancement, null, false, component);
  }

  public static RowCommerceEnhancementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommerceEnhancementBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout id on the view and casts it to this type.
    return (RowCommerceEnhancementBinding)bind(component, view, R.layout.row_commerce_enhancement);
  }
}
