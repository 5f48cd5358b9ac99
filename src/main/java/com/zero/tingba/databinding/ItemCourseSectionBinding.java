/*
 * Binds the item_course_section layout, whose root is a LinearLayout with an ImageView, a
 * RatingBar, a plain View and two TextViews inside it. inflate builds the tree and calls bind,
 * which resolves each child by id and constructs the binding. The root is exposed twice, as
 * getRoot and as the public llRoot field, both pointing at the same object.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

public final class ItemCourseSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Holds the same view as rootView, not a separate child, since bind fills it from the root
   * itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Declared as a plain View, so any view class under selected_view is accepted.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView tvChsTitle;

  @NonNull
  public final TextView tvEngTitle;

  private ItemCourseSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llRoot, @NonNull RatingBar ratingBar, @NonNull View selectedView,
      @NonNull TextView tvChsTitle, @NonNull TextView tvEngTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llRoot = llRoot;
    this.ratingBar = ratingBar;
    this.selectedView = selectedView;
    this.tvChsTitle = tvChsTitle;
    this.tvEngTitle = tvEngTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own LinearLayout. Attaching is done manually
    // afterwards.
    View root = inflater.inflate(R.layout.item_course_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id is set before each lookup, so after a break it names the first child that was not found.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is reused directly, with no lookup and no id, so this step cannot break out. A
      // root that is not a LinearLayout throws ClassCastException here, after iv_right has already
      // been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rating_bar;
      // findViewById searches rootView and all its descendants.
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = rootView.findViewById(id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.tv_chs_title;
      TextView tvChsTitle = rootView.findViewById(id);
      if (tvChsTitle == null) {
        break missingId;
      }

      id = R.id.tv_eng_title;
      TextView tvEngTitle = rootView.findViewById(id);
      if (tvEngTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field is non-null.
      return new ItemCourseSectionBinding((LinearLayout) rootView, ivRight, llRoot, ratingBar,
          selectedView, tvChsTitle, tvEngTitle);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
