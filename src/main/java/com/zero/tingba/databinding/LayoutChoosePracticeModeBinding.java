/*
 * Binds a layout whose RadioGroup root holds two RadioButtons, rb_practice and rb_review. inflate
 * parses the layout and passes the root to bind, which finds both buttons by id, reuses the root
 * as the group field, and throws naming the first id it cannot find.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

public final class LayoutChoosePracticeModeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbPractice;

  @NonNull
  public final RadioButton rbReview;

  /**
   * Same object as rootView, so checking a button through this group or through getRoot() affects
   * one widget.
   */
  @NonNull
  public final RadioGroup rgChoosePracticeMode;

  private LayoutChoosePracticeModeBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbPractice, @NonNull RadioButton rbReview,
      @NonNull RadioGroup rgChoosePracticeMode) {
    this.rootView = rootView;
    this.rbPractice = rbPractice;
    this.rbReview = rbReview;
    this.rgChoosePracticeMode = rgChoosePracticeMode;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePracticeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePracticeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root unattached; parent, if given, only supplies layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_choose_practice_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePracticeModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.rb_practice;
      RadioButton rbPractice = rootView.findViewById(id);
      if (rbPractice == null) {
        break missingId;
      }

      // Only reached when rb_practice was found, so if both buttons are missing the message names
      // rb_practice.
      id = R.id.rb_review;
      RadioButton rbReview = rootView.findViewById(id);
      if (rbReview == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type that holds both ids throws
      // ClassCastException, not the missing-view error.
      RadioGroup rgChoosePracticeMode = (RadioGroup) rootView;

      return new LayoutChoosePracticeModeBinding((RadioGroup) rootView, rbPractice, rbReview,
          rgChoosePracticeMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
