/*
 * Connects CourseSectionsActivity's view fields to views in its layout and sends clicks from nine
 * views to the activity's onViewClicked. The constructor looks up each id under the source view,
 * casts the view to the field's type and assigns it. A missing id or wrong type throws at once
 * with a message naming the field or method. The clickable views are also kept in this object's
 * own fields so unbind can detach their listeners. unbind clears every assigned activity field and
 * listener, and may run only once.
 */
package com.zero.tingba.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;
import com.zero.tingba.common.video.JzListVideoPlayer;
import com.zero.tingba.common.widget.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseSectionsActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    private CourseSectionsActivity target;
    /**
     * Views with click listeners are kept here because seven of them are never stored on the
     * activity, and unbind must reach all nine to remove their listeners.
     */
    private View tvCommentCountView;
    private View llCommentBarView;
    private View tvBackView;
    private View ivCommentView;
    private View tvShareView;
    private View llMoreStudyModeView;
    private View llRepeaterView;
    private View llReciteWordView;
    private View llDistinguishSentenceView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set,
     * or the required lookups throw.
     */
    public CourseSectionsActivity_ViewBinding(CourseSectionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id. target is final so the click listeners below can
     * capture it.
     */
    public CourseSectionsActivity_ViewBinding(final CourseSectionsActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, or only a listener.
        View view;
        // A plain lookup and cast; a missing or mistyped view throws IllegalStateException naming
        // the videoView field.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", JzListVideoPlayer.class);
        // The description names both the field and the method, so a lookup failure points to both
        // uses of this view.
        view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
        target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        tvCommentCountView = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the
        // main thread, has run, so rapid taps do not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onViewClicked with the clicked view, so the
                // activity must tell the views apart by id.
                target.onViewClicked(p0);
            }
        });
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", CircleImageView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.llSectionHint = Utils.findRequiredViewAsType(source, R.id.ll_section_hint, "field 'llSectionHint'", LinearLayout.class);
        target.tvUnlockSection = Utils.findRequiredViewAsType(source, R.id.tv_unlock_section, "field 'tvUnlockSection'", TextView.class);
        // Cast to ImageView, so the layout's view with this id must be an ImageView.
        target.tvUnlockClickPlay = Utils.findRequiredViewAsType(source, R.id.tv_unlock_click_play, "field 'tvUnlockClickPlay'", ImageView.class);
        target.rlUnlock = Utils.findRequiredViewAsType(source, R.id.rl_unlock, "field 'rlUnlock'", RelativeLayout.class);
        // No cast is done here, so stopStudy gets a plain View.
        target.stopStudy = Utils.findRequiredView(source, R.id.stop_study, "field 'stopStudy'");
        target.llChooseStudyModeBar = Utils.findRequiredViewAsType(source, R.id.ll_choose_study_mode_bar, "field 'llChooseStudyModeBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_comment_bar, "field 'llCommentBar' and method 'onViewClicked'");
        target.llCommentBar = Utils.castView(view, R.id.ll_comment_bar, "field 'llCommentBar'", LinearLayout.class);
        llCommentBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
        target.llChooseStudyMode = Utils.findRequiredViewAsType(source, R.id.ll_choose_study_mode, "field 'llChooseStudyMode'", LinearLayout.class);
        target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
        target.downloadBar = Utils.findRequiredViewAsType(source, R.id.download_bar, "field 'downloadBar'", ProgressBar.class);
        target.handleBar = Utils.findRequiredViewAsType(source, R.id.handle_bar, "field 'handleBar'", ProgressBar.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
        target.ivRepeater = Utils.findRequiredViewAsType(source, R.id.iv_repeater, "field 'ivRepeater'", ImageView.class);
        target.tvRepeater = Utils.findRequiredViewAsType(source, R.id.tv_repeater, "field 'tvRepeater'", TextView.class);
        target.ivReciteWord = Utils.findRequiredViewAsType(source, R.id.iv_recite_word, "field 'ivReciteWord'", ImageView.class);
        target.tvReciteWord = Utils.findRequiredViewAsType(source, R.id.tv_recite_word, "field 'tvReciteWord'", TextView.class);
        target.ivDistinguishSentence = Utils.findRequiredViewAsType(source, R.id.iv_distinguish_sentence, "field 'ivDistinguishSentence'", ImageView.class);
        target.tvDistinguishSentence = Utils.findRequiredViewAsType(source, R.id.tv_distinguish_sentence, "field 'tvDistinguishSentence'", TextView.class);
        target.tvGamblePrice = Utils.findRequiredViewAsType(source, R.id.tv_gamble_price, "field 'tvGamblePrice'", TextView.class);
        // The field name and the id differ: llOpenGambleSuccessDialog is bound to
        // ll_open_gamble_success.
        target.llOpenGambleSuccessDialog = Utils.findRequiredViewAsType(source, R.id.ll_open_gamble_success, "field 'llOpenGambleSuccessDialog'", LinearLayout.class);
        target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
        // From here on, views are looked up only to attach click listeners; no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
        ivCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more_study_mode, "method 'onViewClicked'");
        llMoreStudyModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_repeater, "method 'onViewClicked'");
        llRepeaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_recite_word, "method 'onViewClicked'");
        llReciteWordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_distinguish_sentence, "method 'onViewClicked'");
        llDistinguishSentenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourseSectionsActivity target = this.target;
        // target is cleared before anything else, so a second call throws here instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every activity field the constructor set, so the activity no longer holds the
        // layout's views after unbinding.
        target.videoView = null;
        target.tvCommentCount = null;
        target.tvProgress = null;
        target.recyclerView = null;
        target.llTitle = null;
        target.tvTitle = null;
        target.ivAuthor = null;
        target.tvAuthor = null;
        target.tvType = null;
        target.llSectionHint = null;
        target.tvUnlockSection = null;
        target.tvUnlockClickPlay = null;
        target.rlUnlock = null;
        target.stopStudy = null;
        target.llChooseStudyModeBar = null;
        target.llCommentBar = null;
        target.viewPager = null;
        target.indicator = null;
        target.rlIndicator = null;
        target.llChooseStudyMode = null;
        target.rlDownload = null;
        target.downloadBar = null;
        target.handleBar = null;
        target.txtMessage = null;
        target.ivRepeater = null;
        target.tvRepeater = null;
        target.ivReciteWord = null;
        target.tvReciteWord = null;
        target.ivDistinguishSentence = null;
        target.tvDistinguishSentence = null;
        target.tvGamblePrice = null;
        target.llOpenGambleSuccessDialog = null;
        target.rlGuide = null;

        // Each listener captures the activity, so removing it stops the view from keeping the
        // activity reachable; the view reference is then dropped too.
        tvCommentCountView.setOnClickListener(null);
        tvCommentCountView = null;
        llCommentBarView.setOnClickListener(null);
        llCommentBarView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        ivCommentView.setOnClickListener(null);
        ivCommentView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        llMoreStudyModeView.setOnClickListener(null);
        llMoreStudyModeView = null;
        llRepeaterView.setOnClickListener(null);
        llRepeaterView = null;
        llReciteWordView.setOnClickListener(null);
        llReciteWordView = null;
        llDistinguishSentenceView.setOnClickListener(null);
        llDistinguishSentenceView = null;
    }
}
