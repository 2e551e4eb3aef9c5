/*
 * Renders each period of an equal-principal year: the list value is that period's interest,
 * monthly is the fixed principal, and the period's payment is their sum.
 */
package com.bradalio.newcamera14.ui.mime.tools.loan.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import yqx.crame.shgy.R;

public class LoanDetailAdapter2 extends BaseRecylerAdapter<Double> {
    private DecimalFormat df = new DecimalFormat("0.00");
    private double monthly;
    private int index = 0;

    public LoanDetailAdapter2(Context mContext, List<Double> mDatas, int layoutId, double monthly, int index) {
        super(mContext, mDatas, layoutId);
        df.setRoundingMode(RoundingMode.HALF_UP);//设置四舍五入
        this.monthly = monthly;
        this.index = index;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_qs, (index + position) + "期");
        holder.setText(R.id.tv_lx, df.format(mDatas.get(position)));
        holder.setText(R.id.tv_bj, df.format(monthly));
        // Example: a principal of 4166.67 plus interest of 1500 shows 5666.67, so the shown
        // payment follows the interest value.
        holder.setText(R.id.tv_yg, df.format(monthly + mDatas.get(position)));

    }
}
