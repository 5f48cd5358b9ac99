/*
 * Fills 25 view fields of a BaseStudyActivity instance by looking each id up in a root view, and
 * sets all of them back to null on unbind. Values are written straight into the target's fields,
 * so those fields must stay non-private with the declared types. Every layout bound through this
 * class must therefore contain all 25 ids with views of matching classes. After unbind, any code
 * in the activity that still touches these fields gets null.
 */
package com.zero.tingba.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zero.tingba.R;

// Generated code from Butter Knife. Do not modify!
public class BaseStudyActivity_ViewBinding implements Unbinder {
  private BaseStudyActivity target;

  @UiThread
  public BaseStudyActivity_ViewBinding(BaseStudyActivity target) {
    // Searches the full decor view, so this only works after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseStudyActivity_ViewBinding(BaseStudyActivity target, View source) {
    // Kept so unbind can reach the same instance and clear its fields.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view cannot be cast to the given
    // class; the quoted field name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tv_card_count, "field 'tvCardCount'", TextView.class);
    target.tvReduceCard = Utils.findRequiredViewAsType(source, R.id.tv_reduce_card, "field 'tvReduceCard'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    // pb_total_score must be a ProgressBar (or a subclass), or binding fails here.
    target.pbTotalScore = Utils.findRequiredViewAsType(source, R.id.pb_total_score, "field 'pbTotalScore'", ProgressBar.class);
    // The cast is to LinearLayout, so the element with id rl_video_player has to be a LinearLayout
    // in each layout, whatever its name suggests.
    target.rlVideoPlayer = Utils.findRequiredViewAsType(source, R.id.rl_video_player, "field 'rlVideoPlayer'", LinearLayout.class);
    // The field names start with txt while the ids start with tv, so a search by one name will not
    // find the other.
    target.txtAnswerTransEng = Utils.findRequiredViewAsType(source, R.id.tv_answer_trans_eng, "field 'txtAnswerTransEng'", TextView.class);
    target.txtAnswerTransChs = Utils.findRequiredViewAsType(source, R.id.tv_answer_trans_chs, "field 'txtAnswerTransChs'", TextView.class);
    // rl_answer must be a RelativeLayout, unlike the LinearLayout rows around it.
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    target.imgRightAnswer = Utils.findRequiredViewAsType(source, R.id.iv_right_answer, "field 'imgRightAnswer'", ImageView.class);
    // Each of the four option rows (eng accent, chs accent, question count, practice) is bound as
    // a LinearLayout container plus its TextView label and ImageView icon, so all three ids must
    // exist for each row.
    target.llEngAccent = Utils.findRequiredViewAsType(source, R.id.ll_eng_accent, "field 'llEngAccent'", LinearLayout.class);
    target.tvEngAccent = Utils.findRequiredViewAsType(source, R.id.tv_eng_accent, "field 'tvEngAccent'", TextView.class);
    target.ivEngAccent = Utils.findRequiredViewAsType(source, R.id.iv_eng_accent, "field 'ivEngAccent'", ImageView.class);
    target.llChsAccent = Utils.findRequiredViewAsType(source, R.id.ll_chs_accent, "field 'llChsAccent'", LinearLayout.class);
    target.tvChsAccent = Utils.findRequiredViewAsType(source, R.id.tv_chs_accent, "field 'tvChsAccent'", TextView.class);
    target.ivChsAccent = Utils.findRequiredViewAsType(source, R.id.iv_chs_accent, "field 'ivChsAccent'", ImageView.class);
    target.llQuestionCount = Utils.findRequiredViewAsType(source, R.id.ll_question_count, "field 'llQuestionCount'", LinearLayout.class);
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
    target.ivQuestionCount = Utils.findRequiredViewAsType(source, R.id.iv_question_count, "field 'ivQuestionCount'", ImageView.class);
    target.llPractice = Utils.findRequiredViewAsType(source, R.id.ll_practice, "field 'llPractice'", LinearLayout.class);
    target.tvPractice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    target.ivPractice = Utils.findRequiredViewAsType(source, R.id.iv_practice, "field 'ivPractice'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // Last lookup; if any earlier id were missing the constructor would already have thrown,
    // leaving some fields set and others not.
    target.ivGraph = Utils.findRequiredViewAsType(source, R.id.iv_graph, "field 'ivGraph'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw instead of clearing
    // twice.
    this.target = null;

    // Dropping every view reference lets the activity's views be garbage collected once it is
    // destroyed.
    target.ivBack = null;
    target.ivUser = null;
    target.tvCardCount = null;
    target.tvReduceCard = null;
    target.tvTotalScore = null;
    target.pbTotalScore = null;
    target.rlVideoPlayer = null;
    target.txtAnswerTransEng = null;
    target.txtAnswerTransChs = null;
    target.rlAnswer = null;
    target.imgRightAnswer = null;
    target.llEngAccent = null;
    target.tvEngAccent = null;
    target.ivEngAccent = null;
    target.llChsAccent = null;
    target.tvChsAccent = null;
    target.ivChsAccent = null;
    target.llQuestionCount = null;
    target.tvQuestionCount = null;
    target.ivQuestionCount = null;
    target.llPractice = null;
    target.tvPractice = null;
    target.ivPractice = null;
    target.tvScore = null;
    target.ivGraph = null;
  }
}
