/*
 * Binds the eight views of the fragment_meritorious_rank layout under a LinearLayout root: a
 * progress bar, a list, five text views and a video player. The inflate methods inflate the layout
 * and delegate to bind, which also accepts an existing root. bind looks up each view in a fixed
 * order and throws a NullPointerException at the first one that is absent, naming its id. A
 * binding is returned only when all eight views are present.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.video.CommonJzVideoPlayer;

public final class FragmentMeritoriousRankBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as the LinearLayout that bind
   * casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbInvest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInvest;

  @NonNull
  public final TextView tvInvestorNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTargetMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Typed as the app's own CommonJzVideoPlayer, so the layout's video_view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CommonJzVideoPlayer videoView;

  private FragmentMeritoriousRankBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbInvest, @NonNull RecyclerView recyclerView, @NonNull TextView tvInvest,
      @NonNull TextView tvInvestorNum, @NonNull TextView tvProgress,
      @NonNull TextView tvTargetMoney, @NonNull TextView tvTotalMoney,
      @NonNull CommonJzVideoPlayer videoView) {
    this.rootView = rootView;
    this.pbInvest = pbInvest;
    this.recyclerView = recyclerView;
    this.tvInvest = tvInvest;
    this.tvInvestorNum = tvInvestorNum;
    this.tvProgress = tvProgress;
    this.tvTargetMoney = tvTargetMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeritoriousRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root receives no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeritoriousRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever the flag says, then attaches through addView if requested;
    // attaching to a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_meritorious_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeritoriousRankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent;
      // here pb_invest is checked first.
      id = R.id.pb_invest;
      ProgressBar pbInvest = rootView.findViewById(id);
      if (pbInvest == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_invest;
      TextView tvInvest = rootView.findViewById(id);
      if (tvInvest == null) {
        break missingId;
      }

      id = R.id.tv_investor_num;
      TextView tvInvestorNum = rootView.findViewById(id);
      if (tvInvestorNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_target_money;
      TextView tvTargetMoney = rootView.findViewById(id);
      if (tvTargetMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Example: if video_view is absent, all seven earlier lookups succeed, id still holds
      // video_view, and the message names it.
      id = R.id.video_view;
      CommonJzVideoPlayer videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new FragmentMeritoriousRankBinding((LinearLayout) rootView, pbInvest, recyclerView,
          tvInvest, tvInvestorNum, tvProgress, tvTargetMoney, tvTotalMoney, videoView);
    }
    // Resolves the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
