/*
 * Shows a bottom-anchored comment box with the keyboard open and posts its text to the server for
 * a course, optionally as a reply to a parent comment. Both constructors fill the fields before
 * init, which reads mPid and mParentName for the hint, and setLayout then sizes the window.
 * Sending, by button or by the keyboard's send action, goes through addComment. It checks the
 * text, hides the keyboard and calls RetrofitUtl; on success it clears the box, asks listeners to
 * refresh comments and closes the dialog.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.MsgRefreshComment;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;
import com.zero.tingba.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class InputCommentDialog extends AppCompatDialog {
    private Context mContext;
    private EditText etComment;

    /**
     * Upper limit on the length of the trimmed comment, in chars.
     */
    private int maxNumber = 100;
    private int mCourseId;
    /**
     * Stays null with the first constructor and is passed to the server call as it stands.
     */
    private Integer mPid;
    private String mParentName;
    private int mMode;

    public InputCommentDialog(Context context, int id, int mode) {
        super(context, R.style.InputCommentDialog);
        mContext = context;
        getWindow().setWindowAnimations(R.style.BottomShowAnimation);
        mCourseId = id;
        mMode = mode;
        init();
        setLayout();
    }

    /**
     * Reply form: the hint names the parent only when pid is non-null and parentName is not empty.
     */
    public InputCommentDialog(Context context, int id,Integer pid,String parentName,int mode) {
        super(context, R.style.InputCommentDialog);
        mContext = context;
        getWindow().setWindowAnimations(R.style.BottomShowAnimation);
        mCourseId = id;
        mPid = pid;
        mParentName = parentName;
        mMode = mode;
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_input_comment);
        //打开dialog的时候弹出键盘
        etComment = (EditText) findViewById(R.id.et_comment);
        etComment.requestFocus();
        if(mPid != null && !TextUtils.isEmpty(mParentName)){
            etComment.setHint("回复 "+mParentName);
        }

        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addComment();
            }
        });

        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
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
        // Length is checked after trim, so 100 characters plus surrounding spaces pass, while 101
        // non-blank characters are rejected with a toast.
        String content = etComment.getText().toString().trim();
        if (content.length() > maxNumber) {
            ToastUtil.showShortToast("超过最大字数限制" + maxNumber);
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is shown and then hidden against the field's window token before the
            // request is sent.
            imm.showSoftInput(etComment, InputMethodManager.SHOW_FORCED);
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
            // Only onSuccess is overridden here, so the text is cleared and the dialog closed only
            // after a successful response.
            RetrofitUtl.getInstance().addComment(mCourseId,content,mPid,mMode,new ResultListener<BaseResponse>(mContext) {
                @Override
                public void onSuccess(BaseResponse response) {
                    ToastUtil.showShortToast(response.info);
                    etComment.setText("");
                    // The refresh event is posted only when some subscriber is registered for
                    // MsgRefreshComment.
                    if (EventBus.getDefault().hasSubscriberForEvent(MsgRefreshComment.class)) {
                        EventBus.getDefault().post(new MsgRefreshComment());
                    }
                    dismiss();
                }

            });
        } else {
            ToastUtil.showShortToast("请输入内容");
        }
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(true);
        // SOFT_INPUT_STATE_VISIBLE, together with requestFocus in init, makes the keyboard appear
        // when the dialog opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
