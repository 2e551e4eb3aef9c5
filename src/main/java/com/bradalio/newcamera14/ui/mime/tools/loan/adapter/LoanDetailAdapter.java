/*
 * Renders each period of a loan_debx year: the list value is that period's interest, monthly is
 * the fixed payment, and the principal is their difference.
 */
package com.bradalio.newcamera14.ui.mime.tools.loan.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import yqx.crame.shgy.R;

public class LoanDetailAdapter extends BaseRecylerAdapter<Double> {
    private DecimalFormat df = new DecimalFormat("0.00");
    private double monthly;
    private int index = 0;

    public LoanDetailAdapter(Context mContext, List<Double> mDatas, int layoutId, double monthly, int index) {
        super(mContext, mDatas, layoutId);
        df.setRoundingMode(RoundingMode.HALF_UP);//设置四舍五入
        this.monthly = monthly;
        this.index = index;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // index is this year's first period number, so position 0 shows index itself.
        holder.setText(R.id.tv_qs, (index + position) + "期");
        holder.setText(R.id.tv_lx, df.format(mDatas.get(position)));
        // Example: a payment of 5000 with interest of 3000 shows a principal of 2000.
        holder.setText(R.id.tv_bj, df.format(monthly - mDatas.get(position)));
        holder.setText(R.id.tv_yg, df.format(monthly));


    }
}
