/*
 * Renders each GambleCourse as a card with its cover, name, study progress, completion and
 * withdrawal status, income figures and an action label. The status fields are compared with 1,
 * and every other value is treated as not done.
 */
package com.zero.tingba.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.common.model.GambleCourse;

import java.util.List;

public class GambleAdapter extends BaseQuickAdapter<GambleCourse, BaseViewHolder> {

    public GambleAdapter(List<GambleCourse> data) {
        super(R.layout.item_gamble, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GambleCourse item) {
        ImageView cover = helper.getView(R.id.iv_cover);

        // An empty or null cover URL falls back to the launcher icon.
        if (TextUtils.isEmpty(item.getCourse_cover())) {
            Picasso.with(mContext).load(R.mipmap.ic_launcher).into(cover);
        } else {
            Picasso.with(mContext).load(item.getCourse_cover()).into(cover);
        }

        helper.setText(R.id.tv_name,item.getCourse_name());
        ProgressBar progressBar = helper.getView(R.id.pb_progress);
        // The zero guard avoids dividing by zero. Otherwise progress is a whole percent from
        // integer division, e.g. 7 of 20 sections gives 700 / 20 = 35.
        if (item.getTotal_section_num() == 0) {
            progressBar.setProgress(0);
        } else {
            progressBar.setProgress(item.getPk_learn_num() * 100 / item.getTotal_section_num());
        }
        TextView tvProgress = helper.getView(R.id.tv_progress);
        // A completed course gets the gray complete drawable and gray text; any other value gets
        // the red unfinished drawable and red text.
        if (item.getIs_complete() == 1) {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_gamble_complete));
            tvProgress.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else {
            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_gamble_uncomplete));
            tvProgress.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // For example, an unfinished course with 7 of 20 sections learned reads "未完成/总 7/20".
        tvProgress.setText((item.getIs_complete() == 1 ? "已完成" : "未完成") + "/总 " + item.getPk_learn_num() + "/" + item.getTotal_section_num());
        TextView tvWithdrawStatus = helper.getView(R.id.tv_withdraw_status);
        // A pk_cash_status of 1 shows as withdrawn in gray; any other value shows as not withdrawn
        // in red.
        if (item.getPk_cash_status() == 1) {
            tvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.gray));
            tvWithdrawStatus.setText("已提现");
        } else {
            tvWithdrawStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            tvWithdrawStatus.setText("未提现");
        }
        helper.setText(R.id.tv_profit, "收益：¥" + item.getPk_income());
        // Shows the exchangeable amount beside the pk_buy amount.
        helper.setText(R.id.tv_can_withdraw, "可兑换/笃金：¥" + item.getPk_can_exchange() + "/" + item.getPk_buy());
        // Withdrawal is checked first, so a withdrawn course reads "重新学习" even when complete. Only
        // a complete course that is not withdrawn reads "已结束", and all others read "去学习".
        if (item.getPk_cash_status() == 1) {
            helper.setText(R.id.tv_study_status, "重新学习");
        } else if (item.getIs_complete() == 1) {
            helper.setText(R.id.tv_study_status, "已结束");
        } else {
            helper.setText(R.id.tv_study_status, "去学习");
        }
    }
}
