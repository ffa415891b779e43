/*
 * Gives typed access to the item_slider_image layout: a RelativeLayout root holding one ImageView.
 * Both inflate paths build the tree detached, attach it afterwards if asked, then pass the root to
 * bind, which finds the image by ID and throws a NullPointerException naming that ID when it is
 * absent.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.R;

public final class ItemSliderImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sliderImage;

  private ItemSliderImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root itself is returned; when attachToParent is
    // true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.item_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the error path below; on success the root is cast, so it must
    // be a RelativeLayout.
    missingId: {
      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      return new ItemSliderImageBinding((RelativeLayout) rootView, sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
