/*
 * Binds the pop_school_job layout to five TextView fields under a LinearLayout root. The object is
 * obtained through inflate, which delegates to bind, or through bind on an existing view. bind
 * fails with NullPointerException naming the first missing id, so a returned binding holds all
 * five views.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

public final class PopSchoolJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeputyMonitor;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvStudyMember;

  @NonNull
  public final TextView tvTeamLeader;

  /**
   * Private, so only bind constructs it, and only after all five lookups have returned non-null.
   */
  private PopSchoolJobBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeputyMonitor,
      @NonNull TextView tvMonitor, @NonNull TextView tvStudent, @NonNull TextView tvStudyMember,
      @NonNull TextView tvTeamLeader) {
    this.rootView = rootView;
    this.tvDeputyMonitor = tvDeputyMonitor;
    this.tvMonitor = tvMonitor;
    this.tvStudent = tvStudent;
    this.tvStudyMember = tvStudyMember;
    this.tvTeamLeader = tvTeamLeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSchoolJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSchoolJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; adding to it happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_school_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSchoolJobBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order fixes which id is reported: if both tv_monitor and tv_student are absent,
    // only tv_monitor is named, because it is tried first.
    missingId: {
      id = R.id.tv_deputy_monitor;
      TextView tvDeputyMonitor = rootView.findViewById(id);
      if (tvDeputyMonitor == null) {
        break missingId;
      }

      id = R.id.tv_monitor;
      TextView tvMonitor = rootView.findViewById(id);
      if (tvMonitor == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_study_member;
      TextView tvStudyMember = rootView.findViewById(id);
      if (tvStudyMember == null) {
        break missingId;
      }

      id = R.id.tv_team_leader;
      TextView tvTeamLeader = rootView.findViewById(id);
      if (tvTeamLeader == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another type throws ClassCastException even after
      // all five views are found.
      return new PopSchoolJobBinding((LinearLayout) rootView, tvDeputyMonitor, tvMonitor,
          tvStudent, tvStudyMember, tvTeamLeader);
    }
    // Reached only through a break, with id still holding the id that failed, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
