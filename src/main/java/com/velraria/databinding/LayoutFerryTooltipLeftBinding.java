/*
 * Wraps the left-side ferry tooltip layout so callers can use its image, llMain and text views
 * through typed final fields. Both inflate overloads build the view tree and pass it to bind. bind
 * checks every required child before the private constructor runs, so a returned instance never
 * has a null field.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.R;

public final class LayoutFerryTooltipLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView text;

  private LayoutFerryTooltipLeftBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout llMain,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.llMain = llMain;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFerryTooltipLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFerryTooltipLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the result is the layout's own
    // root rather than the parent, and bind receives that root. If attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ferry_tooltip_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFerryTooltipLeftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is set before each search, so a break leaves it naming the first missing child. The
    // checks run image, llMain, text. At the return, a root that is not a LinearLayout makes the
    // cast throw ClassCastException.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutFerryTooltipLeftBinding((LinearLayout) rootView, image, llMain, text);
    }
    // getResourceName returns a package:type/entry name, so a missing text view gives a message
    // ending in com.velraria:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
