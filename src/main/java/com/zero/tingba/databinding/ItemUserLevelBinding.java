/*
 * Binds the item_user_level layout. inflate builds the tree from R.layout.item_user_level, and
 * bind resolves five children, iv_circle, red_line, tv_exp, tv_level and tv_level_name, in that
 * order before constructing the binding. A missing child ends bind with a NullPointerException
 * naming the first missing id, so no partly filled binding is returned.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ItemUserLevelBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivCircle;

    /**
     * Held as a plain View, so a view of any class with id red_line satisfies the lookup.
     */
    public final View redLine;

    public final TextView tvExp;

    public final TextView tvLevel;

    public final TextView tvLevelName;

    private ItemUserLevelBinding(RelativeLayout rootView, ImageView ivCircle,
                                 View redLine, TextView tvExp,
                                 TextView tvLevel, TextView tvLevelName) {
        this.rootView = rootView;
        this.ivCircle = ivCircle;
        this.redLine = redLine;
        this.tvExp = tvExp;
        this.tvLevel = tvLevel;
        this.tvLevelName = tvLevelName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemUserLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserLevelBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Returns the RelativeLayout root rather than the parent because attachToParent is false
        // here; addView on the next lines attaches it when asked and requires parent non-null.
        View root = inflater.inflate(R.layout.item_user_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported when several are missing: with tv_exp and
     * tv_level both absent, id is R.id.tv_exp when the break happens, and the later lookups never
     * run.
     */
    public static ItemUserLevelBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_circle;
            ImageView ivCircle = rootView.findViewById(id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.red_line;
            View redLine = rootView.findViewById(id);
            if (redLine == null) {
                break missingId;
            }

            id = R.id.tv_exp;
            TextView tvExp = rootView.findViewById(id);
            if (tvExp == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_level_name;
            TextView tvLevelName = rootView.findViewById(id);
            if (tvLevelName == null) {
                break missingId;
            }

            return new ItemUserLevelBinding((RelativeLayout) rootView, ivCircle, redLine, tvExp,
                    tvLevel, tvLevelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
