/*
 * Fills comment rows from Comment items with the avatar, level badge, name, like count, the
 * author's last login, the text and the post time. Each row also wires a like icon and a report
 * label to RetrofitUtl calls. Their result listener is built with the adapter's context and shows
 * the server's info message as a toast on success. The bound counts are not changed after either
 * call.
 */
package com.zero.tingba.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.Comment;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    public CommentAdapter(List<Comment> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Comment item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // An empty or null avatar URL falls back to the launcher icon, so both branches load an
        // image into a recycled view.
        if (!TextUtils.isEmpty(item.getUser().getAvatar())) {
            Picasso.with(mContext).load(item.getUser().getAvatar()).into(ivAvatar);
        } else {
            Picasso.with(mContext).load(R.mipmap.ic_launcher).into(ivAvatar);
        }
        // The level id is mapped to a badge label and background resource, and the result is used
        // without a null check.
        UserLevel userLevel = UserInfoManager.getUserLevel(item.getUser().getLevel_id());
        TextView level = helper.getView(R.id.tv_level);
        level.setText(userLevel.getLevel());
        level.setBackgroundResource(userLevel.getBgResourceId());
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_like_count, String.valueOf(item.getLike()))
                .setText(R.id.tv_login_time, "上次登录：" + item.getUser().getLogin_at())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreate_at());
        // Listeners are set again on every bind, replacing the old one, so a recycled row acts on
        // the comment it currently shows.
        helper.getView(R.id.iv_like).setOnClickListener(v -> RetrofitUtl.getInstance().likeComment(item.getId(), new ResultListener<BaseResponse>(mContext) {
            @Override
            public void onSuccess(BaseResponse result) {
                ToastUtil.showShortToast(result.info);
            }
        }));
        helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report sends the comment id together with a fixed reason string.
                RetrofitUtl.getInstance().reportComment(item.getId(), "test", new ResultListener<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        ToastUtil.showShortToast(result.info);
                    }
                });
            }
        });
    }
}
