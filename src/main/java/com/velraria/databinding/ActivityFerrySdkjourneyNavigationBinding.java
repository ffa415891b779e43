/*
 * Wraps the activity_ferry_sdkjourney_navigation layout, exposing its included navbar binding and
 * the RecyclerView of legs as final fields. The two-argument and three-argument inflate calls, and
 * bind(View), add DataBindingUtil's default component and forward to the overloads that take a
 * component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and cast the result to this type. ActivityFerrySdkjourneyNavigationBindingImpl
 * supplies the fields from its slot array.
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

public abstract class ActivityFerrySdkjourneyNavigationBinding extends ViewDataBinding {

    /**
     * Holds the nested navbar binding, not a View, so toolbar content is reached through that
     * binding's own fields.
     */
    @NonNull
    public final LayoutFerryNavbarBinding layoutToolbar;

    @NonNull
    public final RecyclerView rvLegsList;

    /**
     * ActivityFerrySdkjourneyNavigationBindingImpl passes 1 as _localFieldCount, the one observed
     * field being layoutToolbar.
     */
    protected ActivityFerrySdkjourneyNavigationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutFerryNavbarBinding layoutToolbar,
            RecyclerView rvLegsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.rvLegsList = rvLegsList;
    }

    @NonNull
    public static ActivityFerrySdkjourneyNavigationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkjourneyNavigationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root with attachToRoot true receives the new tree; otherwise the tree is
        // returned detached, and root only shapes its layout parameters.
        return ViewDataBinding.<ActivityFerrySdkjourneyNavigationBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkjourney_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFerrySdkjourneyNavigationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkjourneyNavigationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the root view is returned without a parent and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityFerrySdkjourneyNavigationBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkjourney_navigation, null, false, component);
    }

    @NonNull
    public static ActivityFerrySdkjourneyNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkjourneyNavigationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects view to be the root of an activity_ferry_sdkjourney_navigation tree, because the
        // result is cast to this binding type.
        return (ActivityFerrySdkjourneyNavigationBinding)bind(component, view, R.layout.activity_ferry_sdkjourney_navigation);
    }
}
