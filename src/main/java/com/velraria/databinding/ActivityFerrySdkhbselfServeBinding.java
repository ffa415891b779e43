/*
 * Gives typed access to the single WebView of the activity_ferry_sdkhbself_serve layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind with the same id. The public forms without a component
 * argument only fill in DataBindingUtil's default component before delegating. Callers get this
 * abstract type back and reach the view through the webview field.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class ActivityFerrySdkhbselfServeBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final afterwards, so it always names the WebView found
     * when this binding was created.
     */
    @NonNull
    public final WebView webview;

    protected ActivityFerrySdkhbselfServeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    @NonNull
    public static ActivityFerrySdkhbselfServeBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the new tree is added to root; with false,
        // root only supplies layout parameters and the tree stays detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkhbselfServeBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityFerrySdkhbselfServeBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkhbself_serve, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFerrySdkhbselfServeBinding inflate(
            @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkhbselfServeBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns a detached root view that has no parent layout
        // parameters applied.
        return androidx.databinding.ViewDataBinding.<ActivityFerrySdkhbselfServeBinding>inflateInternal(inflater, R.layout.activity_ferry_sdkhbself_serve, null, false, component);
    }

    @NonNull
    public static ActivityFerrySdkhbselfServeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityFerrySdkhbselfServeBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // The cast assumes that the binding the library yields for this view and layout id is of
        // this type, so view should be the root of an activity_ferry_sdkhbself_serve tree.
        return (ActivityFerrySdkhbselfServeBinding)bind(component, view, R.layout.activity_ferry_sdkhbself_serve);
    }
}
