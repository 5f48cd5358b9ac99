/*
 * Shows the VIP plans returned by getVipConfig in three groups, lets the user pick one and pays
 * for it through WeChat. onCreate builds the view binding, wires the buttons, requests the plans
 * and calls registerEventBus so that onEventPayResult can receive payment results. updateUI adds
 * one row per plan, and each row calls selectVipType, which stores the choice in mSelectedVip and
 * fills the order summary. The buy button creates an order for mSelectedVip and passes the
 * returned parameters to the WeChat SDK. The outcome arrives later as a MsgPayResult; on success
 * openSuccess shows a dialog, refreshes the user info and closes the screen 2.5 s later.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zero.tingba.R;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.MsgPayResult;
import com.zero.tingba.common.model.UserInfo;
import com.zero.tingba.common.model.VipConfig;
import com.zero.tingba.common.model.WxPayParameter;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityOpenVipBinding;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.AppUtils;
import com.zero.tingba.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenVipActivity extends BaseActivity {

    /**
     * vip_type codes as the server sends them; updateUI drops any plan whose type is not one of
     * these three.
     */
    private static final int VIP_TYPE_WORD_PERSON = 1;//单词达人
    private static final int VIP_TYPE_LISTEN_PERSON = 2;//听译达人
    private static final int VIP_TYPE_SVIP = 3;//svip
    private ActivityOpenVipBinding mViewBinding;

    /**
     * The plan that the order summary and the buy button act on. It is null until a row is tapped
     * or the last SVIP row is preselected, and the buy button does nothing while it is null.
     */
    private VipConfig mSelectedVip;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, OpenVipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        initView();
        // The request is asynchronous, so the rows appear only when onSuccess runs.
        loadData();
        registerEventBus();
    }

    private void loadData() {
        RetrofitUtl.getInstance().getVipConfig(new ResultListener<BaseResponse<List<VipConfig>>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<VipConfig>> baseResponse) {
                // The list is iterated directly in updateUI, so data must be non-null here.
                updateUI(baseResponse.data);
            }
        });
    }

    private void updateUI(List<VipConfig> list) {
        // Empties the word and listen containers before new rows are added to them.
        mViewBinding.llContainerWordPerson.removeAllViews();
        mViewBinding.llContainerListenPerson.removeAllViews();

        List<VipConfig> wordsPersonList = new ArrayList<>();
        List<VipConfig> listenPersonList = new ArrayList<>();
        List<VipConfig> svipList = new ArrayList<>();

        // Splits the plans by type and keeps the server's order within each group.
        for (VipConfig info : list) {
            if (info.getVip_type() == VIP_TYPE_WORD_PERSON) {
                wordsPersonList.add(info);
            } else if (info.getVip_type() == VIP_TYPE_LISTEN_PERSON) {
                listenPersonList.add(info);
            } else if (info.getVip_type() == VIP_TYPE_SVIP) {
                svipList.add(info);
            }
        }
        for (int i = 0; i < wordsPersonList.size(); i++) {
            VipConfig vipConfig = wordsPersonList.get(i);
            // Inflating with a null parent means the layout_ attributes on the item's root are not
            // applied.
            View view = LayoutInflater.from(this).inflate(R.layout.item_word_person_vip, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // vipConfig is a fresh local on each pass, so each row's listener keeps its
                    // own plan.
                    selectVipType(vipConfig);
                }
            });
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvGrade = view.findViewById(R.id.tv_grade);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvOriginalPrice = view.findViewById(R.id.tv_original_price);
            TextView tvDiscountPrice = view.findViewById(R.id.tv_discount_price);

            // Only the last row of the group shows its divider.
            if (i == wordsPersonList.size() - 1) {//如果是最后一个
                view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            }
            tvName.setText(vipConfig.getName());
            // The grade is the 1-based position within the group, so the third word plan shows
            // "3".
            tvGrade.setText(String.valueOf(i + 1));
            tvPrice.setText("¥" + vipConfig.getPrice());
            tvOriginalPrice.setText("¥" + vipConfig.getFull_price());
            // The saving is the full price minus the price: a full price of 199 and a price of 99
            // show a saving of 100.
            tvDiscountPrice.setText("省 ¥" + (vipConfig.getFull_price() - vipConfig.getPrice()));

            mViewBinding.llContainerWordPerson.addView(view);
        }

        for (int i = 0; i < listenPersonList.size(); i++) {
            VipConfig vipConfig = listenPersonList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_listen_person_vip, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectVipType(vipConfig);
                }
            });
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvGrade = view.findViewById(R.id.tv_grade);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvOriginalPrice = view.findViewById(R.id.tv_original_price);
            TextView tvDiscountPrice = view.findViewById(R.id.tv_discount_price);

            if (i == listenPersonList.size() - 1) {//如果是最后一个
                view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            }
            tvName.setText(vipConfig.getName());
            tvGrade.setText(String.valueOf(i + 1));
            tvPrice.setText("¥" + vipConfig.getPrice());
            tvOriginalPrice.setText("¥" + vipConfig.getFull_price());
            tvDiscountPrice.setText("省 ¥" + (vipConfig.getFull_price() - vipConfig.getPrice()));


            mViewBinding.llContainerListenPerson.addView(view);
        }

        for (int i = 0; i < svipList.size(); i++) {
            VipConfig vipConfig = svipList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_svip, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectVipType(vipConfig);
                }
            });
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvGrade = view.findViewById(R.id.tv_grade);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvOriginalPrice = view.findViewById(R.id.tv_original_price);
            TextView tvDiscountPrice = view.findViewById(R.id.tv_discount_price);

            if (i == svipList.size() - 1) {//如果是最后一个
                view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                // The last SVIP row becomes the default selection when the list loads. If there
                // are no SVIP plans, nothing is preselected.
                selectVipType(vipConfig);//默认选中SVIP
            }
            tvName.setText(vipConfig.getName());
            // SVIP rows are labelled by position, for example "SVIP1" and "SVIP2".
            tvGrade.setText("SVIP" + (i + 1));
            tvPrice.setText("¥" + vipConfig.getPrice());
            tvOriginalPrice.setText("¥" + vipConfig.getFull_price());
            tvDiscountPrice.setText("省 ¥" + (vipConfig.getFull_price() - vipConfig.getPrice()));
            mViewBinding.llContainerSvip.addView(view);
        }
    }

    /**
     * The last call wins. Only the stored plan and the summary texts change; the rows themselves
     * are not restyled here.
     */
    private void selectVipType(VipConfig vipConfig) {
        mSelectedVip = vipConfig;
        mViewBinding.tvOrderPrice.setText("¥" + vipConfig.getPrice());
        mViewBinding.tvOrderName.setText(vipConfig.getName());
        mViewBinding.tvOrderOriginalPrice.setText("原价" + vipConfig.getFull_price());
    }

    private void initView() {
        mViewBinding.layoutTitle.tvTitle.setText("VIP会员");
        mViewBinding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedVip == null) {
                    return;
                }
                // The order is created on the server from the plan id before WeChat is checked, so
                // the "not installed" toast appears only after an order already exists.
                RetrofitUtl.getInstance().createVipOrder(mSelectedVip.getId(), new ResultListener<BaseResponse<WxPayParameter>>(OpenVipActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse<WxPayParameter> baseResponse) {
                        if (!AppUtils.isWeChatInstalled(OpenVipActivity.this)) {
                            Toast.makeText(OpenVipActivity.this, "您还未安装微信", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        WxPayParameter wxPayParameter = baseResponse.data;
                        // The API is created without an app id and then registered with the appid
                        // the server returned for this order.
                        IWXAPI api = WXAPIFactory.createWXAPI(OpenVipActivity.this, null);
                        api.registerApp(wxPayParameter.getAppid());
                        PayReq request = new PayReq();
                        request.appId = wxPayParameter.getAppid();
                        request.partnerId = wxPayParameter.getPartnerid();
                        request.prepayId = wxPayParameter.getPrepayid();
                        // This is the fixed package value that the WeChat SDK expects for in-app
                        // payment requests.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = wxPayParameter.getNoncestr();
                        request.timeStamp = wxPayParameter.getTimestamp();
                        request.sign = wxPayParameter.getSign();
                        // sendReq only hands the request to WeChat. The result reaches this screen
                        // later as a MsgPayResult event in onEventPayResult.
                        api.sendReq(request);
                    }
                });
            }
        });

        // Tapping anywhere on the success dialog hides it.
        mViewBinding.llOpenSuccessDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.llOpenSuccessDialog.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The event is delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayResult(MsgPayResult result) {
        if (result.isPaySuccess()) {
            openSuccess();
        } else {
            ToastUtil.showShortToast("支付失败");
        }
    }
    //开通成功
    private void openSuccess() {
        // Uses mSelectedVip, the plan that was selected when the buy button was pressed. Any type
        // other than 1 or 2 gets the SVIP text and image.
        mViewBinding.llOpenSuccessDialog.setVisibility(View.VISIBLE);
        if (mSelectedVip.getVip_type() == VIP_TYPE_WORD_PERSON) {
            mViewBinding.tvOpenSuccessVipType.setText("恭喜单词达人VIP订购成功，成功解锁学习！\n可每天登陆所有课件进入专享训练.");
            mViewBinding.ivOpenSuccessVipType.setImageResource(R.drawable.img_word_vip_open_success);
        } else if (mSelectedVip.getVip_type() == VIP_TYPE_LISTEN_PERSON) {
            mViewBinding.tvOpenSuccessVipType.setText("恭喜听译达人VIP订购成功，成功解锁学习! \n可每天登录所有可见进入专享训练。");
            mViewBinding.ivOpenSuccessVipType.setImageResource(R.drawable.img_listen_translate_vip_open_success);
        } else {
            mViewBinding.tvOpenSuccessVipType.setText("恭喜SVIP订购成功，成功解锁单词达人和听译达人VIP会员，可每天登陆所有课件进入专享训练！");
            mViewBinding.ivOpenSuccessVipType.setImageResource(R.drawable.img_svip_open_success);
        }
        RetrofitUtl.getInstance().getUserInfo(new ResultListener<BaseResponse<UserInfo>>(this, false) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> baseResponse) {
                // Stores the refreshed user info so that later reads see the new VIP status.
                UserInfoManager.updateUserInfo(baseResponse.data);
                // The 2500 ms delay keeps the dialog visible before the screen closes. The screen
                // closes only if the user info request succeeds.
                mViewBinding.ivOpenSuccessVipType.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2500);
            }
        });
    }
}
