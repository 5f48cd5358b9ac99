/*
 * Binds each StudyHistory record to an achievement-detail row. Each row shows a cover image loaded
 * with Picasso, the course and section names, a listen/word/sentence summary and a five-star
 * rating. The list starts empty because null is passed as the data. Taps on the score area are
 * reported through the adapter's item-child click listener.
 */
package com.zero.tingba.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.common.model.StudyHistory;

public class AchievementDetailAdapter extends BaseQuickAdapter<StudyHistory, BaseViewHolder> {

    public AchievementDetailAdapter() {
        super(R.layout.item_achievement_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyHistory item) {
        Picasso.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_course));
        helper.setText(R.id.tv_course_name, item.getSeo_name())
                .setText(R.id.tv_section_name, item.getName())
                .setText(R.id.tv_study_detail, "听:" + item.getListen() + " 词:" + item.getWord() + " 句:" + item.getSentence());
        RatingBar ratingBar = helper.getView(R.id.rating_bar);
        ratingBar.setNumStars(5);
        ratingBar.setRating(item.getStar());
        helper.addOnClickListener(R.id.ll_score);
    }
}
