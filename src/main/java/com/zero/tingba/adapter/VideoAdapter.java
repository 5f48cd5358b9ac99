/*
 * Binds course entries to rows of a list feed, each holding a JzListVideoPlayer that shows the
 * cover and, when the entry has a section video, that video with its subtitles. Rows also show the
 * author and the comment and section counts, and taps open CourseSectionsActivity. Callers pick a
 * row to play through autoPlay, which rebinds the list so convert starts the matching row. They
 * may also supply a completion listener that convert hands to each player.
 */
package com.zero.tingba.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.activity.CourseSectionsActivity;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.video.JzListVideoPlayer;
import com.zero.tingba.common.video.OnPlayCompleteListener;

import java.util.Locale;
import java.util.Random;

public class VideoAdapter extends BaseQuickAdapter<CourseDetail, BaseViewHolder> {
    /**
     * Row that convert should start playing; the initial -1 matches no row.
     */
    private int mAutoPlayPosition = -1;
    private OnPlayCompleteListener mListener;

    public VideoAdapter() {
        super(R.layout.layout_video_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetail data) {
        JzListVideoPlayer videoPlayer = helper.getView(R.id.video_player);
        if (data.getSection() != null && !TextUtils.isEmpty(data.getSection().getVideo())) {
            videoPlayer.setData(data.getId(), data.getSection().getCn_srt(), data.getSection().getEn_srt());
            videoPlayer.setUp(data.getSection().getVideo(), data.getSeo_name());
            // positionInList follows the row only for playable entries; rows without a video get
            // an empty URL and -1.
            videoPlayer.positionInList = helper.getAdapterPosition();
        } else {
            videoPlayer.setUp("", data.getSeo_name());
            videoPlayer.positionInList = -1;
        }
        videoPlayer.setOnControlViewVisibilityChangeListener(new JzListVideoPlayer.OnControlViewVisibilityChangeListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                // setGone shows the study icon and its count exactly while the player's controls
                // are visible and hides them otherwise.
                helper.setGone(R.id.iv_study, visibility == View.VISIBLE);
                helper.setGone(R.id.tv_study_count, visibility == View.VISIBLE);
            }
        });
        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // With a null listener, the player keeps whatever listener it already had.
        if (mListener != null) {
            videoPlayer.setOnPlayCompleteListener(mListener);
        }

        // Starts playback when this row matches the position chosen through autoPlay. The value
        // stays set, so a later rebind of that same row calls startVideo again.
        if (helper.getAdapterPosition() == mAutoPlayPosition) {
            videoPlayer.startVideo();
        }

        Picasso.with(mContext)
                .load(data.getCover())
                .into(videoPlayer.thumbImageView);

        // The study count is a random number from 1000 to 9998, drawn on each bind.
        helper.setText(R.id.tv_study_count, (new Random().nextInt(8999) + 1000) + "在学");
        helper.setText(R.id.tv_comment_count, String.valueOf(data.getComment_count()));
        ImageView imgAuthor = helper.getView(R.id.img_author);
        Picasso.with(mContext).cancelRequest(imgAuthor);
        imgAuthor.setImageDrawable(null);
        if (data.getTeam() != null) {
            if (!TextUtils.isEmpty(data.getTeam().getLogo())) {
                Picasso.with(mContext).load(data.getTeam().getLogo()).into(imgAuthor);
            }
            helper.setText(R.id.txt_author, data.getTeam().getName());
        } else {
            helper.setText(R.id.txt_author, "");
        }
        // Media type id 14 selects the first label and any other id the second; both are followed
        // by the section count.
        if (data.getMedia_type().getId() == 14) {
            helper.setText(R.id.tv_section_count, String.format(Locale.getDefault(), "点播 %d", data.getSection_count()));
        } else {
            helper.setText(R.id.tv_section_count, String.format(Locale.getDefault(), "听译 %d", data.getSection_count()));
        }

        // The comment area passes true as an extra argument to the sections screen; the study icon
        // and the thumbnail open it without that argument.
        helper.getView(R.id.ll_comment_count).setOnClickListener(view -> CourseSectionsActivity.actionStart(mContext, data, true));

        helper.getView(R.id.iv_study).setOnClickListener(view -> CourseSectionsActivity.actionStart(mContext, data));

        helper.getView(R.id.thumb).setOnClickListener(view -> CourseSectionsActivity.actionStart(mContext, data));
    }

    public void autoPlay(int position) {
        mAutoPlayPosition = position;
        // Rebinds every visible row so each one rechecks mAutoPlayPosition.
        notifyDataSetChanged();
    }

    public void setOnPlayCompleteListener(OnPlayCompleteListener listener) {
        this.mListener = listener;
    }
}
