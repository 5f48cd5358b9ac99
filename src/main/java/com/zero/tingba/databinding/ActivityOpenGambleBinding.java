/*
 * Holds typed references to the views of the activity_open_gamble layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout and hand the root to bind. bind checks
 * thirteen IDs in a fixed order and wraps the included title view in its own LayoutTitleBinding.
 * It then passes everything to the private constructor. The first missing ID stops the lookups and
 * is reported in a NullPointerException, so a caller either gets a binding with every field set or
 * no binding at all.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.video.JzListVideoPlayer;
import com.zero.tingba.common.view.PriceTextView;

public final class ActivityOpenGambleBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so passing any other root type throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view: bind finds the view at layout_title and hands it to
   * LayoutTitleBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llOpenGamble;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLastBuyName;

  @NonNull
  public final TextView tvLastBuyTime;

  @NonNull
  public final TextView tvLimitNum;

  /**
   * Declared as the custom PriceTextView, so the view at tv_money must be that class or a
   * subclass.
   */
  @NonNull
  public final PriceTextView tvMoney;

  @NonNull
  public final TextView tvParticipatedCount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSavedTime;

  @NonNull
  public final TextView tvStudyTime;

  /**
   * Declared as the custom JzListVideoPlayer, so the lookup at video_view only succeeds when the
   * layout uses that player class.
   */
  @NonNull
  public final JzListVideoPlayer videoView;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private ActivityOpenGambleBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LinearLayout llOpenGamble,
      @NonNull TextView tvDay, @NonNull TextView tvLastBuyName, @NonNull TextView tvLastBuyTime,
      @NonNull TextView tvLimitNum, @NonNull PriceTextView tvMoney,
      @NonNull TextView tvParticipatedCount, @NonNull TextView tvReward, @NonNull TextView tvRule,
      @NonNull TextView tvSavedTime, @NonNull TextView tvStudyTime,
      @NonNull JzListVideoPlayer videoView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llOpenGamble = llOpenGamble;
    this.tvDay = tvDay;
    this.tvLastBuyName = tvLastBuyName;
    this.tvLastBuyTime = tvLastBuyTime;
    this.tvLimitNum = tvLimitNum;
    this.tvMoney = tvMoney;
    this.tvParticipatedCount = tvParticipatedCount;
    this.tvReward = tvReward;
    this.tvRule = tvRule;
    this.tvSavedTime = tvSavedTime;
    this.tvStudyTime = tvStudyTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenGambleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenGambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only provides layout params, and
    // the addView below does the attaching, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_open_gamble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenGambleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block records the ID before searching, so on a null result the break leaves id holding
    // the missing one. For example, if the first six lookups succeed but tv_money is absent, id is
    // R.id.tv_money and the seven later views are never searched.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the null check and before the later lookups, so if a later view is
      // missing, this nested binding has already been built and is then dropped when the exception
      // is thrown.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_open_gamble;
      LinearLayout llOpenGamble = rootView.findViewById(R.id.ll_open_gamble);
      if (llOpenGamble == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_last_buy_name;
      TextView tvLastBuyName = rootView.findViewById(R.id.tv_last_buy_name);
      if (tvLastBuyName == null) {
        break missingId;
      }

      id = R.id.tv_last_buy_time;
      TextView tvLastBuyTime = rootView.findViewById(R.id.tv_last_buy_time);
      if (tvLastBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = rootView.findViewById(R.id.tv_limit_num);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // findViewById infers PriceTextView from the assignment; a view of an unrelated type at this
      // ID would throw ClassCastException here instead of reaching the null check.
      PriceTextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_participated_count;
      TextView tvParticipatedCount = rootView.findViewById(R.id.tv_participated_count);
      if (tvParticipatedCount == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(R.id.tv_rule);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_saved_time;
      TextView tvSavedTime = rootView.findViewById(R.id.tv_saved_time);
      if (tvSavedTime == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = rootView.findViewById(R.id.tv_study_time);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      JzListVideoPlayer videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The cast is the last check, so a root that is not a RelativeLayout fails only after all
      // thirteen lookups succeed.
      return new ActivityOpenGambleBinding((RelativeLayout) rootView, binding_layoutTitle,
          llOpenGamble, tvDay, tvLastBuyName, tvLastBuyTime, tvLimitNum, tvMoney,
          tvParticipatedCount, tvReward, tvRule, tvSavedTime, tvStudyTime, videoView);
    }
    // getResourceName converts the stored integer into its package:type/entry name, so the
    // tv_money case yields a message ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
