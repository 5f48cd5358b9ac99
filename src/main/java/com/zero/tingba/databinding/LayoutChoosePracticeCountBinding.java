/*
 * Binds a layout whose RadioGroup root holds five RadioButtons with ids rb_1 to rb_5. inflate
 * parses the layout and hands its root to bind. bind finds the buttons in id order, reuses the
 * root as rgChooseQuestionCount, and throws naming the first id it cannot find.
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

public final class LayoutChoosePracticeCountBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * rb1 to rb5 are never null in a built instance, because bind stops before construction if any
   * is absent.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  /**
   * Refers to the root itself, so it and getRoot() return the same RadioGroup.
   */
  @NonNull
  public final RadioGroup rgChooseQuestionCount;

  private LayoutChoosePracticeCountBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioGroup rgChooseQuestionCount) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgChooseQuestionCount = rgChooseQuestionCount;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePracticeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePracticeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, addView below attaches it,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_choose_practice_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePracticeCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // Example: if rb_3 is missing, rb_1 and rb_2 are found, the third lookup returns null, and
      // the exception names rb_3 without checking rb_4 or rb_5.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      // Cast after all lookups; a root of another type that holds every button fails here with
      // ClassCastException.
      RadioGroup rgChooseQuestionCount = (RadioGroup) rootView;

      return new LayoutChoosePracticeCountBinding((RadioGroup) rootView, rb1, rb2, rb3, rb4, rb5,
          rgChooseQuestionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
