/*
 * Binds the invite friend screen to typed references for its list, counter and reward text views
 * and a nested title bar binding. inflate builds the tree and passes the root to bind, which looks
 * up each required child by ID in a fixed order, binds the title include through
 * LayoutTitleBinding and then constructs the holder. A missing child makes bind throw a
 * NullPointerException carrying that view's resource name instead of returning a partial binding.
 */
package com.zero.tingba.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ActivityInviteFriendBinding implements ViewBinding {

  /**
   * Private; reached through getRoot, which returns it as a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * A nested binding, so the title bar's views are accessed as its fields rather than found again.
   */
  public final LayoutTitleBinding layoutTitle;

  public final RecyclerView recyclerView;

  public final TextView tvActivityRule;

  public final TextView tvFriendStudyScholarship;

  public final TextView tvInviteCount;

  public final TextView tvInviteNow;

  public final TextView tvInviteReward;

  public final TextView tvLoginCount;

  public final TextView tvProfit;

  private ActivityInviteFriendBinding(LinearLayout rootView, LayoutTitleBinding layoutTitle,
      RecyclerView recyclerView, TextView tvActivityRule, TextView tvFriendStudyScholarship,
      TextView tvInviteCount, TextView tvInviteNow, TextView tvInviteReward, TextView tvLoginCount,
      TextView tvProfit) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvActivityRule = tvActivityRule;
    this.tvFriendStudyScholarship = tvFriendStudyScholarship;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteNow = tvInviteNow;
    this.tvInviteReward = tvInviteReward;
    this.tvLoginCount = tvLoginCount;
    this.tvProfit = tvProfit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInviteFriendBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityInviteFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the returned View the layout root, which bind expects;
    // attaching happens only below.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInviteFriendBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Checked first, so a layout missing both layout_title and recycler_view reports
      // layout_title.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Done before the remaining lookups, so the title bar is bound even if a later one fails and
      // the call throws.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler_view;
      // The declared type comes from this assignment, so a view with this ID that is not a
      // RecyclerView throws a ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = rootView.findViewById(id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tv_friend_study_scholarship;
      TextView tvFriendStudyScholarship = rootView.findViewById(id);
      if (tvFriendStudyScholarship == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      TextView tvInviteCount = rootView.findViewById(id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_invite_now;
      TextView tvInviteNow = rootView.findViewById(id);
      if (tvInviteNow == null) {
        break missingId;
      }

      id = R.id.tv_invite_reward;
      TextView tvInviteReward = rootView.findViewById(id);
      if (tvInviteReward == null) {
        break missingId;
      }

      id = R.id.tv_login_count;
      TextView tvLoginCount = rootView.findViewById(id);
      if (tvLoginCount == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityInviteFriendBinding((LinearLayout) rootView, binding_layoutTitle,
          recyclerView, tvActivityRule, tvFriendStudyScholarship, tvInviteCount, tvInviteNow,
          tvInviteReward, tvLoginCount, tvProfit);
    }
    // Only reachable after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
