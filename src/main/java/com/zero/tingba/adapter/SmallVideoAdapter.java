/*
 * Binds course entries to full-screen pages of a vertical short-video feed. convert wires each
 * page's JZSmallVideoPlayer to its subtitle views and to the entry's section video. It also
 * connects seek, completion, author, like, comment and share actions back to the row and its
 * CourseDetail. Completion moves the feed forward by asking the RecyclerView to scroll to the next
 * row. Sharing goes through a network request whose response builds the dialog held in
 * mShareDialog.
 */
package com.zero.tingba.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zero.tingba.R;
import com.zero.tingba.activity.AchieveActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.ShareContent;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.video.JZSmallVideoPlayer;
import com.zero.tingba.common.video.OnPlayCompleteListener;
import com.zero.tingba.common.widget.CommentDialog;
import com.zero.tingba.common.widget.CommonShareDialog;

import java.util.List;

public class SmallVideoAdapter extends BaseQuickAdapter<CourseDetail, BaseViewHolder> {
    /**
     * Hosting activity given at construction; the share request and the share dialog use it as
     * their context.
     */
    private Activity mActivity;
    /**
     * Latest share dialog. It is a field so the share listener built in the same constructor call
     * can dismiss it after a result, and each share tap replaces it.
     */
    private CommonShareDialog mShareDialog;

    public SmallVideoAdapter(Activity activity, List<CourseDetail> list) {
        super(R.layout.item_small_video, list);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetail data) {
        // Forces every item to fill the RecyclerView in both directions, so the feed shows one
        // video per screen whatever size the item layout declares.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        helper.itemView.setLayoutParams(layoutParams);

        JZSmallVideoPlayer smallVideoPlayer = helper.getView(R.id.video_view);
        // Called through the class rather than on this player instance.
        JZSmallVideoPlayer.setVideoImageDisplayType(JZSmallVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        smallVideoPlayer.setSrtView(helper.getView(R.id.tv_chs_srt), helper.getView(R.id.tv_eng_srt));
        smallVideoPlayer.setSwitchSrtView(helper.getView(R.id.iv_switch_srt));

        // The player only gets subtitles and a source when the entry has a section with a
        // non-empty video URL.
        if (data.getSection() != null && !TextUtils.isEmpty(data.getSection().getVideo())) {
            smallVideoPlayer.setData(data.getId(), data.getSection().getCn_srt(), data.getSection().getEn_srt());
            smallVideoPlayer.setUp(data.getSection().getVideo(), data.getSeo_name());
        }

        smallVideoPlayer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the user drags the seek bar, the control bar and info overlay are hidden
                // so they don't cover the video; onStopTrackingTouch shows them again.
                helper.getView(R.id.ll_control_bar).setVisibility(View.GONE);
                helper.getView(R.id.ll_info).setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                helper.getView(R.id.ll_control_bar).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_info).setVisibility(View.VISIBLE);
            }
        });

        smallVideoPlayer.setOnPlayCompleteListener(new OnPlayCompleteListener() {
            @Override
            public void onComplete(int position) {
                // Reads the holder's position when playback completes rather than when the row was
                // bound. The last row does not scroll: with 5 entries, finishing row 4 stays put,
                // while finishing row 2 scrolls to row 3.
                int adapterPosition = helper.getAdapterPosition();
                if (adapterPosition != getData().size() - 1) {
                    getRecyclerView().smoothScrollToPosition(adapterPosition + 1);
                }
            }
        });

        helper.getView(R.id.rl_user_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AchieveActivity.actionStart(mContext, data.getTeam_id());
            }
        });

        ImageView ivUser = helper.getView(R.id.iv_user);
        // Cancels any Picasso load still aimed at this recycled ImageView and clears it, so an
        // earlier row's logo can't show here. A team without a logo leaves the image empty.
        Picasso.with(mContext).cancelRequest(ivUser);
        ivUser.setImageDrawable(null);
        if (data.getTeam() != null) {
            if (!TextUtils.isEmpty(data.getTeam().getLogo())) {
                Picasso.with(mContext)
                        .load(data.getTeam().getLogo())
                        .into(ivUser);
            }
            helper.setText(R.id.tv_user, "@" + data.getTeam().getName());
        } else {
            helper.setText(R.id.tv_user, "");
        }

        helper.setText(R.id.tv_title, data.getSeo_name());

        ImageView ivDianZan = helper.getView(R.id.iv_dian_zan);
        // Recycled holders may still show a liked state, so each bind starts the like icon
        // unselected and white.
        ivDianZan.setSelected(false);
        ivDianZan.setImageResource(R.drawable.icon_small_video_dian_zan_white);
        ivDianZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the icon's selected state: liking adds one to the entry's count,
                // unliking removes one. The new count is written back to the CourseDetail and to
                // the label; e.g. a count of 10 shows 11 after a like, then 10 after a second tap.
                // Only local data changes here.
                int dian_zanCount = data.getDian_zan_count();
                if (ivDianZan.isSelected()) {
                    dian_zanCount--;
                    ivDianZan.setSelected(false);
                    ivDianZan.setImageResource(R.drawable.icon_small_video_dian_zan_white);
                } else {
                    dian_zanCount++;
                    ivDianZan.setSelected(true);
                    ivDianZan.setImageResource(R.drawable.icon_small_video_dian_zan_red);
                }
                data.setDian_zan_count(dian_zanCount);
                helper.setText(R.id.tv_dian_zan_count, String.valueOf(data.getDian_zan_count()));
            }
        });
        helper.setText(R.id.tv_dian_zan_count, String.valueOf(data.getDian_zan_count()));

        helper.getView(R.id.iv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentDialog.newInstance(mContext, data.getId()).show();
            }
        });
        helper.setText(R.id.tv_comment_count, String.valueOf(data.getComment_count()));

        helper.getView(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(data.getId());
            }
        });
        helper.setText(R.id.tv_share_count, String.valueOf(data.getShare_count()));
    }

    /**
     * Fetches share content for the entry id through RetrofitUtl. Only on success is a
     * CommonShareDialog built with the returned data and shown. Its listener dismisses the dialog
     * on a result and leaves it open on start, error or cancel.
     */
    private void share(int id) {
        RetrofitUtl.getInstance()
                .getClickPlayShareContent(id, new ResultListener<BaseResponse<ShareContent>>(mActivity) {
                    @Override
                    public void onSuccess(BaseResponse<ShareContent> response) {
                        mShareDialog = new CommonShareDialog(mActivity, response.data, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                mShareDialog.dismiss();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        mShareDialog.show();
                    }
                });
    }
}
