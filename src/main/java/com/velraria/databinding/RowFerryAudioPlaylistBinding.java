/*
 * Gives typed access to the views of row_ferry_audio_playlist: pause and play images, a linear
 * layout, name and number texts, and a VuMeterView from the vumeter library. It also provides
 * static factories that inflate that layout or bind to a view already inflated from it. Calls
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public abstract class RowFerryAudioPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout lnr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final VuMeterView vumeter;

  /**
   * ivPause and ivPlay are both ImageView, and tvName and tvNumber are both TextView, so callers
   * must keep this argument order. Swapped arguments compile but bind the wrong views, for example
   * making play act on the pause image.
   */
  protected RowFerryAudioPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPause, ImageView ivPlay, LinearLayout lnr, TextView tvName, TextView tvNumber,
      VuMeterView vumeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.lnr = lnr;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.vumeter = vumeter;
  }

  @NonNull
  public static RowFerryAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only given layout parameters from
    // it.
    return ViewDataBinding.<RowFerryAudioPlaylistBinding>inflateInternal(inflater, R.layout.row_ferry_audio_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static RowFerryAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFerryAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the row afterwards.
    return ViewDataBinding.<RowFerryAudioPlaylistBinding>inflateInternal(inflater, R.layout.row_ferry_audio_playlist, null, false, component);
  }

  public static RowFerryAudioPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFerryAudioPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from row_ferry_audio_playlist; the layout id picks
    // the binding class to create.
    return (RowFerryAudioPlaylistBinding)bind(component, view, R.layout.row_ferry_audio_playlist);
  }
}
