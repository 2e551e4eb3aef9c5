/*
 * Binds one row per LoanEntity, showing that year's total repayment and interest, and nests a list
 * of the year's per-period interest values. The type string chooses which detail adapter renders
 * the nested list. mMonthly is passed through unchanged, so it must match the plan: the fixed
 * payment for loan_debx, otherwise the fixed principal.
 */
package com.bradalio.newcamera14.ui.mime.tools.loan.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradalio.newcamera14.entitys.LoanEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import yqx.crame.shgy.R;

public class LoanAdapter extends BaseRecylerAdapter<LoanEntity> {
    /**
     * Two decimals with HALF_UP, so 1.125 is shown as 1.13.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private double mMonthly;
    private String type;
    private Context context;

    public LoanAdapter(Context mContext, List<LoanEntity> mDatas, int layoutId, double mMonthly, String type) {
        super(mContext, mDatas, layoutId);
        context = mContext;
        df.setRoundingMode(RoundingMode.HALF_UP);//设置四舍五入
        this.mMonthly = mMonthly;
        this.type = type;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        LoanEntity loanEntity = mDatas.get(position);
        if (loanEntity != null) {
            holder.setText(R.id.tv_year, loanEntity.getHk_year() + "年");
            holder.setText(R.id.tv_hk, df.format(loanEntity.getTotalMoney()));
            holder.setText(R.id.tv_lx, df.format(loanEntity.getInterest()));
        }
        List<Double> list = loanEntity.getList();

        RecyclerView ry = (RecyclerView) holder.itemView.findViewById(R.id.ry);
        BaseRecylerAdapter adapter;

        // Period numbering runs on across years: each row starts after the periods of the rows
        // before it (the first year may hold fewer than 12).
        int index = 1;
        // Example: if the first year holds 8 periods, the second row starts at 1 + 8 = 9. Every
        // earlier row's list is read, so none of those entries may be null.
        for (int i = 0; i < position; i++) index += mDatas.get(i).getList().size();
        if (type.equals(context.getResources().getString(R.string.loan_debx))) {
            adapter = new LoanDetailAdapter(context, list, R.layout.item_loan_detail, mMonthly, index);
        } else {
            adapter = new LoanDetailAdapter2(context, list, R.layout.item_loan_detail, mMonthly, index);
        }

        // A new detail adapter is built on every bind, so a recycled row never keeps another
        // year's periods.
        ry.setAdapter(adapter);
        ry.setLayoutManager(new LinearLayoutManager(context));
    }
}
