/*
 * Binds the item_small_video layout to typed fields. inflate builds the view tree from
 * R.layout.item_small_video and hands its root to bind. bind looks up sixteen child views by id
 * and passes them, with the root, to the private constructor. bind stops at the first id that
 * findViewById cannot resolve and throws a NullPointerException naming that id, so a returned
 * binding holds a non-null reference in every public field. All fields are final and set once, so
 * if a child is later removed or replaced, its field still points at the old view.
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
import com.zero.tingba.common.video.JZSmallVideoPlayer;
import com.zero.tingba.common.widget.CircleImageView;
import com.zero.tingba.common.widget.MarqueeText;

public final class ItemSmallVideoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete
     * RelativeLayout type rather than as a plain View.
     */
    private final RelativeLayout rootView;

    public final ImageView ivComment;

    public final ImageView ivDianZan;

    public final ImageView ivShare;

    public final ImageView ivSwitchSrt;

    public final CircleImageView ivUser;

    public final LinearLayout llControlBar;

    public final LinearLayout llInfo;

    public final RelativeLayout rlUserInfo;

    public final MarqueeText tvChsSrt;

    public final TextView tvCommentCount;

    public final TextView tvDianZanCount;

    public final MarqueeText tvEngSrt;

    public final TextView tvShareCount;

    public final MarqueeText tvTitle;

    public final MarqueeText tvUser;

    public final JZSmallVideoPlayer videoView;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private ItemSmallVideoBinding(RelativeLayout rootView, ImageView ivComment,
                                  ImageView ivDianZan, ImageView ivShare,
                                  ImageView ivSwitchSrt, CircleImageView ivUser,
                                  LinearLayout llControlBar, LinearLayout llInfo,
                                  RelativeLayout rlUserInfo, MarqueeText tvChsSrt,
                                  TextView tvCommentCount, TextView tvDianZanCount,
                                  MarqueeText tvEngSrt, TextView tvShareCount,
                                  MarqueeText tvTitle, MarqueeText tvUser,
                                  JZSmallVideoPlayer videoView) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivDianZan = ivDianZan;
        this.ivShare = ivShare;
        this.ivSwitchSrt = ivSwitchSrt;
        this.ivUser = ivUser;
        this.llControlBar = llControlBar;
        this.llInfo = llInfo;
        this.rlUserInfo = rlUserInfo;
        this.tvChsSrt = tvChsSrt;
        this.tvCommentCount = tvCommentCount;
        this.tvDianZanCount = tvDianZanCount;
        this.tvEngSrt = tvEngSrt;
        this.tvShareCount = tvShareCount;
        this.tvTitle = tvTitle;
        this.tvUser = tvUser;
        this.videoView = videoView;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's layout
     * methods without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a root with no parent: it passes null and false, so the tree is built
     * detached, gets no parent-derived layout params and is not attached anywhere.
     */
    public static ItemSmallVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false so the inflater returns the layout root itself
     * rather than the parent, then attaches it by hand when asked; parent must be non-null
     * whenever attachToParent is true, because addView is called on it.
     */
    public static ItemSmallVideoBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even while not attaching, lets the inflater build layout params for
        // the root from the parent's type, so the root's layout_width and layout_height are kept.
        View root = inflater.inflate(R.layout.item_small_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order inside the labeled block; every lookup first
     * stores its id in id, so a break leaves id naming exactly the view that was missing. For
     * example, if only tv_share_count is absent, the first twelve lookups succeed, id becomes
     * R.id.tv_share_count, and the break jumps past the return to the throw.
     */
    public static ItemSmallVideoBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_comment;
            ImageView ivComment = rootView.findViewById(id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_dian_zan;
            ImageView ivDianZan = rootView.findViewById(id);
            if (ivDianZan == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_switch_srt;
            ImageView ivSwitchSrt = rootView.findViewById(id);
            if (ivSwitchSrt == null) {
                break missingId;
            }

            id = R.id.iv_user;
            CircleImageView ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.ll_control_bar;
            LinearLayout llControlBar = rootView.findViewById(id);
            if (llControlBar == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.rl_user_info;
            RelativeLayout rlUserInfo = rootView.findViewById(id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_chs_srt;
            MarqueeText tvChsSrt = rootView.findViewById(id);
            if (tvChsSrt == null) {
                break missingId;
            }

            id = R.id.tv_comment_count;
            TextView tvCommentCount = rootView.findViewById(id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_dian_zan_count;
            TextView tvDianZanCount = rootView.findViewById(id);
            if (tvDianZanCount == null) {
                break missingId;
            }

            id = R.id.tv_eng_srt;
            MarqueeText tvEngSrt = rootView.findViewById(id);
            if (tvEngSrt == null) {
                break missingId;
            }

            id = R.id.tv_share_count;
            TextView tvShareCount = rootView.findViewById(id);
            if (tvShareCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MarqueeText tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user;
            MarqueeText tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.video_view;
            JZSmallVideoPlayer videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null; the cast throws
            // ClassCastException if the given root is not a RelativeLayout.
            return new ItemSmallVideoBinding((RelativeLayout) rootView, ivComment, ivDianZan, ivShare,
                    ivSwitchSrt, ivUser, llControlBar, llInfo, rlUserInfo, tvChsSrt, tvCommentCount,
                    tvDianZanCount, tvEngSrt, tvShareCount, tvTitle, tvUser, videoView);
        }
        // Turns the numeric id back into its resource name, of the form package:id/entry, so the
        // exception message names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
