/*
 * Binds the views of the item_meritorious_rank layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout and hands
 * it to bind. bind can also be called directly on a tree inflated elsewhere. It looks up eleven
 * child views by ID and throws a NullPointerException naming the first one it cannot find. The
 * resulting object holds only final references, so it reflects the views that existed at bind
 * time.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public final class ItemMeritoriousRankBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListenPerson;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ImageView ivVipType;

  @NonNull
  public final ImageView ivWordPerson;

  @NonNull
  public final RelativeLayout rlListenPerson;

  @NonNull
  public final RelativeLayout rlWordPerson;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it
   * actually found in the tree.
   */
  private ItemMeritoriousRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListenPerson, @NonNull CircleImageView ivUser,
      @NonNull ImageView ivVipType, @NonNull ImageView ivWordPerson,
      @NonNull RelativeLayout rlListenPerson, @NonNull RelativeLayout rlWordPerson,
      @NonNull TextView tvLevel, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivListenPerson = ivListenPerson;
    this.ivUser = ivUser;
    this.ivVipType = ivVipType;
    this.ivWordPerson = ivWordPerson;
    this.rlListenPerson = rlListenPerson;
    this.rlWordPerson = rlWordPerson;
    this.tvLevel = tvLevel;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against
   * and the result is not attached anywhere.
   */
  @NonNull
  public static ItemMeritoriousRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeritoriousRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters. Attaching is always false here and is
    // done by hand below, because inflating with attach true would return the parent, and bind
    // would then get the wrong view.
    View root = inflater.inflate(R.layout.item_meritorious_rank, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeritoriousRankBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call while id still
    // holds the ID just searched. For example, if every view through tv_money is found but tv_name
    // is not, id ends as R.id.tv_name.
    missingId: {
      id = R.id.iv_listen_person;
      ImageView ivListenPerson = rootView.findViewById(id);
      if (ivListenPerson == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_vip_type;
      ImageView ivVipType = rootView.findViewById(id);
      if (ivVipType == null) {
        break missingId;
      }

      id = R.id.iv_word_person;
      ImageView ivWordPerson = rootView.findViewById(id);
      if (ivWordPerson == null) {
        break missingId;
      }

      id = R.id.rl_listen_person;
      RelativeLayout rlListenPerson = rootView.findViewById(id);
      if (rlListenPerson == null) {
        break missingId;
      }

      id = R.id.rl_word_person;
      RelativeLayout rlWordPerson = rootView.findViewById(id);
      if (rlWordPerson == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a tree whose top view is not a
      // LinearLayout.
      return new ItemMeritoriousRankBinding((LinearLayout) rootView, ivListenPerson, ivUser,
          ivVipType, ivWordPerson, rlListenPerson, rlWordPerson, tvLevel, tvMoney, tvName,
          tvPosition, tvTime);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
