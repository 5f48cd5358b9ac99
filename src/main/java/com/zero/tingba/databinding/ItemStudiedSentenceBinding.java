/*
 * Binds the item_studied_sentence layout, whose binding exposes no child views: inflate builds the
 * tree from R.layout.item_studied_sentence, and bind only checks the root for null and casts it to
 * LinearLayout.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.zero.tingba.R;

public final class ItemStudiedSentenceBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemStudiedSentenceBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemStudiedSentenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStudiedSentenceBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, is returned; attaching is
        // then done by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_studied_sentence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStudiedSentenceBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemStudiedSentenceBinding((LinearLayout) rootView);
    }
}
