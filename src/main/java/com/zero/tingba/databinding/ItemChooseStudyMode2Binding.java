/*
 * Holds typed references to the views of the item_choose_study_mode2 layout, so callers reach them
 * without repeated lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks
 * up each of the twenty-one child views by id and passes them to the private constructor. A
 * binding therefore exists only once every lookup has succeeded, its view fields are set once and
 * are never null, and getRoot returns the LinearLayout that all of them sit under.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zero.tingba.R;

/**
 * Instances come only from bind, through the private constructor, so each binding mirrors exactly
 * one inflated tree.
 */
public final class ItemChooseStudyMode2Binding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChsToEng;

  @NonNull
  public final ImageView ivDictation;

  @NonNull
  public final ImageView ivEngToChs;

  @NonNull
  public final ImageView ivGamble;

  @NonNull
  public final ImageView ivGamble2Lock;

  @NonNull
  public final ImageView ivListenPerson;

  @NonNull
  public final ImageView ivListenPersonLock;

  @NonNull
  public final ImageView ivListenPersonType;

  @NonNull
  public final ImageView ivSpellSentence;

  /**
   * The ll fields are LinearLayout containers found by id inside the root, and the iv and tv
   * fields are the ImageView and TextView children found the same way.
   */
  @NonNull
  public final LinearLayout llChsToEng;

  @NonNull
  public final LinearLayout llDictation;

  @NonNull
  public final LinearLayout llEngToChs;

  @NonNull
  public final LinearLayout llGambleStudy2;

  @NonNull
  public final LinearLayout llListenPerson;

  @NonNull
  public final LinearLayout llSpellSentence;

  @NonNull
  public final LinearLayout llTreasure;

  @NonNull
  public final LinearLayout llTreasure2;

  @NonNull
  public final TextView tvChsToEng;

  @NonNull
  public final TextView tvDictation;

  @NonNull
  public final TextView tvEngToChs;

  @NonNull
  public final TextView tvSpellSentence;

  /**
   * Only stores views that bind has already resolved and null-checked; it does no lookups or
   * checks of its own.
   */
  private ItemChooseStudyMode2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivChsToEng,
      @NonNull ImageView ivDictation, @NonNull ImageView ivEngToChs, @NonNull ImageView ivGamble,
      @NonNull ImageView ivGamble2Lock, @NonNull ImageView ivListenPerson,
      @NonNull ImageView ivListenPersonLock, @NonNull ImageView ivListenPersonType,
      @NonNull ImageView ivSpellSentence, @NonNull LinearLayout llChsToEng,
      @NonNull LinearLayout llDictation, @NonNull LinearLayout llEngToChs,
      @NonNull LinearLayout llGambleStudy2, @NonNull LinearLayout llListenPerson,
      @NonNull LinearLayout llSpellSentence, @NonNull LinearLayout llTreasure,
      @NonNull LinearLayout llTreasure2, @NonNull TextView tvChsToEng, @NonNull TextView tvDictation,
      @NonNull TextView tvEngToChs, @NonNull TextView tvSpellSentence) {
    this.rootView = rootView;
    this.ivChsToEng = ivChsToEng;
    this.ivDictation = ivDictation;
    this.ivEngToChs = ivEngToChs;
    this.ivGamble = ivGamble;
    this.ivGamble2Lock = ivGamble2Lock;
    this.ivListenPerson = ivListenPerson;
    this.ivListenPersonLock = ivListenPersonLock;
    this.ivListenPersonType = ivListenPersonType;
    this.ivSpellSentence = ivSpellSentence;
    this.llChsToEng = llChsToEng;
    this.llDictation = llDictation;
    this.llEngToChs = llEngToChs;
    this.llGambleStudy2 = llGambleStudy2;
    this.llListenPerson = llListenPerson;
    this.llSpellSentence = llSpellSentence;
    this.llTreasure = llTreasure;
    this.llTreasure2 = llTreasure2;
    this.tvChsToEng = tvChsToEng;
    this.tvDictation = tvDictation;
    this.tvEngToChs = tvEngToChs;
    this.tvSpellSentence = tvSpellSentence;
  }

  /**
   * Returns the same view that bind received, so callers can add it to a parent or set it as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so the root gets no layout params generated from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemChooseStudyMode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemChooseStudyMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent. parent is still passed so that the root's layout params are
    // generated from it.
    View root = inflater.inflate(R.layout.item_choose_study_mode2, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout's root, which bind must cast
    // to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws here if the layout lacks any required id, after root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate. rootView must be a LinearLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemChooseStudyMode2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the view that was
    // missing. Lookups run in the listed order, so only the first missing view is reported. For
    // example, if both iv_dictation and tv_spell_sentence were absent, the message names
    // iv_dictation.
    missingId: {
      id = R.id.iv_chs_to_eng;
      // findViewById matches rootView itself or any descendant, so a child nested at any depth is
      // found.
      ImageView ivChsToEng = rootView.findViewById(id);
      if (ivChsToEng == null) {
        break missingId;
      }

      id = R.id.iv_dictation;
      ImageView ivDictation = rootView.findViewById(id);
      if (ivDictation == null) {
        break missingId;
      }

      id = R.id.iv_eng_to_chs;
      ImageView ivEngToChs = rootView.findViewById(id);
      if (ivEngToChs == null) {
        break missingId;
      }

      id = R.id.iv_gamble;
      ImageView ivGamble = rootView.findViewById(id);
      if (ivGamble == null) {
        break missingId;
      }

      id = R.id.iv_gamble_2_lock;
      ImageView ivGamble2Lock = rootView.findViewById(id);
      if (ivGamble2Lock == null) {
        break missingId;
      }

      id = R.id.iv_listen_person;
      ImageView ivListenPerson = rootView.findViewById(id);
      if (ivListenPerson == null) {
        break missingId;
      }

      id = R.id.iv_listen_person_lock;
      ImageView ivListenPersonLock = rootView.findViewById(id);
      if (ivListenPersonLock == null) {
        break missingId;
      }

      id = R.id.iv_listen_person_type;
      ImageView ivListenPersonType = rootView.findViewById(id);
      if (ivListenPersonType == null) {
        break missingId;
      }

      id = R.id.iv_spell_sentence;
      ImageView ivSpellSentence = rootView.findViewById(id);
      if (ivSpellSentence == null) {
        break missingId;
      }

      id = R.id.ll_chs_to_eng;
      LinearLayout llChsToEng = rootView.findViewById(id);
      if (llChsToEng == null) {
        break missingId;
      }

      id = R.id.ll_dictation;
      LinearLayout llDictation = rootView.findViewById(id);
      if (llDictation == null) {
        break missingId;
      }

      id = R.id.ll_eng_to_chs;
      LinearLayout llEngToChs = rootView.findViewById(id);
      if (llEngToChs == null) {
        break missingId;
      }

      id = R.id.ll_gamble_study_2;
      LinearLayout llGambleStudy2 = rootView.findViewById(id);
      if (llGambleStudy2 == null) {
        break missingId;
      }

      id = R.id.ll_listen_person;
      LinearLayout llListenPerson = rootView.findViewById(id);
      if (llListenPerson == null) {
        break missingId;
      }

      id = R.id.ll_spell_sentence;
      LinearLayout llSpellSentence = rootView.findViewById(id);
      if (llSpellSentence == null) {
        break missingId;
      }

      id = R.id.ll_treasure;
      LinearLayout llTreasure = rootView.findViewById(id);
      if (llTreasure == null) {
        break missingId;
      }

      id = R.id.ll_treasure2;
      LinearLayout llTreasure2 = rootView.findViewById(id);
      if (llTreasure2 == null) {
        break missingId;
      }

      id = R.id.tv_chs_to_eng;
      TextView tvChsToEng = rootView.findViewById(id);
      if (tvChsToEng == null) {
        break missingId;
      }

      id = R.id.tv_dictation;
      TextView tvDictation = rootView.findViewById(id);
      if (tvDictation == null) {
        break missingId;
      }

      id = R.id.tv_eng_to_chs;
      TextView tvEngToChs = rootView.findViewById(id);
      if (tvEngToChs == null) {
        break missingId;
      }

      id = R.id.tv_spell_sentence;
      TextView tvSpellSentence = rootView.findViewById(id);
      if (tvSpellSentence == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new ItemChooseStudyMode2Binding((LinearLayout) rootView, ivChsToEng, ivDictation,
          ivEngToChs, ivGamble, ivGamble2Lock, ivListenPerson, ivListenPersonLock,
          ivListenPersonType, ivSpellSentence, llChsToEng, llDictation, llEngToChs, llGambleStudy2,
          llListenPerson, llSpellSentence, llTreasure, llTreasure2, tvChsToEng, tvDictation,
          tvEngToChs, tvSpellSentence);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets the exception carrying the missing view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
