/*
 * Connects ProjectBuildTogetherActivity to its layout. The constructor finds the video player and
 * list views, stores them in the activity's fields, and attaches click listeners to three views
 * that forward to onViewClicked. unbind undoes all of this: it clears the fields and listeners,
 * and a second call throws.
 */
package com.zero.tingba.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zero.tingba.R;
import com.zero.tingba.common.video.CommonJzVideoPlayer;

public class ProjectBuildTogetherActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  private ProjectBuildTogetherActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0801c1;

  private View view7f080394;

  private View view7f080468;

  @UiThread
  public ProjectBuildTogetherActivity_ViewBinding(ProjectBuildTogetherActivity target) {
    // The activity constructor binds against the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBuildTogetherActivity_ViewBinding(final ProjectBuildTogetherActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", CommonJzVideoPlayer.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0801c1 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one tap triggers onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_trophy, "method 'onViewClicked'");
    view7f080394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support, "method 'onViewClicked'");
    view7f080468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBuildTogetherActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    view7f0801c1.setOnClickListener(null);
    view7f0801c1 = null;
    view7f080394.setOnClickListener(null);
    view7f080394 = null;
    view7f080468.setOnClickListener(null);
    view7f080468 = null;
  }
}
