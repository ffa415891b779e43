/*
 * Binds the image slider screen layout, whose ConstraintLayout root holds a SliderView, a
 * VideoView, an app logo row with a RippleBackground, two text views and a next button. Both
 * inflate overloads create the tree and pass it to bind. bind finds eight required children one at
 * a time and builds the instance only when all are present, so every public field is non-null.
 * rootLayout is not looked up: it is the root itself, so it and getRoot() return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velraria.R;
import com.skyfishjy.library.RippleBackground;
import com.smarteist.autoimageslider.SliderView;

public final class LayoutImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final LinearLayout llAppLogo;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  private LayoutImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnNext, @NonNull AppCompatImageView ivAppLogo,
      @NonNull LinearLayout llAppLogo, @NonNull RippleBackground rippleBackground,
      @NonNull ConstraintLayout rootLayout, @NonNull SliderView slider,
      @NonNull AppCompatTextView tvAppName, @NonNull TextView tvTitle,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivAppLogo = ivAppLogo;
    this.llAppLogo = llAppLogo;
    this.rippleBackground = rippleBackground;
    this.rootLayout = rootLayout;
    this.slider = slider;
    this.tvAppName = tvAppName;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind. The parent is used only
    // when attachToParent asks for it, and then it must be non-null.
    View root = inflater.inflate(R.layout.layout_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageSliderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view. The
    // checks run btnNext, ivAppLogo, llAppLogo, rippleBackground, slider, tvAppName, tvTitle,
    // videoView, and only the first failure is reported.
    missingId: {
      id = R.id.btnNext;
      FloatingActionButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.llAppLogo;
      LinearLayout llAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (llAppLogo == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      // rootLayout reuses the root through a cast instead of a child lookup, so it needs no null
      // check and no id is updated. A root that is not a ConstraintLayout throws
      // ClassCastException here, before slider and the later views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object, so both the private root field and the
      // public rootLayout field refer to the inflated root.
      return new LayoutImageSliderBinding((ConstraintLayout) rootView, btnNext, ivAppLogo,
          llAppLogo, rippleBackground, rootLayout, slider, tvAppName, tvTitle, videoView);
    }
    // For example, if videoView is absent, id is R.id.videoView and the message ends with
    // com.velraria:id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
