/*
 * Shows each fund rule as its name, its price after a yuan sign and its rule text, with no click
 * handling.
 */
package com.zero.tingba.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zero.tingba.R;
import com.zero.tingba.common.model.FundRules;

import java.util.List;

public class ProjectBuildTogetherAdapter extends BaseQuickAdapter<FundRules.ListBean, BaseViewHolder> {

    public ProjectBuildTogetherAdapter(List<FundRules.ListBean> data) {
        super(R.layout.item_project_build_together, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FundRules.ListBean item) {
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_price,"¥" + item.getPrice())
                .setText(R.id.tv_rule,item.getRule());
    }
}
