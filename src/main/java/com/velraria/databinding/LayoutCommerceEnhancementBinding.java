/*
 * Abstract data-binding type for the layout_commerce_enhancement layout, holding its RecyclerView
 * and header text as public final fields that a subclass fills through the protected constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout ID and every
 * bind overload in ViewDataBinding.bind with it; overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

public abstract class LayoutCommerceEnhancementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * The views arrive already located by the caller; _localFieldCount goes to ViewDataBinding
   * unchanged, and neither field changes after this.
   */
  protected LayoutCommerceEnhancementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutCommerceEnhancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both overloads inflate the same layout ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_commerce_enhancement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCommerceEnhancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommerceEnhancementBinding>inflateInternal(inflater, R.layout.layout_commerce_enhancement, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommerceEnhancementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_commerce_enhancement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCommerceEnhancementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root whose layout attributes are not
    // turned into parent layout params.
    return ViewDataBinding.<LayoutCommerceEnhancementBinding>inflateInternal(inflater, R.layout.layout_commerce_enhancement, null, false, component);
  }

  public static LayoutCommerceEnhancementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCommerceEnhancementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the layout ID passed
    // here decides which binding comes back.
    return (LayoutCommerceEnhancementBinding)bind(component, view, R.layout.layout_commerce_enhancement);
  }
}
