/*
 * Gives typed access to four views of the activity_ferry_sdklanguage_selection layout: a top
 * LinearLayout, a RecyclerView and two TextViews. Unlike the bindings with a navbar, it holds no
 * nested binding, only plain views. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal, and every bind overload to ViewDataBinding.bind, both with this
 * layout id. The overloads without a component argument add DataBindingUtil's default component.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.R;

public abstract class ActivityFerrySdklanguageSelectionBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor from views already present in the
     * tree.
     */
    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvChooseLanguage;

    @NonNull
    public final TextView tvTitle;

    /**
     * The four views come in the order llTop, recyclerView, tvChooseLanguage, tvTitle; a subclass
     * must pass them in exactly this order, because the constructor assigns by position.
     */
    protected ActivityFerrySdklanguageSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llTop, RecyclerView recyclerView,
            TextView tvChooseLanguage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.tvChooseLanguage = tvChooseLanguage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityFerrySdklanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result is the same as calling the
        // four-argument form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdklanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true attaches the tree to root; with false, root only
        // contributes layout parameters.
        return ViewDataBinding.<ActivityFerrySdklanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_ferry_sdklanguage_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFerrySdklanguageSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdklanguageSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view keeps only its own layout
        // attributes.
        return ViewDataBinding.<ActivityFerrySdklanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_ferry_sdklanguage_selection, null, false, component);
    }

    @NonNull
    public static ActivityFerrySdklanguageSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdklanguageSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of an activity_ferry_sdklanguage_selection tree, since the
        // library's result is cast straight to this type.
        return (ActivityFerrySdklanguageSelectionBinding)bind(component, view, R.layout.activity_ferry_sdklanguage_selection);
    }
}
