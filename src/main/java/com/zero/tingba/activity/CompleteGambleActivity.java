/*
 * Shows the outcome of a course stake from the CourseDetail passed in the Intent: the computed
 * refund, the stake and deduction, and the card and coin rewards. Sharing first fetches share
 * content from the server and builds and shows the share dialog only in that success callback. The
 * withdraw and study buttons each start another screen and then finish this one.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.ShareContent;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.common.widget.CommonShareDialog;
import com.zero.tingba.databinding.ActivityCompleteGambleBinding;
import com.zero.tingba.utils.ToastUtil;

public class CompleteGambleActivity extends BaseActivity {

    private ActivityCompleteGambleBinding mViewBinding;
    /**
     * A new dialog is made on each successful share-content fetch, and the listener's onResult
     * dismisses it through this field.
     */
    private CommonShareDialog mShareDialog;

    /**
     * CourseDetail must be Serializable, because initView reads it back under the same "data" key
     * with getSerializableExtra.
     */
    public static void actionStart(Context context, CourseDetail data) {
        Intent intent = new Intent(context, CompleteGambleActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityCompleteGambleBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        initView();
    }

    private void initView() {
        final CourseDetail courseDetail = (CourseDetail) getIntent().getSerializableExtra("data");
        // Refund is stake plus cash reward minus cash deduction, each parsed as a float. The
        // parentheses make the arithmetic run before string concatenation; without them the values
        // would be joined as text. Inputs "10", "2" and "1" show "11.0", and an unparsable string
        // throws NumberFormatException.
        mViewBinding.tvReward.setText("返款 +" + (Float.parseFloat(courseDetail.getPk_amount())
                + Float.parseFloat(courseDetail.getPk_cash_reward()) - Float.parseFloat(courseDetail.getPk_cash_punish())));
        mViewBinding.tvDetail.setText("详情：笃局本金¥" + courseDetail.getPk_amount() + " 扣款" + courseDetail.getPk_cash_punish() + "元");

        mViewBinding.tvCardReward.setText("+" + courseDetail.getPk_card_reward()); // 卡券奖励
        mViewBinding.tvCoinReward.setText("+" + courseDetail.getPk_coin_reward()); // 金币奖励

        mViewBinding.tvExpReward.setText("+200"); //经验奖励

        // Share has no result of its own; the dialog built in share() handles the outcome.
        mViewBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        // Both navigation buttons finish this activity after starting the next screen, so Back
        // does not return to this result.
        mViewBinding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfitRuleActivity.actionStart(CompleteGambleActivity.this, 1);
                finish();
            }
        });
        mViewBinding.tvStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseSectionsActivity.actionStart(CompleteGambleActivity.this, courseDetail);
                finish();
            }
        });
    }

    /**
     * 分享
     */
    private void share() {
        // The dialog needs the server's share content, so it is built inside the success callback
        // and is only shown after a successful fetch.
        RetrofitUtl.getInstance().getGambleShareContent(new ResultListener<BaseResponse<ShareContent>>(this) {
            @Override
            public void onSuccess(BaseResponse<ShareContent> response) {
                mShareDialog = new CommonShareDialog(CompleteGambleActivity.this, response.data, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        mShareDialog.dismiss();
                        ToastUtil.showShortToast("分享成功");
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

    /**
     * Replaces the base class's status bar setup with ImmersionBar's default initialisation.
     */
    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).init();
    }
}
