/*
 * Connects ReciteWordActivity's four view fields to their layout views after the base binding has
 * filled in the inherited fields, and clears them again on unbind.
 */
package com.zero.tingba.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zero.tingba.R;
import com.zero.tingba.common.widget.CanChangePositionLayout;
import com.zero.tingba.common.widget.GuessPictureImageView;

public class ReciteWordActivity_ViewBinding extends BaseStudyActivity_ViewBinding
{
    private ReciteWordActivity target;

    @UiThread
    public ReciteWordActivity_ViewBinding(ReciteWordActivity target)
    {
        // When no source view is given, all lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReciteWordActivity_ViewBinding(ReciteWordActivity target, View source)
    {
        // The base class binds its own fields first, so the inherited views are ready before these
        // four are set.
        super(target, source);

        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing or the view
        // has a different type.
        target.ivRightPic = Utils.findRequiredViewAsType(source, R.id.iv_right_pic, "field 'ivRightPic'", GuessPictureImageView.class);
        target.tvPicAnswerTransEng = Utils.findRequiredViewAsType(source, R.id.tv_pic_answer_trans_eng, "field 'tvPicAnswerTransEng'", TextView.class);
        target.tvPicAnswerTransChs = Utils.findRequiredViewAsType(source, R.id.tv_pic_answer_trans_chs, "field 'tvPicAnswerTransChs'", TextView.class);
        target.chplRightPic = Utils.findRequiredViewAsType(source, R.id.chpl_right_pic, "field 'chplRightPic'", CanChangePositionLayout.class);
    }

    @Override
    public void unbind()
    {
        ReciteWordActivity target = this.target;
        // A second call to unbind throws here instead of silently clearing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivRightPic = null;
        target.tvPicAnswerTransEng = null;
        target.tvPicAnswerTransChs = null;
        target.chplRightPic = null;

        // The subclass fields are cleared before the base ones, in the reverse order of binding.
        super.unbind();
    }
}
