/*
 * Binds the dialog_ask_for_help layout. inflate creates the view tree, and bind collects seven
 * required views from under its LinearLayout root into one holder of final fields. Lookup stops at
 * the first absent id and throws a NullPointerException carrying that id's resource name, so a
 * holder exists only when all seven views were found. The holder keeps references only and sets no
 * text or visibility on the views.
 */
package com.zero.tingba.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zero.tingba.R;

public final class DialogAskForHelpBinding implements ViewBinding {
  /**
   * Private root, returned typed as LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * Looked up by R.id.progressBar, the one id in this layout written in camel case rather than
   * with underscores.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAskForHelp;

  @NonNull
  public final TextView tvCardAddCount;

  @NonNull
  public final TextView tvCardTotalCount;

  @NonNull
  public final TextView tvCoinAddCount;

  @NonNull
  public final TextView tvCoinTotalCount;

  /**
   * Private, so bind is the only caller, and it calls this only once every argument is non-null.
   */
  private DialogAskForHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSuccess, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAskForHelp, @NonNull TextView tvCardAddCount,
      @NonNull TextView tvCardTotalCount, @NonNull TextView tvCoinAddCount,
      @NonNull TextView tvCoinTotalCount) {
    this.rootView = rootView;
    this.llSuccess = llSuccess;
    this.progressBar = progressBar;
    this.tvAskForHelp = tvAskForHelp;
    this.tvCardAddCount = tvCardAddCount;
    this.tvCardTotalCount = tvCardTotalCount;
    this.tvCoinAddCount = tvCoinAddCount;
    this.tvCoinTotalCount = tvCoinTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskForHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskForHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.dialog_ask_for_help, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet this call throws a NullPointerException if attachToParent is true
      // and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskForHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in order from ll_success to tv_coin_total_count; the first null breaks out
    // with id left at that lookup.
    missingId: {
      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ask_for_help;
      TextView tvAskForHelp = rootView.findViewById(id);
      if (tvAskForHelp == null) {
        break missingId;
      }

      id = R.id.tv_card_add_count;
      TextView tvCardAddCount = rootView.findViewById(id);
      if (tvCardAddCount == null) {
        break missingId;
      }

      id = R.id.tv_card_total_count;
      TextView tvCardTotalCount = rootView.findViewById(id);
      if (tvCardTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_coin_add_count;
      TextView tvCoinAddCount = rootView.findViewById(id);
      if (tvCoinAddCount == null) {
        break missingId;
      }

      id = R.id.tv_coin_total_count;
      TextView tvCoinTotalCount = rootView.findViewById(id);
      if (tvCoinTotalCount == null) {
        break missingId;
      }

      return new DialogAskForHelpBinding((LinearLayout) rootView, llSuccess, progressBar,
          tvAskForHelp, tvCardAddCount, tvCardTotalCount, tvCoinAddCount, tvCoinTotalCount);
    }
    // For a missing tv_card_add_count this yields com.zero.tingba:id/tv_card_add_count, so the
    // message reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
