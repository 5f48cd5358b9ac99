/*
 * Binds a layout whose RadioGroup root holds four RadioButtons: rb_america, rb_combination,
 * rb_english and rb_original. inflate parses the layout and delegates to bind. bind looks the
 * buttons up by id in that order, reuses the root as rgChooseEngAccent, and throws naming the
 * first absent id.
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

public final class LayoutChooseSentenceEngAccentBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * The four buttons are non-null in any built instance, as bind constructs one only after all
   * lookups succeed.
   */
  @NonNull
  public final RadioButton rbAmerica;

  @NonNull
  public final RadioButton rbCombination;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbOriginal;

  /**
   * Same object as rootView, so both references reach one group.
   */
  @NonNull
  public final RadioGroup rgChooseEngAccent;

  private LayoutChooseSentenceEngAccentBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbAmerica, @NonNull RadioButton rbCombination,
      @NonNull RadioButton rbEnglish, @NonNull RadioButton rbOriginal,
      @NonNull RadioGroup rgChooseEngAccent) {
    this.rootView = rootView;
    this.rbAmerica = rbAmerica;
    this.rbCombination = rbCombination;
    this.rbEnglish = rbEnglish;
    this.rbOriginal = rbOriginal;
    this.rgChooseEngAccent = rgChooseEngAccent;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseSentenceEngAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseSentenceEngAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached layout root; parent, when given, only provides layout
    // params until addView below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_choose_sentence_eng_accent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseSentenceEngAccentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // Order matters for reporting: if rb_english and rb_original are both missing, the message
      // names rb_english.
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

      id = R.id.rb_original;
      RadioButton rbOriginal = rootView.findViewById(id);
      if (rbOriginal == null) {
        break missingId;
      }

      // Cast after all four lookups, so a non-RadioGroup root that holds them fails with
      // ClassCastException rather than the missing-view error.
      RadioGroup rgChooseEngAccent = (RadioGroup) rootView;

      return new LayoutChooseSentenceEngAccentBinding((RadioGroup) rootView, rbAmerica,
          rbCombination, rbEnglish, rbOriginal, rgChooseEngAccent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
