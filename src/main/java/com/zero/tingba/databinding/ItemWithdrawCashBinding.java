/*
 * Binds the item_withdraw_cash layout. inflate builds it from R.layout.item_withdraw_cash, and
 * bind resolves tv_hint, tv_money and tv_quick_withdraw by id, throwing a NullPointerException
 * named after the first one not found. Unlike the other fields, llRoot is not looked up at all.
 */
package com.zero.tingba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zero.tingba.R;

public final class ItemWithdrawCashBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, so changes made through llRoot act on the whole item root.
     */
    public final RelativeLayout llRoot;

    public final TextView tvHint;

    public final TextView tvMoney;

    public final TextView tvQuickWithdraw;

    private ItemWithdrawCashBinding(RelativeLayout rootView,
                                    RelativeLayout llRoot, TextView tvHint,
                                    TextView tvMoney, TextView tvQuickWithdraw) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvHint = tvHint;
        this.tvMoney = tvMoney;
        this.tvQuickWithdraw = tvQuickWithdraw;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemWithdrawCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWithdrawCashBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_withdraw_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWithdrawCashBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The root layout itself serves as llRoot.
            RelativeLayout llRoot = (RelativeLayout) rootView;

            // The cast above runs before any lookup, so a root that is not a RelativeLayout fails
            // with ClassCastException before the missing-view check is reached.
            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_quick_withdraw;
            TextView tvQuickWithdraw = rootView.findViewById(id);
            if (tvQuickWithdraw == null) {
                break missingId;
            }

            return new ItemWithdrawCashBinding((RelativeLayout) rootView, llRoot, tvHint, tvMoney,
                    tvQuickWithdraw);
        }
        // Only reachable through a break, when id holds the last id assigned, which is that of the
        // view not found; for example, tv_money if tv_hint was found and tv_money was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
