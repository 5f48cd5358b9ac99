/*
 * Butter Knife binding for StudyResultActivity: the constructor looks up every view field and sets
 * click listeners on four views, each of which calls target.onViewClicked with the clicked view;
 * unbind reverses both. The four clickable views are kept in their own fields so unbind can detach
 * the listeners even though three of them are not stored in the activity.
 */
package com.zero.tingba.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public class StudyResultActivity_ViewBinding implements Unbinder {
  private StudyResultActivity target;

  /**
   * The four clickable views are kept here until unbind, so their listeners can be removed later.
   */
  private View viewScoreSheet;

  private View viewBack;

  private View viewReleaseExperience;

  private View viewShare;

  /**
   * Looks up views under the window's decor view, so the activity's content must already be set,
   * as onCreate does before ButterKnife.bind.
   */
  public StudyResultActivity_ViewBinding(StudyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call the activity directly,
   * not through this.target, which unbind sets to null.
   */
  public StudyResultActivity_ViewBinding(final StudyResultActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // layout change that drops an id fails at bind time, not later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvTenThousand = Utils.findRequiredViewAsType(source, R.id.tv_ten_thousand, "field 'tvTenThousand'", TextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.tvHundred = Utils.findRequiredViewAsType(source, R.id.tv_hundred, "field 'tvHundred'", TextView.class);
    target.tvTen = Utils.findRequiredViewAsType(source, R.id.tv_ten, "field 'tvTen'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.llStudyResult = Utils.findRequiredViewAsType(source, R.id.ll_study_result, "field 'llStudyResult'", LinearLayout.class);
    target.tvFirstCount = Utils.findRequiredViewAsType(source, R.id.tv_first_count, "field 'tvFirstCount'", TextView.class);
    target.tvSecondCount = Utils.findRequiredViewAsType(source, R.id.tv_second_count, "field 'tvSecondCount'", TextView.class);
    target.tvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'tvWrongCount'", TextView.class);
    // tv_score_sheet is both a field and a click source, so it is fetched once with
    // findRequiredView, then cast into the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_score_sheet, "field 'tvScoreSheet' and method 'onViewClicked'");
    target.tvScoreSheet = Utils.castView(view, R.id.tv_score_sheet, "field 'tvScoreSheet'", TextView.class);
    viewScoreSheet = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so double taps do not, for example,
    // fire two share requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_back, ll_release_experience and ll_share are click-only; they get no activity field, only
    // a holder here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release_experience, "method 'onViewClicked'");
    viewReleaseExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * unbind is allowed once per binding: the null check makes a second call throw
   * IllegalStateException. It clears every activity field, then detaches and drops each listener
   * view so the activity is not kept alive through them.
   */
  @Override
  public void unbind() {
    StudyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivUser = null;
    target.tvGrade = null;
    target.tvTenThousand = null;
    target.tvThousand = null;
    target.tvHundred = null;
    target.tvTen = null;
    target.tvOne = null;
    target.tvUnit = null;
    target.tvPlay = null;
    target.llStudyResult = null;
    target.tvFirstCount = null;
    target.tvSecondCount = null;
    target.tvWrongCount = null;
    target.tvScoreSheet = null;

    viewScoreSheet.setOnClickListener(null);
    viewScoreSheet = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReleaseExperience.setOnClickListener(null);
    viewReleaseExperience = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
