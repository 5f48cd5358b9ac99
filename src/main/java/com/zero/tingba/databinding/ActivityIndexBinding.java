/*
 * Binds the index screen layout to typed references for its guide images and texts, navigation
 * tabs, guide container and pager. Both inflate overloads create the view tree and pass its root
 * to bind, which looks up each required child by ID in a fixed order and then builds the holder.
 * All fields are final and set once in the private constructor, so an instance can only come from
 * inflate or bind. A layout missing any required child makes bind throw, so no binding is ever
 * returned with null view fields.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.NoScrollViewPager;

public final class ActivityIndexBinding implements ViewBinding {

  /**
   * Kept private and returned only through getRoot, typed as RelativeLayout so callers need no
   * cast.
   */
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root instead of a
   * findViewById lookup.
   */
  public final RelativeLayout activityMain;

  public final ImageView ivGuide3;

  public final ImageView ivGuide4;

  public final ImageView ivGuide5;

  public final ImageView ivGuide6;

  public final LinearLayout llNavigationBar;

  public final RelativeLayout rlGuide;

  public final ImageView tabAche;

  public final ImageView tabDynamic;

  public final ImageView tabMy;

  public final ImageView tabRank;

  public final ImageView tabTing;

  public final TextView tvGuide2;

  public final TextView tvGuide3;

  public final NoScrollViewPager viewPager;

  private ActivityIndexBinding(RelativeLayout rootView, RelativeLayout activityMain,
      ImageView ivGuide3, ImageView ivGuide4, ImageView ivGuide5, ImageView ivGuide6,
      LinearLayout llNavigationBar, RelativeLayout rlGuide, ImageView tabAche,
      ImageView tabDynamic, ImageView tabMy, ImageView tabRank, ImageView tabTing,
      TextView tvGuide2, TextView tvGuide3, NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ivGuide3 = ivGuide3;
    this.ivGuide4 = ivGuide4;
    this.ivGuide5 = ivGuide5;
    this.ivGuide6 = ivGuide6;
    this.llNavigationBar = llNavigationBar;
    this.rlGuide = rlGuide;
    this.tabAche = tabAche;
    this.tabDynamic = tabDynamic;
    this.tabMy = tabMy;
    this.tabRank = tabRank;
    this.tabTing = tabTing;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityIndexBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is not attached and no parent layout params are
    // applied during inflation.
    return inflate(inflater, null, false);
  }

  public static ActivityIndexBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so the returned View is the layout's own root rather than
    // the parent; attaching, if requested, is done separately afterwards.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIndexBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The root itself is this view, so no lookup or null check is needed; a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // Every step stores the ID in id before looking it up, so after a break id still names the
      // view that was not found; for example, with iv_guide_3 present and iv_guide_4 absent, the
      // message names iv_guide_4 and later IDs are never searched.
      id = R.id.iv_guide_3;
      ImageView ivGuide3 = rootView.findViewById(id);
      if (ivGuide3 == null) {
        break missingId;
      }

      id = R.id.iv_guide_4;
      ImageView ivGuide4 = rootView.findViewById(id);
      if (ivGuide4 == null) {
        break missingId;
      }

      id = R.id.iv_guide_5;
      ImageView ivGuide5 = rootView.findViewById(id);
      if (ivGuide5 == null) {
        break missingId;
      }

      id = R.id.iv_guide_6;
      ImageView ivGuide6 = rootView.findViewById(id);
      if (ivGuide6 == null) {
        break missingId;
      }

      id = R.id.ll_navigation_bar;
      LinearLayout llNavigationBar = rootView.findViewById(id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tab_ache;
      ImageView tabAche = rootView.findViewById(id);
      if (tabAche == null) {
        break missingId;
      }

      id = R.id.tab_dynamic;
      ImageView tabDynamic = rootView.findViewById(id);
      if (tabDynamic == null) {
        break missingId;
      }

      id = R.id.tab_my;
      ImageView tabMy = rootView.findViewById(id);
      if (tabMy == null) {
        break missingId;
      }

      id = R.id.tab_rank;
      ImageView tabRank = rootView.findViewById(id);
      if (tabRank == null) {
        break missingId;
      }

      id = R.id.tab_ting;
      ImageView tabTing = rootView.findViewById(id);
      if (tabTing == null) {
        break missingId;
      }

      id = R.id.tv_guide_2;
      TextView tvGuide2 = rootView.findViewById(id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_3;
      TextView tvGuide3 = rootView.findViewById(id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findViewById infers its return type from the assignment, so a view with this ID that is
      // not a NoScrollViewPager fails with a ClassCastException rather than returning null.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast again for the private
      // rootView field.
      return new ActivityIndexBinding((RelativeLayout) rootView, activityMain, ivGuide3, ivGuide4,
          ivGuide5, ivGuide6, llNavigationBar, rlGuide, tabAche, tabDynamic, tabMy, tabRank, tabTing,
          tvGuide2, tvGuide3, viewPager);
    }
    // Reachable only through a break, so id holds the failed ID; getResourceName turns it into a
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
