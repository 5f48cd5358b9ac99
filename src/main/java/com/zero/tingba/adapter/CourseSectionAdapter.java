/*
 * Lists a course's sections with a selection marker, a star rating, a numbered title, and an arrow
 * or a lock. The selected index and the play flag are shared by all rows. setSelectPosition
 * redraws every row. setIsClickPlay only takes effect when rows are next bound.
 */
package com.zero.tingba.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;
import com.zero.tingba.common.model.SectionDetail;

import java.util.List;

public class CourseSectionAdapter extends BaseQuickAdapter<SectionDetail, BaseViewHolder> {

    /**
     * Height of the empty-star image, measured once and reused for every rating bar; 0 means not
     * measured yet.
     */
    private int mRatingBarHeight;

    /**
     * Adapter position of the highlighted row, the first section by default.
     */
    private int mSelectPosition = 0;

    /**
     * When true, every row hides its rating bar with GONE.
     */
    private boolean mIsClickPlay;

    public CourseSectionAdapter(List<SectionDetail> data) {
        super(R.layout.item_course_section, data);
    }

    public void setIsClickPlay(boolean isClickPlay) {
        this.mIsClickPlay = isClickPlay;
    }

    public void setSelectPosition(int selectPosition) {
        this.mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionDetail item) {
        // The adapter position drives the highlight and the lock check, and gives the one-based
        // title number, e.g. position 2 is titled "3.name".
        int position = helper.getAdapterPosition();
        if (position == mSelectPosition) {
            helper.getView(R.id.selected_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.selected_view).setVisibility(View.INVISIBLE);
        }
        RatingBar ratingBar = helper.getView(R.id.rating_bar);
        if (mIsClickPlay) {
            ratingBar.setVisibility(View.GONE);
        } else {
            // The drawable is decoded only on the first bind that shows a rating.
            if (mRatingBarHeight == 0) {
                mRatingBarHeight = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_checkpoint_star_empty).getHeight();
            }
            ViewGroup.LayoutParams layoutParams = ratingBar.getLayoutParams();
            layoutParams.height = mRatingBarHeight;
            ratingBar.setLayoutParams(layoutParams);
            ratingBar.setRating(item.getStar());
        }
        helper.setText(R.id.tv_chs_title, (position + 1) + "." + item.getName());
        helper.setText(R.id.tv_eng_title, item.getSeo_name());
        // A section is unlocked when it is the first one or the previous one has been passed
        if (position == 0 || getData().get(position - 1).isIs_pass()) {
            ((ImageView) helper.getView(R.id.iv_right)).setImageResource(R.drawable.icon_arrow_right);
        } else {
            ((ImageView) helper.getView(R.id.iv_right)).setImageResource(R.drawable.icon_section_lock);
        }
    }
}
