/*
 * Provides typed references to the share icon, the bottom bar and the WebView of the
 * activity_ferry_pdf_viewer layout. The static inflate and bind methods resolve that layout
 * resource through the data binding runtime. The runtime creates the concrete binding and calls
 * the protected constructor, which fills the three final fields.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class ActivityFerryPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llBotomBar;

  @NonNull
  public final WebView pdfView;

  /**
   * Views arrive in the parameter order ivShare, llBotomBar, pdfView, and a subclass must pass
   * them in that order. The local field count goes to ViewDataBinding for tracking observed
   * fields.
   */
  protected ActivityFerryPdfViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivShare, LinearLayout llBotomBar, WebView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.llBotomBar = llBotomBar;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityFerryPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFerryPdfViewerBinding>inflateInternal(inflater, R.layout.activity_ferry_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFerryPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFerryPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root; the caller
    // attaches the returned root.
    return ViewDataBinding.<ActivityFerryPdfViewerBinding>inflateInternal(inflater, R.layout.activity_ferry_pdf_viewer, null, false, component);
  }

  public static ActivityFerryPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFerryPdfViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_ferry_pdf_viewer inflation, because the binding
    // is looked up by that layout id.
    return (ActivityFerryPdfViewerBinding)bind(component, view, R.layout.activity_ferry_pdf_viewer);
  }
}
