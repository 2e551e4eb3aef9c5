/*
 * Computes loan figures for two repayment schemes: equal monthly installments and equal principal.
 * Every method takes the principal x in units of ten thousand and the annual rate y as a
 * percentage, and scales them by 10000 and 1/1200. The list methods and the totals call
 * monthlyPayment or periodPayment for their payments. Scalar results pass through the one shared
 * formatter, which rounds half-up to two decimals and is parsed back; the interest lists are not
 * rounded again.
 */
package app.core;

import android.util.Log;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 1. 等额本息
 * 1） 每月还款额：[贷款本金×月利率×(1＋月利率)＾还款月数]÷[(1＋月利率)＾还款
 * 月数-1]（＾在此为次方数）
 * 2）总利息：还款月数×每月还款额－贷款本金
 */
public class LoanCalculator {
    // 固定使用"."作为小数点，保证 Double.parseDouble 能解析格式化结果
    public DecimalFormat formatter = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     *   1. 等额本息还款
     *   每月还款额：设贷款本金为A，还款月数为B，贷款月利率为C，则每月还款额为：[A*C*(1＋C)^B]/[(1＋C)^B-1]
     *   C=年利率÷12月；
     *   12=12个月；
     *   Math.pow(a,b),a的b次方。
     */

    public  double monthlyPayment(double x, double y, Integer months) {
        // A yearly percentage divided by 1200 gives the monthly fraction, so 12 becomes 0.01.
        double monthlyRate = y / 1200;
        // Example: x=1, y=12, months=1 gives 10000*0.01*1.01/0.01 = 10100, one payment of
        // principal plus one month's interest.
        double monthlyPayment = ((x * 10000 * monthlyRate) * Math.pow((1 + monthlyRate), months)) / (Math.pow((1 + monthlyRate), months) - 1);
        Log.e("--------每月月供额",""+monthlyPayment);
        formatter.setRoundingMode(RoundingMode.HALF_UP); // 舍入模式
        // The rounding mode is set on the shared formatter before each format call, then the text
        // is parsed back into a double.
        return Double.parseDouble(formatter.format(monthlyPayment));
    }

    /**
     * 1. 等额本息还款
     * 每期利息:（剩余本金X月利率）
     */
    public List<Double> getEqualInstallmentInterests(double x,double y,Integer months){
        double loanAmount =x*10000;
        double monthlyInterestRate=y/1200;
        List<Double> intrests=new ArrayList<>();
        double monthlyPayment = monthlyPayment(x,y,months);
        for (int i=0;i< months;i++){
            // Each period's interest is charged on the balance left after the earlier payments.
            double intrest=(loanAmount*monthlyInterestRate);
            intrests.add(intrest);
            // Only the principal part of the rounded payment, the payment minus this interest,
            // reduces the balance.
            loanAmount-=monthlyPayment-intrest;
            Log.e("-----"+i+"期--",""+intrest);
        }
        return  intrests;
    }

    /**
     * 1. 等额本息还款
     * 贷款总额:每月月供额和还款月数乘积
     */

    public double totalPayment(double x, double y, Integer months) {
        double monthlyPayment = monthlyPayment(x, y,months);
        // Multiplies the rounded monthly payment, so for the 10000 example the total is 10100.
        double TotalPayment = monthlyPayment * months;
        Log.e("--------总额",""+TotalPayment);
        formatter.setRoundingMode(RoundingMode.HALF_UP); // 舍入模式
        return Double.parseDouble(formatter.format(TotalPayment));
    }


    /**
     * 1.等额本息还款
     * 利息总额：每月月供额乘以月数之积减去贷款本金
     */
    public double totalInterest(double x, double y, int months) {
        double monthlyPayment = monthlyPayment(x, y,months);
        double TotalPayment = monthlyPayment * months;
        // Subtracts the principal scaled from units of ten thousand, leaving 100 in that example.
        double TotalInterest = TotalPayment - (x*10000);
        Log.e("--------总利息",""+TotalInterest);
        formatter.setRoundingMode(RoundingMode.HALF_UP); // 舍入模式
        return Double.parseDouble(formatter.format(TotalInterest));
    }




    //==========================================================2.等额本金还款============================================
    /**
    2.等额本金
    每期本金：贷款本金/贷款月数
    每月还款额 = 贷款本金/ 还款月数 ＋(贷款本金－已归还贷款累计额）×贷款月利率
    注:贷款本金：万元，计算时乘以10000，例：贷款本金为30万，x的值为30
     */
    //每期月供减去每期本金，即每期利息
    public List<Double> getMonthlyInterests(double x,double y,Integer months){
        double loanAmount =x*10000;
        // Each period repays the same principal; x=12 and months=12 give 10000 a month.
        double monthlyPrincipal=loanAmount/months;
        List<Double> principals=new ArrayList<>();
        for (int i=0;i< months;i++){
            // Period i passes in the principal already repaid, monthlyPrincipal*i, so at 12% the
            // interest falls 1200, 1100, and so on down to 100.
            principals.add((periodPayment(x,y,months,(monthlyPrincipal*i))-monthlyPrincipal));
        }
        return  principals;
    }

    //月供
    public double periodPayment(double x, double y, Integer months,double totalPrincipal){
        double loanAmount =x*10000;
        double monthlyRate = y/1200;
        double monthlyPrincipal=loanAmount/months;
        // The payment is the fixed principal share plus one month's interest on the balance still
        // owed; 120000 owed at 1% gives 11200.
        double monthlyPayment=monthlyPrincipal+(loanAmount-totalPrincipal)* monthlyRate;
        Log.e("--------每月月供额",""+monthlyPayment);
        formatter.setRoundingMode(RoundingMode.HALF_UP); // 舍入模式
        return Double.parseDouble(formatter.format(monthlyPayment));
    }



    //总额:贷款本金+(还款月数+1)×贷款本金×月利率÷2
    public  double totalPaymentEqualPrincipal(double x, double y, Integer months) {
        double loanAmount =x*10000;
        // Closed form of the falling interest: x=12, y=12 and months=12 give 120000 +
        // 13*120000*0.01/2 = 127800, the principal plus the 7800 summed from the list.
        double TotalPayment= loanAmount+((months+1)*loanAmount*(y/1200))/2;
        Log.e("--------总额",""+TotalPayment);
        formatter.setRoundingMode(RoundingMode.HALF_UP); // 舍入模式
        return Double.parseDouble(formatter.format(TotalPayment));
    }


    //利息总额:((每期本金+(贷款本金X月利率)+每期本金X(1+月利率))÷2)X贷款期数－贷款本金
    public double totalInterestEqualPrincipal(double x, double y, Integer months) {
        double monthlyInterestRate=y/1200;
        double loanAmount =x*10000;
        // Averages the first payment (share plus full-balance interest) and the last (share times
        // 1+rate), multiplies by months and subtracts the principal: (11200+10100)/2*12-120000 =
        // 7800.
        double TotalInterest=((loanAmount/months)+(loanAmount*monthlyInterestRate)+((loanAmount/months)*(1+monthlyInterestRate)))/2*months-loanAmount;
        Log.e("--------总利息",""+TotalInterest);
        formatter.setRoundingMode(RoundingMode.HALF_UP); // 舍入模式
        return Double.parseDouble(formatter.format(TotalInterest));
    }
}
