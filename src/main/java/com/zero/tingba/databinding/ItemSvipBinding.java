/*
 * Binds the item_svip layout to typed fields. inflate builds the tree from R.layout.item_svip and
 * passes its root to bind. bind resolves seven child views by id, from divider through tv_price,
 * and hands them to the private constructor. Any id that findViewById cannot resolve stops bind
 * with a NullPointerException naming that id, so a returned binding has every public field
 * non-null. The root is cast to RelativeLayout.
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

public final class ItemSvipBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final View divider;

    public final LinearLayout llRoot;

    public final TextView tvDiscountPrice;

    public final TextView tvGrade;

    public final TextView tvName;

    /**
     * Typed as DiscountPriceTextView, so the view found under tv_original_price must be that class
     * or a subclass, or the assignment in bind fails with ClassCastException.
     */
    public final DiscountPriceTextView tvOriginalPrice;

    public final PriceTextView tvPrice;

    private ItemSvipBinding(RelativeLayout rootView, View divider,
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

    public static ItemSvipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSvipBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the inflater can derive the root's layout params; attachment, if
        // requested, is done afterwards by addView and needs parent non-null.
        View root = inflater.inflate(R.layout.item_svip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so a break from missingId leaves it holding the first missing
     * view's id; with divider present but ll_root absent, the throw names ll_root.
     */
    public static ItemSvipBinding bind(View rootView) {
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

            // Runs only after all seven lookups succeed.
            return new ItemSvipBinding((RelativeLayout) rootView, divider, llRoot, tvDiscountPrice,
                    tvGrade, tvName, tvOriginalPrice, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
