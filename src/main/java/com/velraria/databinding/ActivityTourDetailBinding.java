/*
 * Gives typed access to the activity_tour_detail views: one image view, ivImg, and six text views
 * including tvTitle, tvDescription and tvBookNow. Each view is handed in once through the
 * protected constructor and kept in a final field, so none can be reassigned afterward. The static
 * factories inflate R.layout.activity_tour_detail or attach to an existing root, and the overloads
 * without a component supply the default one before delegating.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

/**
 * Holds the id-carrying views of activity_tour_detail, each assigned once in the constructor.
 */
public abstract class ActivityTourDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvBookNow;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDressCode;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWhatYouGet;

  @NonNull
  public final AppCompatTextView tvWhereToMeet;

  /**
   * Parameters follow field-name order, not the order of views in the layout, so a subclass must
   * map each slot to the matching parameter.
   */
  protected ActivityTourDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatTextView tvBookNow, AppCompatTextView tvDescription,
      AppCompatTextView tvDressCode, AppCompatTextView tvTitle, AppCompatTextView tvWhatYouGet,
      AppCompatTextView tvWhereToMeet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvBookNow = tvBookNow;
    this.tvDescription = tvDescription;
    this.tvDressCode = tvDressCode;
    this.tvTitle = tvTitle;
    this.tvWhatYouGet = tvWhatYouGet;
    this.tvWhereToMeet = tvWhereToMeet;
  }

  /**
   * Delegates with the default component; the parent and attach flag keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTourDetailBinding>inflateInternal(inflater, R.layout.activity_tour_detail, root, attachToRoot, component);
  }

  /**
   * Returns a detached binding; add getRoot() to a parent before it shows.
   */
  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTourDetailBinding>inflateInternal(inflater, R.layout.activity_tour_detail, null, false, component);
  }

  /**
   * Reuses a binding already stored on the view when the library finds one; otherwise one is
   * created for activity_tour_detail.
   */
  public static ActivityTourDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTourDetailBinding)bind(component, view, R.layout.activity_tour_detail);
  }
}
