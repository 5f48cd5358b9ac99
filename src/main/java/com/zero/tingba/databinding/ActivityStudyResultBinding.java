/*
 * Gives typed access to the activity_study_result layout: a user image, an included title binding,
 * four LinearLayout containers and twelve text views. inflate builds the view tree from the
 * resource and passes the root to bind. bind finds each view by id in name order, converts the
 * title include into its own binding, and constructs the object only when nothing is missing. The
 * resulting fields are final and non-null, so callers can use them without null checks, and
 * getRoot returns the root LinearLayout.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public final class ActivityStudyResultBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so bind casts the found view to that class. A view of any other
   * class at iv_user throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final CircleImageView ivUser;

  /**
   * Holds the binding of the included title layout rather than the included view.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llReleaseExperience;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStudyResult;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvFirstCount;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvHundred;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvScoreSheet;

  @NonNull
  public final TextView tvSecondCount;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTenThousand;

  @NonNull
  public final TextView tvThousand;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * Parameters follow the same name order as the fields. The trailing TextView parameters all
   * share one type, so swapping two arguments in bind still compiles but stores views in the wrong
   * fields.
   */
  private ActivityStudyResultBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivUser,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llReleaseExperience,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llStudyResult,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvFirstCount, @NonNull TextView tvGrade,
      @NonNull TextView tvHundred, @NonNull TextView tvOne, @NonNull TextView tvPlay,
      @NonNull TextView tvScoreSheet, @NonNull TextView tvSecondCount, @NonNull TextView tvTen,
      @NonNull TextView tvTenThousand, @NonNull TextView tvThousand, @NonNull TextView tvUnit,
      @NonNull TextView tvWrongCount) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.layoutTitle = layoutTitle;
    this.llReleaseExperience = llReleaseExperience;
    this.llShare = llShare;
    this.llStudyResult = llStudyResult;
    this.llUserInfo = llUserInfo;
    this.tvFirstCount = tvFirstCount;
    this.tvGrade = tvGrade;
    this.tvHundred = tvHundred;
    this.tvOne = tvOne;
    this.tvPlay = tvPlay;
    this.tvScoreSheet = tvScoreSheet;
    this.tvSecondCount = tvSecondCount;
    this.tvTen = tvTen;
    this.tvTenThousand = tvTenThousand;
    this.tvThousand = tvThousand;
    this.tvUnit = tvUnit;
    this.tvWrongCount = tvWrongCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in name order, and the first null ends the search. Example: if both iv_user and
      // tv_wrong_count are missing, only iv_user is reported.
      id = R.id.iv_user;
      CircleImageView ivUser = (CircleImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because only the title binding built from it is stored.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Created mid-search, so a failure on a later lookup such as ll_share discards it.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_release_experience;
      LinearLayout llReleaseExperience = (LinearLayout) rootView.findViewById(id);
      if (llReleaseExperience == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_study_result;
      LinearLayout llStudyResult = (LinearLayout) rootView.findViewById(id);
      if (llStudyResult == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = (LinearLayout) rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_first_count;
      TextView tvFirstCount = (TextView) rootView.findViewById(id);
      if (tvFirstCount == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_hundred;
      TextView tvHundred = (TextView) rootView.findViewById(id);
      if (tvHundred == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = (TextView) rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_score_sheet;
      TextView tvScoreSheet = (TextView) rootView.findViewById(id);
      if (tvScoreSheet == null) {
        break missingId;
      }

      id = R.id.tv_second_count;
      TextView tvSecondCount = (TextView) rootView.findViewById(id);
      if (tvSecondCount == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = (TextView) rootView.findViewById(id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_ten_thousand;
      TextView tvTenThousand = (TextView) rootView.findViewById(id);
      if (tvTenThousand == null) {
        break missingId;
      }

      id = R.id.tv_thousand;
      TextView tvThousand = (TextView) rootView.findViewById(id);
      if (tvThousand == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = (TextView) rootView.findViewById(id);
      if (tvWrongCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here. A root of another type throws
      // ClassCastException after all eighteen lookups have passed.
      return new ActivityStudyResultBinding((LinearLayout) rootView, ivUser, binding_layoutTitle,
          llReleaseExperience, llShare, llStudyResult, llUserInfo, tvFirstCount, tvGrade, tvHundred,
          tvOne, tvPlay, tvScoreSheet, tvSecondCount, tvTen, tvTenThousand, tvThousand, tvUnit,
          tvWrongCount);
    }
    // Only reachable via break; id is the first failing lookup, turned into its resource entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
