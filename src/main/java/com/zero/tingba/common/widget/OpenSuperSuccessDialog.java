/*
 * Dismissible dialog whose single text view is filled asynchronously with the plan's month count
 * and price, taken from the same price request that OpenSuperDialog uses.
 */
package com.zero.tingba.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zero.tingba.R;
import com.zero.tingba.common.model.BaseResponse;
import com.zero.tingba.common.model.SuperPrice;
import com.zero.tingba.common.retrofit.ResultListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;

public class OpenSuperSuccessDialog extends AppCompatDialog {

    private TextView tvSupper;

    public OpenSuperSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_open_super_success, null);
        tvSupper = rootView.findViewById(R.id.tv_super);
        setContentView(rootView);
        // Unlike OpenSuperDialog, back press and outside taps close this dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        getPrice();
    }

    private void getPrice() {
        RetrofitUtl.getInstance().getSuperPrice(new ResultListener<BaseResponse<SuperPrice>>(getContext()) {
            @Override
            public void onSuccess(BaseResponse<SuperPrice> response) {
                // Joins the month count, the fixed text 个月¥ and the price. For example, month 12
                // and price 98 give "12个月¥98"; until the response arrives the view shows its
                // layout text.
                tvSupper.setText(response.data.getMonth() + "个月¥" + response.data.getPrice());
            }
        });
    }
}
