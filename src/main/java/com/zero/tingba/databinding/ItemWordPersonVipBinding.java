/*
 * Binds the item_word_person_vip layout, looking up the same seven ids as the item_svip binding
 * (divider, ll_root, tv_discount_price, tv_grade, tv_name, tv_original_price, tv_price) but in its
 * own layout resource. inflate builds the tree and hands the root to bind. bind returns a binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException whose message
 * carries the first missing id's resource name. The root is cast to RelativeLayout.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.view.DiscountPriceTextView;
import com.zero.tingba.common.view.PriceTextView;

public final class ItemWordPersonVipBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final View divider;

    public final LinearLayout llRoot;

    public final TextView tvDiscountPrice;

    public final TextView tvGrade;

    public final TextView tvName;

    public final DiscountPriceTextView tvOriginalPrice;

    public final PriceTextView tvPrice;

    /**
     * Private, so every instance comes from bind with all seven children already checked against
     * null.
     */
    private ItemWordPersonVipBinding(RelativeLayout rootView, View divider,
                                     LinearLayout llRoot, TextView tvDiscountPrice,
                                     TextView tvGrade, TextView tvName,
                                     DiscountPriceTextView tvOriginalPrice,
                                     PriceTextView tvPrice) {
        this.rootView = rootView;
        this.divider = divider;
        this.llRoot = llRoot;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemWordPersonVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the root to parent by hand, so the return value is always
     * the layout root; parent must be non-null when attachToParent is true.
     */
    public static ItemWordPersonVipBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_word_person_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id records each id just before its lookup, so after a break it names the first missing view;
     * if tv_grade is absent, divider, ll_root and tv_discount_price are found and the message
     * names tv_grade.
     */
    public static ItemWordPersonVipBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_discount_price;
            TextView tvDiscountPrice = rootView.findViewById(id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = rootView.findViewById(id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            DiscountPriceTextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            PriceTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemWordPersonVipBinding((RelativeLayout) rootView, divider, llRoot,
                    tvDiscountPrice, tvGrade, tvName, tvOriginalPrice, tvPrice);
        }
        // getResourceName converts the int id into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
