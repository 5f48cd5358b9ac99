/*
 * Holds typed references to the views of the activity_perfect_group_info layout: three text
 * inputs, five radio buttons, an included title and a few other views under a LinearLayout root.
 * Both inflate overloads create the layout and pass the root to bind. bind checks thirteen IDs in
 * a fixed order and wraps the title view in a LayoutTitleBinding. It then calls the private
 * constructor, or throws a NullPointerException naming the first ID it could not find. The binding
 * stores references only and reads no text or checked state itself.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ActivityPerfectGroupInfoBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields each come from their own ID. Any text a caller reads from them is
   * whatever the user typed; the binding does not store copies.
   */
  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClassSymbol;

  /**
   * A nested binding, not a view: bind wraps the view found at layout_title in LayoutTitleBinding.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Each of the five radio buttons is a separate field found by its own ID. The binding does not
   * group them, so which one is checked must be read from the buttons themselves.
   */
  @NonNull
  public final RadioButton rbGoAbroad;

  @NonNull
  public final RadioButton rbMiddleSchool;

  @NonNull
  public final RadioButton rbPrimarySchool;

  @NonNull
  public final RadioButton rbSociety;

  @NonNull
  public final RadioButton rbUniversity;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMemberNumber;

  /**
   * Private and called only from bind, once all thirteen lookups have returned non-null views.
   */
  private ActivityPerfectGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIntroduction, @NonNull EditText etLocation, @NonNull EditText etName,
      @NonNull ImageView ivClassSymbol, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout llContainer, @NonNull RadioButton rbGoAbroad,
      @NonNull RadioButton rbMiddleSchool, @NonNull RadioButton rbPrimarySchool,
      @NonNull RadioButton rbSociety, @NonNull RadioButton rbUniversity, @NonNull TextView tvCommit,
      @NonNull TextView tvMemberNumber) {
    this.rootView = rootView;
    this.etIntroduction = etIntroduction;
    this.etLocation = etLocation;
    this.etName = etName;
    this.ivClassSymbol = ivClassSymbol;
    this.layoutTitle = layoutTitle;
    this.llContainer = llContainer;
    this.rbGoAbroad = rbGoAbroad;
    this.rbMiddleSchool = rbMiddleSchool;
    this.rbPrimarySchool = rbPrimarySchool;
    this.rbSociety = rbSociety;
    this.rbUniversity = rbUniversity;
    this.tvCommit = tvCommit;
    this.tvMemberNumber = tvMemberNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_perfect_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectGroupInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // if the first nine lookups succeed but rb_society is absent, id is R.id.rb_society, and
    // rb_university, tv_commit and tv_member_number are never searched.
    missingId: {
      id = R.id.et_introduction;
      EditText etIntroduction = rootView.findViewById(R.id.et_introduction);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = rootView.findViewById(R.id.et_location);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_class_symbol;
      ImageView ivClassSymbol = rootView.findViewById(R.id.iv_class_symbol);
      if (ivClassSymbol == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs as soon as layout_title is found, fifth in the sequence, so it has already happened
      // by the time any of the eight later lookups fails.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rb_go_abroad;
      // The RadioButton type is inferred from the assignment; a view of another class at this ID
      // throws ClassCastException here rather than reaching the null check.
      RadioButton rbGoAbroad = rootView.findViewById(R.id.rb_go_abroad);
      if (rbGoAbroad == null) {
        break missingId;
      }

      id = R.id.rb_middle_school;
      RadioButton rbMiddleSchool = rootView.findViewById(R.id.rb_middle_school);
      if (rbMiddleSchool == null) {
        break missingId;
      }

      id = R.id.rb_primary_school;
      RadioButton rbPrimarySchool = rootView.findViewById(R.id.rb_primary_school);
      if (rbPrimarySchool == null) {
        break missingId;
      }

      id = R.id.rb_society;
      RadioButton rbSociety = rootView.findViewById(R.id.rb_society);
      if (rbSociety == null) {
        break missingId;
      }

      id = R.id.rb_university;
      RadioButton rbUniversity = rootView.findViewById(R.id.rb_university);
      if (rbUniversity == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = rootView.findViewById(R.id.tv_member_number);
      if (tvMemberNumber == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root fails only after every child lookup
      // succeeds.
      return new ActivityPerfectGroupInfoBinding((LinearLayout) rootView, etIntroduction,
          etLocation, etName, ivClassSymbol, binding_layoutTitle, llContainer, rbGoAbroad,
          rbMiddleSchool, rbPrimarySchool, rbSociety, rbUniversity, tvCommit, tvMemberNumber);
    }
    // getResourceName yields the package:type/entry name, so the rb_society case gives a message
    // ending in id/rb_society.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
