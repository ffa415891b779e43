/*
 * Gives typed access to the views of the splash layout, so callers can use them without looking
 * each one up by id. Both inflate overloads build the view tree from R.layout.layout_splash and
 * pass its root to bind. bind finds each required child by id, in a fixed order, and either
 * returns a binding or throws a NullPointerException naming the first id it could not find. All
 * fields are final and set once in the private constructor, so a binding always refers to a single
 * view tree.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.R;

public final class LayoutSplashBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFirstAnimation;

  @NonNull
  public final ConstraintLayout constraintSecondAnimation;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llAppLogo;

  @NonNull
  public final AppCompatTextView tvLongDescription;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private LayoutSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintFirstAnimation,
      @NonNull ConstraintLayout constraintSecondAnimation,
      @NonNull AppCompatImageView ivAppLogo, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llAppLogo,
      @NonNull AppCompatTextView tvLongDescription, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.constraintFirstAnimation = constraintFirstAnimation;
    this.constraintSecondAnimation = constraintSecondAnimation;
    this.ivAppLogo = ivAppLogo;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.llAppLogo = llAppLogo;
    this.tvLongDescription = tvLongDescription;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the layout_*
    // attributes on the root element are not applied until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, because LayoutInflater.inflate returns the parent
    // rather than the new view when it attaches; the code attaches by hand below so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layout_splash, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves the block with id still set to the view it was seeking, and
    // success returns from inside the block, so the code after it only runs when a view is
    // missing.
    missingId: {
      id = R.id.constraintFirstAnimation;
      // The lookups run in field order and stop at the first miss, so if several views are
      // missing, only constraintFirstAnimation's id, or the earliest missing one, is reported.
      ConstraintLayout constraintFirstAnimation = ViewBindings.findChildViewById(rootView, id);
      if (constraintFirstAnimation == null) {
        break missingId;
      }

      id = R.id.constraintSecondAnimation;
      ConstraintLayout constraintSecondAnimation = ViewBindings.findChildViewById(rootView, id);
      if (constraintSecondAnimation == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAppLogo;
      LinearLayout llAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (llAppLogo == null) {
        break missingId;
      }

      id = R.id.tvLongDescription;
      AppCompatTextView tvLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLongDescription == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when all
      // children were found.
      return new LayoutSplashBinding((ConstraintLayout) rootView, constraintFirstAnimation,
          constraintSecondAnimation, ivAppLogo, ivBg, ivLogo, llAppLogo, tvLongDescription,
          videoView);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.velraria:id/videoView", which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
