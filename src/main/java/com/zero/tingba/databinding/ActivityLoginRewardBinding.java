/*
 * Binds the login reward screen to its list and receive text view. inflate builds the tree and
 * passes its root to bind, which looks up both children by ID and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.zero.tingba.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ActivityLoginRewardBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView tvReceive;

  private ActivityLoginRewardBinding(RelativeLayout rootView, RecyclerView recyclerView,
      TextView tvReceive) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvReceive = tvReceive;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginRewardBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginRewardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so bind gets the layout root; attaching, if asked, is done below.
    View root = inflater.inflate(R.layout.activity_login_reward, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginRewardBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Checked first, so if both views are missing, recycler_view is the one reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a RelativeLayout or this cast
      // throws.
      return new ActivityLoginRewardBinding((RelativeLayout) rootView, recyclerView, tvReceive);
    }
    // Only a break leads here, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
