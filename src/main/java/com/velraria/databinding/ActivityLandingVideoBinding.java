/*
 * Offers typed fields for the activity_landing_video layout: a VideoView, a title TextView, a logo
 * row with its image and app name text, and a FloatingActionButton. The static inflate and bind
 * overloads build an instance, with the short forms adding DataBindingUtil's default component.
 * The long forms pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass supplies the six views through the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velraria.R;

public abstract class ActivityLandingVideoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final LinearLayout llAppLogo;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  /**
   * The six view arguments are stored in the order given, so a subclass must match each position
   * to its field type; for example, tvAppName takes an AppCompatTextView while tvTitle takes a
   * plain TextView.
   */
  protected ActivityLandingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnNext, AppCompatImageView ivAppLogo, LinearLayout llAppLogo,
      AppCompatTextView tvAppName, TextView tvTitle, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivAppLogo = ivAppLogo;
    this.llAppLogo = llAppLogo;
    this.tvAppName = tvAppName;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityLandingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root, if given, only shapes
    // the top view's layout parameters.
    return ViewDataBinding.<ActivityLandingVideoBinding>inflateInternal(inflater, R.layout.activity_landing_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingVideoBinding>inflateInternal(inflater, R.layout.activity_landing_video, null, false, component);
  }

  public static ActivityLandingVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the landing video layout id.
    return (ActivityLandingVideoBinding)bind(component, view, R.layout.activity_landing_video);
  }
}
