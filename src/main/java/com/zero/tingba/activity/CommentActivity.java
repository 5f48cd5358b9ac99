/*
 * Shows one comment with its author, like and report actions, and below it a paged list of replies
 * to that comment within a course; the input's send action posts a new reply. onCreate reads the
 * course id and the comment from the launching Intent, builds the header, then requests page 1.
 * Paging state lives in mCurrentPage and mLstData: scrolling to the end advances the page and
 * appends, while a refresh event resets to page 1 so the next result replaces the list. Posting a
 * reply sends that refresh event, which this activity also receives, so the list reloads from the
 * start.
 */
package com.zero.tingba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;
import com.zero.tingba.R;
import com.zero.tingba.adapter.CommentAdapter;
import com.zero.tingba.base.BaseActivity;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.Comment;
import com.zero.tingba.common.model.CommentList;
import com.zero.tingba.common.model.MsgRefreshComment;
import com.zero.tingba.common.model.PageBean;
import com.zero.tingba.common.model.UserLevel;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.ActivityCommentBinding;
import com.zero.tingba.user.UserInfoManager;
import com.zero.tingba.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentActivity extends BaseActivity {

    /**
     * Course the replies belong to; 0 if the Intent carried no "courseId" extra.
     */
    private int mCourseId;
    private ActivityCommentBinding mViewBinding;
    /**
     * Comment being replied to. Every request here uses its id, and initView reads it and its user
     * directly, so the launcher must supply both.
     */
    private Comment mComment;
    /**
     * 1-based page of replies last requested; loadData clears the list only when this is 1.
     */
    private int mCurrentPage = 1;
    /**
     * Backing list shared with mAdapter; it is changed in place and the adapter is then told with
     * notifyDataSetChanged.
     */
    private List<Comment> mLstData;
    private CommentAdapter mAdapter;

    /**
     * The extra keys must match the ones read in onCreate, and Comment must be Serializable
     * because onCreate reads it back with getSerializableExtra.
     */
    public static void actionStart(Context context, int courseId, Comment comment) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("comment", comment);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mCourseId = getIntent().getIntExtra("courseId", 0);
        mComment = (Comment) getIntent().getSerializableExtra("comment");
        initView();
        loadData();
        // Guarded so the same subscriber is not registered twice. Registration comes after the
        // first loadData, so onEvent only fires for events posted later.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        mViewBinding.layoutTitle.tvTitle.setText("");

        // TextUtils.isEmpty is true for both null and "", so a missing avatar URL falls back to
        // the launcher icon instead of leaving the image empty.
        if (!TextUtils.isEmpty(mComment.getUser().getAvatar())) {
            Picasso.with(this).load(mComment.getUser().getAvatar()).into(mViewBinding.ivAvatar);
        } else {
            Picasso.with(this).load(R.mipmap.ic_launcher).into(mViewBinding.ivAvatar);
        }
        mViewBinding.tvName.setText(mComment.getNickname());
        // Maps the author's level id to a label and a background resource for the level badge.
        UserLevel userLevel = UserInfoManager.getUserLevel(mComment.getUser().getLevel_id());
        mViewBinding.tvLevel.setText(userLevel.getLevel());
        mViewBinding.tvLevel.setBackgroundResource(userLevel.getBgResourceId());

        // The like count comes once from the passed comment; the like request below only toasts
        // the server's message and does not change this text.
        mViewBinding.tvLikeCount.setText(String.valueOf(mComment.getLike()));
        mViewBinding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetrofitUtl.getInstance().likeComment(mComment.getId(), new ResultListener<BaseResponse>(CommentActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showShortToast(response.info);
                    }
                });
            }
        });
        mViewBinding.tvLoginTime.setText("上次登录：" + mComment.getUser().getLogin_at());
        mViewBinding.tvContent.setText(mComment.getContent());
        mViewBinding.tvTime.setText(mComment.getCreate_at());
        // Like and report both go through a ResultListener bound to this activity, and only their
        // success path is handled here, each by toasting the server's info text.
        mViewBinding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetrofitUtl.getInstance().reportComment(mComment.getId(), "test", new ResultListener<BaseResponse>(CommentActivity.this) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtil.showShortToast(response.info);
                    }
                });
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mLstData = new ArrayList<>();
        mAdapter = new CommentAdapter(mLstData);
        mViewBinding.recyclerView.setAdapter(mAdapter);
        // Load-more fires when the list nears its end while load-more is enabled. The page is
        // advanced before the request, so page 2 is requested after page 1.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mCurrentPage++;
                loadData();
            }
        }, mViewBinding.recyclerView);

        // Only the keyboard's send action submits. Returning false for other actions lets the
        // default handling run.
        mViewBinding.etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    addComment();
                    return true;
                }
                return false;
            }
        });
    }

    private void addComment() {
        // Empty input gets a toast and no request. Whitespace-only text is not empty and is sent.
        String content = mViewBinding.etComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入内容");
            return;
        }
        // The input is cleared only in the success callback, so a failed send keeps the typed
        // text.
        RetrofitUtl.getInstance().addComment(mCourseId, content, mComment.getId(), 0, new ResultListener<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShortToast(response.info);
                // This activity is itself a subscriber, so the event reaches its onEvent, which
                // reloads replies from page 1 and shows the new reply.
                if (EventBus.getDefault().hasSubscriberForEvent(MsgRefreshComment.class)) {
                    EventBus.getDefault().post(new MsgRefreshComment());
                }
                mViewBinding.etComment.setText("");
            }
        });
    }

    private void loadData() {
        RetrofitUtl.getInstance().getCommentList(mCourseId, mComment.getId(), mCurrentPage, new ResultListener<BaseResponse<CommentList>>(this) {
            @Override
            public void onSuccess(BaseResponse<CommentList> response) {
                // The adapter's loading state is ended first, then load-more is set. At current 3
                // of 3 pages it is disabled; at 2 of 3 it stays on.
                mAdapter.loadMoreComplete();
                PageBean page = response.data.getPage();
                if (page.getCurrent() >= page.getPages()) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                }
                // Page 1 replaces the list and later pages append. After a refresh mCurrentPage is
                // 1, so the old rows are dropped before the new ones are added.
                if (mCurrentPage == 1) {
                    mLstData.clear();
                }

                mLstData.addAll(response.data.getList());
                // The title counts rows loaded so far, while the counter shows the server's total.
                // With 45 replies and 20 on page 1, the title shows 20 and the counter 45.
                mViewBinding.layoutTitle.tvTitle.setText(mLstData.size() + "条评论");
                mViewBinding.tvCommentCount.setText("全部回复 " + page.getTotal());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Delivered on the main thread, so loadData and the view updates it leads to run there.
     * Resetting the page first makes the result replace the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgRefreshComment event) {
        mCurrentPage = 1;
        loadData();
    }

}
