/*
 * Binds Comment items for the dialog list, repeating the avatar, level and text binding and adding
 * a reply count to the time line. Tapping a row opens CommentActivity for that comment under the
 * id stored by setCourseId, which holds 0 until it is set. A like turns the row's icon red only
 * after the server call succeeds. The icon is reset on every bind.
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
import com.zero.tingba.activity.CommentActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.Comment;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;

import java.util.List;

public class CommentDialogAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    private int mCourseId;

    public CommentDialogAdapter(List<Comment> data) {
        super(R.layout.item_comment_dialog, data);
    }

    /**
     * Only stored here, and the click listener reads the field when tapped, so rows already on
     * screen use the new id on their next tap.
     */
    public void setCourseId(int courseId) {
        this.mCourseId = courseId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Comment item) {
        // A fresh listener is attached on each bind, so the tap carries the comment currently in
        // this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentActivity.actionStart(mContext, mCourseId, item);
            }
        });
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // An empty or null avatar URL falls back to the launcher icon.
        if (!TextUtils.isEmpty(item.getUser().getAvatar())) {
            Picasso.with(mContext).load(item.getUser().getAvatar()).into(ivAvatar);
        } else {
            Picasso.with(mContext).load(R.mipmap.ic_launcher).into(ivAvatar);
        }
        UserLevel userLevel = UserInfoManager.getUserLevel(item.getUser().getLevel_id());
        TextView level = helper.getView(R.id.tv_level);
        level.setText(userLevel.getLevel());
        level.setBackgroundResource(userLevel.getBgResourceId());
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_login_time, "上次登录：" + item.getUser().getLogin_at())
                .setText(R.id.tv_like_count, String.valueOf(item.getLike()))
                .setText(R.id.tv_time, item.getCreate_at() + " · " + item.getReply_num() + "条回复")
                .setText(R.id.tv_content, item.getContent());
        // Final so the success callback below can change this row's icon.
        final ImageView ivLike = helper.getView(R.id.iv_like);
        // Restore the layout's own icon so a recycled row does not keep another comment's state.
        ivLike.setImageResource(R.drawable.icon_small_video_dian_zan_white);
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetrofitUtl.getInstance().likeComment(item.getId(), new ResultListener<BaseResponse>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        ToastUtil.showShortToast(result.info);
                        // Only runs from onSuccess, so the icon stays white unless the like call
                        // succeeds.
                        ivLike.setImageResource(R.drawable.icon_small_video_dian_zan_red);
                    }
                });
            }
        });
    }
}
