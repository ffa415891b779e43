/*
 * Exposes six parts of the activity_ferry_sdkmanage_payments layout: an add FloatingActionButton,
 * the nested navbar binding, a ProgressBar, a RecyclerView, a StatefulLayout and an info text
 * view. The inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads end
 * in ViewDataBinding.bind, both with this layout id. The overloads without a component add
 * DataBindingUtil's default component first. ActivityFerrySdkmanagePaymentsBindingImpl builds the
 * instance and passes each field from its own slot in the mapped array.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gturedi.views.StatefulLayout;
import com.velraria.R;

public abstract class ActivityFerrySdkmanagePaymentsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton btnAdd;

    /**
     * The only field that is a binding rather than a View; the toolbar's views are reached through
     * its own fields, and its changes are tracked by the subclass.
     */
    @NonNull
    public final LayoutFerryNavbarBinding layoutToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatefulLayout stateful;

    @NonNull
    public final AppCompatTextView tvInfo;

    /**
     * Parameters are in alphabetical order of field name, not layout order, so the subclass must
     * cast each slot into the matching position.
     */
    protected ActivityFerrySdkmanagePaymentsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FloatingActionButton btnAdd, LayoutFerryNavbarBinding layoutToolbar,
            ProgressBar progressBar, RecyclerView recyclerView, StatefulLayout stateful,
            AppCompatTextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.layoutToolbar = layoutToolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.stateful = stateful;
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static ActivityFerrySdkmanagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise behaves exactly like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkmanagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the tree is added to root; with false, it is
        // returned detached, and root only provides layout parameters.
        return ViewDataBinding.<ActivityFerrySdkmanagePaymentsBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkmanage_payments, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFerrySdkmanagePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkmanagePaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the returned root view is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ActivityFerrySdkmanagePaymentsBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkmanage_payments, null, false, component);
    }

    @NonNull
    public static ActivityFerrySdkmanagePaymentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkmanagePaymentsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only when view is the root of an activity_ferry_sdkmanage_payments tree, because
        // the result is cast directly to this type.
        return (ActivityFerrySdkmanagePaymentsBinding)bind(component, view, R.layout.activity_ferry_sdkmanage_payments);
    }
}
