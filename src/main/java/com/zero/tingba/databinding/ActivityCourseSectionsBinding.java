/*
 * Binds the views of the course sections layout to typed fields so callers can reach each widget
 * without their own lookups. Every instance is built by bind: both inflate overloads build the
 * view tree from R.layout.activity_course_sections and pass its root to bind. bind looks up every
 * required id in a fixed order and wraps the included comment bar in its own
 * LayoutCommentBarBinding. It calls the private constructor only when all lookups succeed. The
 * first id that cannot be found stops the search and is reported by name in a
 * NullPointerException, so a returned instance never holds a null view.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.video.JzListVideoPlayer;
import com.zero.tingba.common.widget.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so
 * binding a different tree means calling bind again on the new root.
 */
public final class ActivityCourseSectionsBinding implements ViewBinding {
  /**
   * Root of the bound layout; kept private and exposed through getRoot, whose RelativeLayout type
   * bind enforces with a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar downloadBar;

  @NonNull
  public final ProgressBar handleBar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDistinguishSentence;

  @NonNull
  public final ImageView ivReciteWord;

  @NonNull
  public final ImageView ivRepeater;

  @NonNull
  public final LinearLayout llChooseStudyMode;

  @NonNull
  public final LinearLayout llChooseStudyModeBar;

  /**
   * Holds a binding object for the included comment bar rather than a view; its widgets are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutCommentBarBinding llCommentBar;

  @NonNull
  public final LinearLayout llDistinguishSentence;

  @NonNull
  public final LinearLayout llMoreStudyMode;

  @NonNull
  public final LinearLayout llOpenGambleSuccess;

  @NonNull
  public final LinearLayout llReciteWord;

  @NonNull
  public final LinearLayout llRepeater;

  @NonNull
  public final LinearLayout llSectionHint;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RelativeLayout rlUnlock;

  /**
   * Typed as plain View, so bind accepts any widget under the stop_study id, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View stopStudy;

  @NonNull
  public final TextView tvAuthor;

  /**
   * Typed ImageView despite the tv prefix; bind assigns the tv_back lookup to an ImageView
   * variable, so a view of another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDistinguishSentence;

  @NonNull
  public final TextView tvGamblePrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReciteWord;

  @NonNull
  public final TextView tvRepeater;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Also an ImageView despite the tv prefix, with the same consequence in bind as tvBack.
   */
  @NonNull
  public final ImageView tvUnlockClickPlay;

  @NonNull
  public final TextView tvUnlockSection;

  @NonNull
  public final TextView txtMessage;

  /**
   * Custom player view from the project's video package; bind requires that video_view exists and
   * can be assigned to this type.
   */
  @NonNull
  public final JzListVideoPlayer videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to build an instance; every view argument comes from a
   * lookup that bind has already null-checked.
   */
  private ActivityCourseSectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar downloadBar, @NonNull ProgressBar handleBar,
      @NonNull MagicIndicator indicator, @NonNull CircleImageView ivAuthor,
      @NonNull ImageView ivComment, @NonNull ImageView ivDistinguishSentence,
      @NonNull ImageView ivReciteWord, @NonNull ImageView ivRepeater,
      @NonNull LinearLayout llChooseStudyMode, @NonNull LinearLayout llChooseStudyModeBar,
      @NonNull LayoutCommentBarBinding llCommentBar,
      @NonNull LinearLayout llDistinguishSentence, @NonNull LinearLayout llMoreStudyMode,
      @NonNull LinearLayout llOpenGambleSuccess, @NonNull LinearLayout llReciteWord,
      @NonNull LinearLayout llRepeater, @NonNull LinearLayout llSectionHint,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlGuide,
      @NonNull RelativeLayout rlIndicator, @NonNull RelativeLayout rlUnlock,
      @NonNull View stopStudy, @NonNull TextView tvAuthor, @NonNull ImageView tvBack,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDistinguishSentence,
      @NonNull TextView tvGamblePrice, @NonNull TextView tvProgress,
      @NonNull TextView tvReciteWord, @NonNull TextView tvRepeater, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull ImageView tvUnlockClickPlay,
      @NonNull TextView tvUnlockSection, @NonNull TextView txtMessage,
      @NonNull JzListVideoPlayer videoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.downloadBar = downloadBar;
    this.handleBar = handleBar;
    this.indicator = indicator;
    this.ivAuthor = ivAuthor;
    this.ivComment = ivComment;
    this.ivDistinguishSentence = ivDistinguishSentence;
    this.ivReciteWord = ivReciteWord;
    this.ivRepeater = ivRepeater;
    this.llChooseStudyMode = llChooseStudyMode;
    this.llChooseStudyModeBar = llChooseStudyModeBar;
    // Stores the nested binding made in bind, not the raw ll_comment_bar view.
    this.llCommentBar = llCommentBar;
    this.llDistinguishSentence = llDistinguishSentence;
    this.llMoreStudyMode = llMoreStudyMode;
    this.llOpenGambleSuccess = llOpenGambleSuccess;
    this.llReciteWord = llReciteWord;
    this.llRepeater = llRepeater;
    this.llSectionHint = llSectionHint;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rlDownload = rlDownload;
    this.rlGuide = rlGuide;
    this.rlIndicator = rlIndicator;
    this.rlUnlock = rlUnlock;
    this.stopStudy = stopStudy;
    this.tvAuthor = tvAuthor;
    this.tvBack = tvBack;
    this.tvCommentCount = tvCommentCount;
    this.tvDistinguishSentence = tvDistinguishSentence;
    this.tvGamblePrice = tvGamblePrice;
    this.tvProgress = tvProgress;
    this.tvReciteWord = tvReciteWord;
    this.tvRepeater = tvRepeater;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnlockClickPlay = tvUnlockClickPlay;
    this.tvUnlockSection = tvUnlockSection;
    this.txtMessage = txtMessage;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached root, the same as inflate(inflater, null, false); with no
   * parent, layout parameters for the XML root are not generated.
   */
  @NonNull
  public static ActivityCourseSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout parameters for the root, but always with
    // attachToParent false; attaching is done separately below, so the returned tree is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_course_sections, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so newly inflated trees go through the same required-view
    // checks as views bound later.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree; rootView must be the layout's RelativeLayout
   * root, since it is cast to that type at the end. Each id is found with findViewById, which
   * searches rootView and its descendants. A view of the wrong class fails the implicit cast with
   * ClassCastException rather than producing the missing-view error.
   */
  @NonNull
  public static ActivityCourseSectionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block's last statement returns, so control can never fall off its end; the code after
    // the block runs only after a break.
    missingId: {
      // Lookups stop at the first null, so each call reports only one missing id; for example,
      // with iv_comment and tv_share both absent, the first four lookups succeed, id is left as
      // R.id.iv_comment, and tv_share is never checked.
      id = R.id.download_bar;
      ProgressBar downloadBar = rootView.findViewById(id);
      if (downloadBar == null) {
        break missingId;
      }

      id = R.id.handle_bar;
      ProgressBar handleBar = rootView.findViewById(id);
      if (handleBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_author;
      CircleImageView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_distinguish_sentence;
      ImageView ivDistinguishSentence = rootView.findViewById(id);
      if (ivDistinguishSentence == null) {
        break missingId;
      }

      id = R.id.iv_recite_word;
      ImageView ivReciteWord = rootView.findViewById(id);
      if (ivReciteWord == null) {
        break missingId;
      }

      id = R.id.iv_repeater;
      ImageView ivRepeater = rootView.findViewById(id);
      if (ivRepeater == null) {
        break missingId;
      }

      id = R.id.ll_choose_study_mode;
      LinearLayout llChooseStudyMode = rootView.findViewById(id);
      if (llChooseStudyMode == null) {
        break missingId;
      }

      id = R.id.ll_choose_study_mode_bar;
      LinearLayout llChooseStudyModeBar = rootView.findViewById(id);
      if (llChooseStudyModeBar == null) {
        break missingId;
      }

      id = R.id.ll_comment_bar;
      // The included comment bar is fetched as a plain View because its binding, not the view
      // itself, is what gets stored.
      View llCommentBar = rootView.findViewById(id);
      if (llCommentBar == null) {
        break missingId;
      }
      // Hands the included root to LayoutCommentBarBinding.bind before the remaining lookups
      // continue; nothing here catches what that call throws, so it passes straight out of this
      // method.
      LayoutCommentBarBinding binding_llCommentBar = LayoutCommentBarBinding.bind(llCommentBar);

      id = R.id.ll_distinguish_sentence;
      LinearLayout llDistinguishSentence = rootView.findViewById(id);
      if (llDistinguishSentence == null) {
        break missingId;
      }

      id = R.id.ll_more_study_mode;
      LinearLayout llMoreStudyMode = rootView.findViewById(id);
      if (llMoreStudyMode == null) {
        break missingId;
      }

      id = R.id.ll_open_gamble_success;
      LinearLayout llOpenGambleSuccess = rootView.findViewById(id);
      if (llOpenGambleSuccess == null) {
        break missingId;
      }

      id = R.id.ll_recite_word;
      LinearLayout llReciteWord = rootView.findViewById(id);
      if (llReciteWord == null) {
        break missingId;
      }

      id = R.id.ll_repeater;
      LinearLayout llRepeater = rootView.findViewById(id);
      if (llRepeater == null) {
        break missingId;
      }

      id = R.id.ll_section_hint;
      LinearLayout llSectionHint = rootView.findViewById(id);
      if (llSectionHint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = rootView.findViewById(id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rl_unlock;
      RelativeLayout rlUnlock = rootView.findViewById(id);
      if (rlUnlock == null) {
        break missingId;
      }

      // stop_study is only null-checked; no narrower type is required.
      id = R.id.stop_study;
      View stopStudy = rootView.findViewById(id);
      if (stopStudy == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_distinguish_sentence;
      TextView tvDistinguishSentence = rootView.findViewById(id);
      if (tvDistinguishSentence == null) {
        break missingId;
      }

      id = R.id.tv_gamble_price;
      TextView tvGamblePrice = rootView.findViewById(id);
      if (tvGamblePrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_recite_word;
      TextView tvReciteWord = rootView.findViewById(id);
      if (tvReciteWord == null) {
        break missingId;
      }

      id = R.id.tv_repeater;
      TextView tvRepeater = rootView.findViewById(id);
      if (tvRepeater == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unlock_click_play;
      ImageView tvUnlockClickPlay = rootView.findViewById(id);
      if (tvUnlockClickPlay == null) {
        break missingId;
      }

      id = R.id.tv_unlock_section;
      TextView tvUnlockSection = rootView.findViewById(id);
      if (tvUnlockSection == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.video_view;
      JzListVideoPlayer videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. Arguments are
      // positional and many share a type, so a swapped pair of TextViews or LinearLayouts still
      // compiles; the order must match the constructor's parameter list.
      return new ActivityCourseSectionsBinding((RelativeLayout) rootView, downloadBar, handleBar,
          indicator, ivAuthor, ivComment, ivDistinguishSentence, ivReciteWord, ivRepeater,
          llChooseStudyMode, llChooseStudyModeBar, binding_llCommentBar, llDistinguishSentence,
          llMoreStudyMode, llOpenGambleSuccess, llReciteWord, llRepeater, llSectionHint, llTitle,
          recyclerView, rlDownload, rlGuide, rlIndicator, rlUnlock, stopStudy, tvAuthor, tvBack,
          tvCommentCount, tvDistinguishSentence, tvGamblePrice, tvProgress, tvReciteWord,
          tvRepeater, tvShare, tvTitle, tvType, tvUnlockClickPlay, tvUnlockSection, txtMessage,
          videoView, viewPager);
    }
    // getResourceName turns the failed integer id back into its full resource name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view at bind time, before any caller can dereference a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
