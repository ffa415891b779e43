/*
 * Exposes a RecyclerView and a StatefulLayout from the fragment_csdk_ticket layout as non-null
 * fields. All static factories reach ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_csdk_ticket. DataBindingUtil.getDefaultComponent() stands in when no component
 * is passed, and a concrete subclass supplies both views through the protected constructor.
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

import com.gturedi.views.StatefulLayout;
import com.velraria.R;

public abstract class FragmentCsdkTicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * The parameter order is recyclerView first, then stateful; both are kept in final fields for
   * the binding's lifetime.
   */
  protected FragmentCsdkTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StatefulLayout stateful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateful = stateful;
  }

  @NonNull
  public static FragmentCsdkTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_csdk_ticket, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCsdkTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, with the return type inferred from this method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_csdk_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCsdkTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_csdk_ticket, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCsdkTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCsdkTicketBinding>inflateInternal(inflater, R.layout.fragment_csdk_ticket, null, false, component);
  }

  public static FragmentCsdkTicketBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCsdkTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentCsdkTicketBinding)bind(component, view, R.layout.fragment_csdk_ticket);
  }
}
