/*
 * Binds a layout whose root is a RadioGroup holding five RadioButtons, giving typed access to each
 * button and to the group. inflate parses the layout and delegates to bind. bind finds the buttons
 * by id in a fixed order, reuses the root as the group field, and throws on the first missing
 * button.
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

public final class LayoutChooseChsAccentBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * The five buttons are non-null in any instance, since bind only constructs one after every
   * lookup succeeds.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbShu;

  @NonNull
  public final RadioButton rbYue;

  /**
   * Same object as rootView, so listeners or checks set through either reference act on one group.
   */
  @NonNull
  public final RadioGroup rgChooseChsAccent;

  private LayoutChooseChsAccentBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbNone, @NonNull RadioButton rbShu,
      @NonNull RadioButton rbYue, @NonNull RadioGroup rgChooseChsAccent) {
    this.rootView = rootView;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNone = rbNone;
    this.rbShu = rbShu;
    this.rbYue = rbYue;
    this.rgChooseChsAccent = rgChooseChsAccent;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseChsAccentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseChsAccentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The parent, when given, only
    // supplies layout params until addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_chs_accent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseChsAccentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // Checked in the order female, male, none, shu, yue; if rb_male and rb_yue are both absent,
      // only rb_male is reported.
      id = R.id.rb_female;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = rootView.findViewById(id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_shu;
      RadioButton rbShu = rootView.findViewById(id);
      if (rbShu == null) {
        break missingId;
      }

      id = R.id.rb_yue;
      RadioButton rbYue = rootView.findViewById(id);
      if (rbYue == null) {
        break missingId;
      }

      // Cast only after all five buttons are found, so a non-RadioGroup root containing them
      // throws ClassCastException rather than the missing-view error.
      RadioGroup rgChooseChsAccent = (RadioGroup) rootView;

      return new LayoutChooseChsAccentBinding((RadioGroup) rootView, rbFemale, rbMale, rbNone, rbShu, rbYue, rgChooseChsAccent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
