/*
 * Declares the typed view fields of the question layout and static entry points that inflate or
 * bind R.layout.question_layout through the data binding library. Most fields come in sets
 * numbered 1 to 3, each set being one option frame, its text and two image views, alongside a
 * question text and one more text view. Overloads without a component forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(). ViewDataBinding creates the concrete subclass,
 * which fills the fields through the protected constructor.
 */
package com.velraria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.R;

public abstract class QuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCorrect1;

  @NonNull
  public final AppCompatImageView ivCorrect2;

  @NonNull
  public final AppCompatImageView ivCorrect3;

  @NonNull
  public final AppCompatImageView ivWrong1;

  @NonNull
  public final AppCompatImageView ivWrong2;

  @NonNull
  public final AppCompatImageView ivWrong3;

  @NonNull
  public final FrameLayout optionFrame1;

  @NonNull
  public final FrameLayout optionFrame2;

  @NonNull
  public final FrameLayout optionFrame3;

  @NonNull
  public final AppCompatTextView tvNiceWork;

  @NonNull
  public final AppCompatTextView tvOption1;

  @NonNull
  public final AppCompatTextView tvOption2;

  @NonNull
  public final AppCompatTextView tvOption3;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Protected, so a subclass supplies the views. Arguments are positional: the three ivCorrect
   * views, the three ivWrong views, the three optionFrame views, tvNiceWork, the three tvOption
   * views and tvQuestion, so swapping two views of the same type would not fail to compile.
   * _localFieldCount is the number of observable fields tracked.
   */
  protected QuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCorrect1, AppCompatImageView ivCorrect2, AppCompatImageView ivCorrect3,
      AppCompatImageView ivWrong1, AppCompatImageView ivWrong2, AppCompatImageView ivWrong3,
      FrameLayout optionFrame1, FrameLayout optionFrame2, FrameLayout optionFrame3,
      AppCompatTextView tvNiceWork, AppCompatTextView tvOption1, AppCompatTextView tvOption2,
      AppCompatTextView tvOption3, AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCorrect1 = ivCorrect1;
    this.ivCorrect2 = ivCorrect2;
    this.ivCorrect3 = ivCorrect3;
    this.ivWrong1 = ivWrong1;
    this.ivWrong2 = ivWrong2;
    this.ivWrong3 = ivWrong3;
    this.optionFrame1 = optionFrame1;
    this.optionFrame2 = optionFrame2;
    this.optionFrame3 = optionFrame3;
    this.tvNiceWork = tvNiceWork;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only sets the return type; the library picks the instance class from
    // the layout id.
    return ViewDataBinding.<QuestionLayoutBinding>inflateInternal(inflater, R.layout.question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view unattached and its root layout_* attributes
    // unresolved.
    return ViewDataBinding.<QuestionLayoutBinding>inflateInternal(inflater, R.layout.question_layout, null, false, component);
  }

  @NonNull
  public static QuestionLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from question_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the protected static ViewDataBinding.bind; the cast relies on that lookup
    // returning this type.
    return (QuestionLayoutBinding)bind(component, view, R.layout.question_layout);
  }
}
