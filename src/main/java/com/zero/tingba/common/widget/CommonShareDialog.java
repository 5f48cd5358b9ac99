/*
 * Shows a bottom sheet of share targets. A tap on one of the six bound items reaches
 * onViewClicked, which either shares the ShareContent as a web link to the matching platform
 * through the Umeng ShareAction, or opens InviteCodeActivity. The constructor stores the content
 * and listener, and onCreate inflates the layout and binds the clicks. share then builds the link
 * and dismisses the sheet.
 */
package com.zero.tingba.common.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zero.tingba.R;
import com.zero.tingba.activity.InviteCodeActivity;
import com.zero.tingba.common.model.ShareContent;

public class CommonShareDialog extends BottomSheetDialog {
    private ShareContent mShareContent;
    private UMShareListener mListener;
    private Activity mActivity;


    /**
     * The Activity is kept apart from getContext() because ShareAction is built from it.
     * shareContent must be non-null before any share item is tapped, since share reads it
     * directly.
     */
    public CommonShareDialog(Activity activity, ShareContent shareContent, UMShareListener listener) {
        super(activity);
        mActivity = activity;
        mShareContent = shareContent;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_share, null));
        ButterKnife.bind(this);
    }

    /**
     * The invite code item opens its activity without dismissing the sheet; unknown ids do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_circle_of_friend:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_qzone:
                share(SHARE_MEDIA.QZONE);
                break;
            case R.id.ll_sina:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.ll_invite_code:
                InviteCodeActivity.actionStart(getContext());
                break;
            default:
                break;
        }
    }

    private void share(SHARE_MEDIA shareMedia) {
        UMWeb umWeb = new UMWeb(mShareContent.getUrl());
        umWeb.setTitle(mShareContent.getTitle());
        umWeb.setThumb(new UMImage(getContext(), mShareContent.getIcon()));
        umWeb.setDescription(mShareContent.getDesc());
        new ShareAction(mActivity).setPlatform(shareMedia)
                .withMedia(umWeb)
                .setCallback(mListener)
                .share();
        // The sheet closes as soon as the share is started, and the outcome is reported only to
        // mListener.
        dismiss();
    }
}
