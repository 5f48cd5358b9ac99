/*
 * Binds the item_withdraw_progress layout, whose root is a support-library ConstraintLayout.
 * inflate builds the tree from R.layout.item_withdraw_progress, and bind resolves five children,
 * iv_progress, line_1, line_2, tv_progress and tv_time, before calling the private constructor.
 * The first child that findViewById cannot find stops bind with a NullPointerException naming its
 * id, so a returned binding holds only non-null references.
 */
package com.zero.tingba.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ItemWithdrawProgressBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return the concrete type; the cast in bind throws
     * ClassCastException for any other root class.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivProgress;

    /**
     * line1 and line2 are plain Views matched only by id, so a view of any class under line_1 or
     * line_2 satisfies the lookup.
     */
    public final View line1;

    public final View line2;

    public final TextView tvProgress;

    public final TextView tvTime;

    private ItemWithdrawProgressBinding(ConstraintLayout rootView,
                                        ImageView ivProgress, View line1,
                                        View line2, TextView tvProgress,
                                        TextView tvTime) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
        this.line1 = line1;
        this.line2 = line2;
        this.tvProgress = tvProgress;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWithdrawProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params during inflation and, only when attachToParent is true, as
     * the target of addView, so it may be null only when not attaching.
     */
    public static ItemWithdrawProgressBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_withdraw_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWithdrawProgressBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_progress;
            ImageView ivProgress = rootView.findViewById(id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemWithdrawProgressBinding((ConstraintLayout) rootView, ivProgress, line1,
                    line2, tvProgress, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
