/*
 * Binds a layout whose RadioGroup root holds three RadioButtons: rb_america, rb_combination and
 * rb_english. inflate parses the layout and delegates to bind. bind finds the buttons in that
 * order, reuses the root as rgChooseEngAccent, and throws naming the first id it cannot find.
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

public final class LayoutChooseWordEngAccentBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbAmerica;

  @NonNull
  public final RadioButton rbCombination;

  @NonNull
  public final RadioButton rbEnglish;

  /**
   * Refers to the root itself, the same RadioGroup that getRoot() returns.
   */
  @NonNull
  public final RadioGroup rgChooseEngAccent;

  private LayoutChooseWordEngAccentBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbAmerica, @NonNull RadioButton rbCombination,
      @NonNull RadioButton rbEnglish, @NonNull RadioGroup rgChooseEngAccent) {
    this.rootView = rootView;
    this.rbAmerica = rbAmerica;
    this.rbCombination = rbCombination;
    this.rbEnglish = rbEnglish;
    this.rgChooseEngAccent = rgChooseEngAccent;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseWordEngAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseWordEngAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root unattached; with attachToParent true, addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_word_eng_accent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseWordEngAccentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // Example: if only rb_combination is missing, rb_america is found, the second lookup returns
      // null, and rb_english is never looked up.
      id = R.id.rb_america;
      RadioButton rbAmerica = rootView.findViewById(id);
      if (rbAmerica == null) {
        break missingId;
      }

      id = R.id.rb_combination;
      RadioButton rbCombination = rootView.findViewById(id);
      if (rbCombination == null) {
        break missingId;
      }

      id = R.id.rb_english;
      RadioButton rbEnglish = rootView.findViewById(id);
      if (rbEnglish == null) {
        break missingId;
      }

      // Cast only after all three buttons are found, so a root of another type holding them throws
      // ClassCastException here.
      RadioGroup rgChooseEngAccent = (RadioGroup) rootView;

      return new LayoutChooseWordEngAccentBinding((RadioGroup) rootView, rbAmerica, rbCombination,
          rbEnglish, rgChooseEngAccent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
