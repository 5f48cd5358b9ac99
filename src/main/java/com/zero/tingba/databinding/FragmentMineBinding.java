/*
 * Wraps the fragment_mine layout so callers reach each of its views through a typed public field
 * instead of repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds all twenty-one child views by ID and stops at the first one that is absent.
 * Otherwise it passes them, with the root, to the private constructor. The fields are final and
 * set once there, so a binding holds exactly the views found during that one bind call.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLevel;

  @NonNull
  public final ImageView ivSuper;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSecretProtocol;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvListenVip;

  @NonNull
  public final TextView tvSuper;

  @NonNull
  public final TextView tvSvip;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWordVip;

  /**
   * Private, so bind is the only way to build an instance and every field refers to a view that
   * was actually found.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLevel,
      @NonNull ImageView ivSuper, @NonNull CircleImageView ivUser,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llSecretProtocol,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llUserProtocol,
      @NonNull LinearLayout llVip, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAchievement, @NonNull TextView tvCard, @NonNull TextView tvCoin,
      @NonNull TextView tvExp, @NonNull TextView tvLevel, @NonNull TextView tvListenVip,
      @NonNull TextView tvSuper, @NonNull TextView tvSvip, @NonNull TextView tvUser,
      @NonNull TextView tvWordVip) {
    this.rootView = rootView;
    this.flLevel = flLevel;
    this.ivSuper = ivSuper;
    this.ivUser = ivUser;
    this.llAbout = llAbout;
    this.llClearCache = llClearCache;
    this.llMessage = llMessage;
    this.llSecretProtocol = llSecretProtocol;
    this.llSetting = llSetting;
    this.llUserProtocol = llUserProtocol;
    this.llVip = llVip;
    this.recyclerView = recyclerView;
    this.tvAchievement = tvAchievement;
    this.tvCard = tvCard;
    this.tvCoin = tvCoin;
    this.tvExp = tvExp;
    this.tvLevel = tvLevel;
    this.tvListenVip = tvListenVip;
    this.tvSuper = tvSuper;
    this.tvSvip = tvSvip;
    this.tvUser = tvUser;
    this.tvWordVip = tvWordVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies suitable layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent makes addView
    // throw a NullPointerException, so callers must supply a parent whenever they ask for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from fragment_mine. Its root must be a LinearLayout, or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves this block early and skips the constructor call, so the method either
    // returns with all views found or throws.
    missingId: {
      // Lookups run in a fixed order and each sets id before searching. If both iv_user and
      // tv_coin are missing, the error reports iv_user, the earlier one.
      id = R.id.fl_level;
      FrameLayout flLevel = rootView.findViewById(id);
      if (flLevel == null) {
        break missingId;
      }

      id = R.id.iv_super;
      ImageView ivSuper = rootView.findViewById(id);
      if (ivSuper == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_secret_protocol;
      LinearLayout llSecretProtocol = rootView.findViewById(id);
      if (llSecretProtocol == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_user_protocol;
      LinearLayout llUserProtocol = rootView.findViewById(id);
      if (llUserProtocol == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_listen_vip;
      TextView tvListenVip = rootView.findViewById(id);
      if (tvListenVip == null) {
        break missingId;
      }

      id = R.id.tv_super;
      TextView tvSuper = rootView.findViewById(id);
      if (tvSuper == null) {
        break missingId;
      }

      id = R.id.tv_svip;
      TextView tvSvip = rootView.findViewById(id);
      if (tvSvip == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_word_vip;
      TextView tvWordVip = rootView.findViewById(id);
      if (tvWordVip == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so no field of the new binding is
      // null.
      return new FragmentMineBinding((LinearLayout) rootView, flLevel, ivSuper, ivUser, llAbout,
          llClearCache, llMessage, llSecretProtocol, llSetting, llUserProtocol, llVip, recyclerView,
          tvAchievement, tvCard, tvCoin, tvExp, tvLevel, tvListenVip, tvSuper, tvSvip, tvUser,
          tvWordVip);
    }
    // Turns the numeric ID back into its full resource name, so the message says which view the
    // layout lacks instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than later, at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
