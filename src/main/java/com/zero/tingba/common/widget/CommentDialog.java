/*
 * Bottom-sheet dialog listing a course's comments page by page, with a bar that opens
 * InputCommentDialog. The constructor builds everything: the list and adapter, the sheet
 * behaviour, the first page request and the EventBus registration. A MsgRefreshComment event
 * either reloads from page 1 or, when the dialog was opened through directShowInputDialog, closes
 * it.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zero.tingba.R;
import com.zero.tingba.adapter.CommentDialogAdapter;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.Comment;
import com.zero.tingba.common.model.CommentList;
import com.zero.tingba.common.model.MsgRefreshComment;
import com.zero.tingba.common.model.PageBean;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.databinding.DialogCommentBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentDialog extends BottomSheetDialog implements View.OnClickListener {
    private DialogCommentBinding mViewBinding;
    private List<Comment> mLstData;
    /**
     * 1-based page of the latest request; load-more increments it before loadData, and a refresh
     * event resets it to 1.
     */
    private int mCurrentPage = 1;
    private CommentDialogAdapter mAdapter;
    private int mCourseId;
    /**
     * Last offset reported by onSlide, read when the sheet starts settling to decide whether to
     * close.
     */
    private float mSlideOffset;
    // 该 Dialog 是由于别的界面中直接展开输入窗口的，所以关闭或者评论成功之后需要都关闭该界面
    private boolean mDirectComment = false;

    public CommentDialog(@NonNull Context context, int courseId) {
        super(context, R.style.CommentDialog);
        mCourseId = courseId;
        // Runs in the constructor, so the views exist before show and the first page is requested
        // at creation.
        init();
    }

    public static CommentDialog newInstance(Context context, int courseId) {
        return new CommentDialog(context, courseId);
    }

    private void init() {
        mViewBinding = DialogCommentBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLstData = new ArrayList<>();
        mAdapter = new CommentDialogAdapter(mLstData);
        mAdapter.setCourseId(mCourseId);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mCurrentPage++;
                loadData();
            }
        }, mViewBinding.recyclerView);
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mViewBinding.recyclerView.setHasFixedSize(true);

        mViewBinding.ivClose.setOnClickListener(this);
        mViewBinding.llCommentBar.setOnClickListener(this);

        setCanceledOnTouchOutside(true);

        // The behaviour comes from the root's parent, the sheet container that setContentView
        // wraps the layout in, so this step must follow setContentView.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) mViewBinding.getRoot().getParent()));
        // A peek height equal to the screen height makes the collapsed state open the sheet as
        // high as it can go.
        behavior.setPeekHeight(getContext().getResources().getDisplayMetrics().heightPixels);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hiding is undone by returning to collapsed; closing goes through the
                    // settling check instead.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // Negative offsets mean the sheet is below its collapsed position; once it has
                    // been dragged past -0.28, the dialog closes as the sheet starts to settle.
                    if (mSlideOffset <= -0.28) {
                        // 下拉
                        CommentDialog.this.dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                mSlideOffset = slideOffset;
            }
        });

        loadData();

        // The guard avoids registering twice, which EventBus rejects; onStart repeats the check,
        // so a dialog shown again after onStop is registered once more.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 显示该 Dialog 并直接弹出评论输入框
     */
    public void directShowInputDialog(){
        mDirectComment = true;
        show();
        // Posted on ivClose so the input dialog opens 500 ms later, once this sheet is showing.
        mViewBinding.ivClose.postDelayed(() -> showInputDialog(), 500);
    }

    private void loadData() {
        RetrofitUtl.getInstance().getCommentList(mCourseId, null, mCurrentPage, new ResultListener<BaseResponse<CommentList>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<CommentList> response) {
                mAdapter.loadMoreComplete();
                PageBean pageBean = response.data.getPage();
                // Load-more is switched off on the last page: current 3 of 3 pages disables it,
                // while 2 of 3 keeps it on.
                if (pageBean.getCurrent() >= pageBean.getPages()) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                }
                // Page 1 replaces the list, as after a refresh; later pages are appended.
                if (mCurrentPage == 1) {
                    mLstData.clear();
                }
                mLstData.addAll(response.data.getList());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_comment_bar:
                showInputDialog();
                break;
        }
    }

    private void showInputDialog() {
        InputCommentDialog commentDialog = new InputCommentDialog(getContext(), mCourseId,0);
        commentDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistered on stop, so refresh events are not delivered while the dialog is not shown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MsgRefreshComment msgRefreshComment) {
        // A refresh after a direct comment closes the dialog; otherwise the list restarts from
        // page 1 and replaces the comments shown.
        if (mDirectComment)
        {
            CommentDialog.this.dismiss();
        }else {
            mCurrentPage = 1;
            loadData();
        }
    }
}
