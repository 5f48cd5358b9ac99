/*
 * Lets the user open a paid course package for the CourseDetail passed in. initView fills the
 * price, rule and reward labels from that detail. It also starts two requests: one for a looping
 * preview video with subtitles, one for purchase statistics. Tapping the open button creates an
 * order on the server and sends the returned parameters to WeChat as a payment request. The
 * payment outcome comes back later as a MsgPayResult event. On success the activity broadcasts
 * MsgOpenGambleSuccess and closes, and onStop releases all video players.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.CourseDetail;
import com.zero.tingba.common.model.GambleOpenInfo;
import com.zero.tingba.common.model.MeritoriousRank;
import com.zero.tingba.common.model.MsgOpenGambleSuccess;
import com.zero.tingba.common.model.MsgPayResult;
import com.zero.tingba.common.model.WxPayParameter;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityOpenGambleBinding;
import com.zero.tingba.utils.AppUtils;
import com.zero.tingba.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenGambleActivity extends BaseActivity {

    private ActivityOpenGambleBinding mViewBinding;
    private CourseDetail mCourseDetail;

    /**
     * data is sent as a serializable extra, so callers must go through this method for initView to
     * find it.
     */
    public static void actionStart(Context context, CourseDetail data) {
        Intent intent = new Intent(context, OpenGambleActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityOpenGambleBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        initView();
        // Registration is what lets onEventPayResult receive the payment outcome after WeChat
        // returns.
        registerEventBus();
    }

    private void initView() {
        // Expects the extra set by actionStart; every later use of mCourseDetail depends on it
        // being present.
        mCourseDetail = (CourseDetail) getIntent().getSerializableExtra("data");
        mViewBinding.layoutTitle.tvTitle.setText(String.format("《%s》笃局学习", mCourseDetail.getName()));
        mViewBinding.tvRule.setText(mCourseDetail.getPk_rule());
        mViewBinding.tvMoney.setText("¥" + mCourseDetail.getPk_amount());
        mViewBinding.tvDay.setText(mCourseDetail.getPk_days() + "天超值套餐");
        // Both amounts are strings parsed as floats and summed, so "99" and "20" display as "返
        // ¥119.0". A non-numeric value makes parseFloat throw.
        mViewBinding.tvReward.setText("返 ¥" + (Float.parseFloat(mCourseDetail.getPk_amount()) + Float.parseFloat(mCourseDetail.getPk_cash_reward())));

        mViewBinding.llOpenGamble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGamble();
            }
        });

        // The preview video URL comes from the rank response's getMkv value. Looping keeps it
        // replaying until onStop releases it.
        RetrofitUtl.getInstance().getMeritoriousRank(new ResultListener<BaseResponse<MeritoriousRank>>(this) {
            @Override
            public void onSuccess(BaseResponse<MeritoriousRank> response) {
                JZDataSource jzDataSource = new JZDataSource(response.data.getMkv(), "");
                jzDataSource.looping = true;
                mViewBinding.videoView.setUp(jzDataSource, 0);
                // Passes the course id and the section's cn_srt and en_srt values to the player
                // for subtitle display.
                mViewBinding.videoView.setData(mCourseDetail.getId(), mCourseDetail.getSection().getCn_srt(), mCourseDetail.getSection().getEn_srt());
                mViewBinding.videoView.startVideo();
            }
        });
        RetrofitUtl.getInstance().getGambleOpenInfo(mCourseDetail.getId(), new ResultListener<BaseResponse<GambleOpenInfo>>(this) {
            @Override
            public void onSuccess(BaseResponse<GambleOpenInfo> response) {
                GambleOpenInfo gambleOpenInfo = response.data;
                // If the response has no data, the statistic labels keep their layout defaults.
                if (gambleOpenInfo != null) {
                    // Html.fromHtml renders the font tags so the daily minutes and month count
                    // appear highlighted in orange.
                    mViewBinding.tvStudyTime.setText(Html.fromHtml("每天学习<font color=\"#FEA708\">" + gambleOpenInfo.getEverydayLearnTime() + "</font>分钟，预计<font color=\"#FEA708\">" + gambleOpenInfo.getTotalMonth() + "</font>个月后"));
                    mViewBinding.tvLastBuyName.setText(gambleOpenInfo.getLastBuyName());
                    mViewBinding.tvLastBuyTime.setText(gambleOpenInfo.getLastBuyTime() + "购买了课程");
                    // The participant count and sale limit are filled into format strings from
                    // resources.
                    mViewBinding.tvParticipatedCount.setText(String.format(getString(R.string.format_already_participate), gambleOpenInfo.getBuyNum()));
                    mViewBinding.tvSavedTime.setText("已节省" + gambleOpenInfo.getSaveTime());
                    mViewBinding.tvLimitNum.setText(String.format(getString(R.string.format_limit_num), gambleOpenInfo.getLimitSaleNum()));
                }
            }
        });
    }

    /**
     * 开通笃局课程
     */
    private void openGamble() {
        // The server creates the order first and replies with the WeChat payment parameters.
        RetrofitUtl.getInstance().createGambleOrder(mCourseDetail.getId(), new ResultListener<BaseResponse<WxPayParameter>>(this) {
            @Override
            public void onSuccess(BaseResponse<WxPayParameter> response) {
                // This check runs after the order request has already succeeded; without WeChat
                // the user only sees a toast and no payment starts.
                if (!AppUtils.isWeChatInstalled(OpenGambleActivity.this)) {
                    Toast.makeText(OpenGambleActivity.this, "您还未安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                WxPayParameter wxPayParameter = response.data;
                // The API is created without an app id and then registered with the app id
                // returned by the server before any request is sent.
                IWXAPI api = WXAPIFactory.createWXAPI(OpenGambleActivity.this, null);
                api.registerApp(wxPayParameter.getAppid());
                PayReq request = new PayReq();
                request.appId = wxPayParameter.getAppid();
                request.partnerId = wxPayParameter.getPartnerid();
                request.prepayId = wxPayParameter.getPrepayid();
                // "Sign=WXPay" is the fixed package value the WeChat Pay SDK expects for app
                // payments.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxPayParameter.getNoncestr();
                request.timeStamp = wxPayParameter.getTimestamp();
                request.sign = wxPayParameter.getSign();
                // sendReq only hands the request to WeChat; the outcome is handled in
                // onEventPayResult when a MsgPayResult arrives.
                api.sendReq(request);

            }
        });
    }

    /**
     * Runs on the main thread because it shows a toast or finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayResult(MsgPayResult msgPayResult) {
        if (msgPayResult.isPaySuccess()) {
            openSuccess();
        } else {
            ToastUtil.showShortToast("支付失败");
        }
    }

    private void openSuccess() {
        // Posts only when some subscriber is registered for MsgOpenGambleSuccess; the activity
        // finishes either way.
        if (EventBus.getDefault().hasSubscriberForEvent(MsgOpenGambleSuccess.class)) {
            EventBus.getDefault().post(new MsgOpenGambleSuccess());
        }
        finish();
    }

    @Override
    protected void onStop() {
        // Stops and releases the looping preview whenever the screen leaves the foreground.
        super.onStop();
        JzvdStd.releaseAllVideos();
    }
}
