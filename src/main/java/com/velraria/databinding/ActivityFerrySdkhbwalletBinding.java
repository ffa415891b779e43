/*
 * Exposes the views of the activity_ferry_sdkhbwallet layout as final fields: a nested navbar
 * binding, a ticket RecyclerView and a StatefulLayout. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both with this
 * layout id. The short public forms only add DataBindingUtil's default component.
 * ActivityFerrySdkhbwalletBindingImpl fills the constructor arguments from its mapped view array.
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

public abstract class ActivityFerrySdkhbwalletBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included navbar layout rather than a View, so toolbar views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final LayoutFerryNavbarBinding layoutToolbar;

    @NonNull
    public final RecyclerView rvTickets;

    @NonNull
    public final StatefulLayout stateful;

    /**
     * _localFieldCount tells the superclass how many observed fields to track;
     * ActivityFerrySdkhbwalletBindingImpl passes 1, for layoutToolbar.
     */
    protected ActivityFerrySdkhbwalletBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar, RecyclerView rvTickets,
            StatefulLayout stateful) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.rvTickets = rvTickets;
        this.stateful = stateful;
    }

    @NonNull
    public static ActivityFerrySdkhbwalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkhbwalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the tree to root; false keeps it detached
        // and uses root only for layout parameters.
        return ViewDataBinding.<ActivityFerrySdkhbwalletBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkhbwallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFerrySdkhbwalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkhbwalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view comes back unattached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityFerrySdkhbwalletBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkhbwallet, null, false, component);
    }

    @NonNull
    public static ActivityFerrySdkhbwalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkhbwalletBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view is expected to be the root of an activity_ferry_sdkhbwallet tree, since the cast
        // takes whatever binding the library yields for that id.
        return (ActivityFerrySdkhbwalletBinding)bind(component, view, R.layout.activity_ferry_sdkhbwallet);
    }
}
