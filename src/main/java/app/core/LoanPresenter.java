/*
 * Builds year-grouped repayment schedules for four loan types off the main thread and hands them
 * to the LoanView. Each calculate method shows the loading dialog, computes the schedule inside
 * map on an IO scheduler, and delivers the list to view.showList on the main thread; on error it
 * logs and calls hideLoading. All four methods use the same grouping loop: monthly sums build up
 * in one LoanEntity until the month counter reaches 13 or the last month is done. That entity then
 * gets its total, year, interest sum and monthly list, and a new one is started. The interest
 * series come from the shared LoanCalculator.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bradalio.newcamera14.entitys.LoanEntity;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LoanPresenter extends BaseCommonPresenter<LoanView> implements LoanContract {
    /**
     * Each series it returns must have at least loanTermMonths entries; a shorter one makes get(i)
     * throw inside map, and the error is routed to onError.
     */
    public LoanCalculator calculator = new LoanCalculator();

    public LoanPresenter(LoanView view) {
        super(view);
    }

    /**
     * Equal-principal schedule: each month repays balance * 10000 / loanTermMonths of principal plus that
     * month's interest from the calculator. Entries are grouped by calendar year, starting at
     * startMonth of startYear.
     */
    @Override
    public void calculateEqualPrincipal(@NonNull double balance, @NonNull double annualRate, @NonNull Integer loanTermMonths,int startYear,int startMonth) {
        if (view != null)
            view.showLoadingDialog();

        // just(1) only triggers map once and its value is ignored; subscribeOn moves the whole
        // calculation onto the IO scheduler.
        Observable.just(1)
                .map(new Function<Integer, List<LoanEntity>>() {
                    @Override
                    public List<LoanEntity> apply(Integer integer) throws Exception {


                        List<LoanEntity> loanEntities = new ArrayList<>();

                        // The year stamped on the entry being filled, raised by one each time an
                        // entry is closed.
                        int hkyear = startYear;

                        // hkmonth counts calendar months and must start within 1..12; a larger
                        // value never reaches 13, so all months land in one entry.
                        int hkmonth = startMonth;

                        //等额本金
                        double monthlyPrincipal = balance * 10000 / loanTermMonths;

                        LoanEntity monthItem = new LoanEntity();


                        List<Double> monthlyInterests = new ArrayList<>();


                        List<Double> monthS = new ArrayList<>();

                        // One interest amount per month, indexed from the first repayment month.
                        monthS.addAll(calculator.getMonthlyInterests(balance, annualRate, loanTermMonths));

                        //每年利息
                        double hkInterst = 0;

                        //每年总额
                        double hkTotal = 0;


                        for (int i = 0; i < loanTermMonths; i++) {

                            monthlyInterests.add(monthS.get(i));

                            hkInterst += monthS.get(i);

                            // The year total adds the same principal every month, plus that
                            // month's interest.
                            hkTotal += monthlyPrincipal + monthS.get(i);
                            // For example, startMonth 11 with 14 months: after i=1 the counter
                            // reaches 13, so the first entry covers 2 months. It then restarts at
                            // 1 and reaches 13 at i=13, which is also the last month, giving a
                            // second entry of 12 months.
                            hkmonth++;

                            // An entry is added when the counter reaches 13 or the last month is in. Year, counter
                            // and sums are reset together so the next entry starts at January with
                            // zero totals.
                            if (hkmonth == 13 || i == loanTermMonths - 1) {
                                monthItem.setTotalMoney(hkTotal);

                                monthItem.setHk_year(hkyear);

                                monthItem.setInterest(hkInterst);

                                monthItem.setList(monthlyInterests);

                                loanEntities.add(monthItem);

                                monthlyInterests = new ArrayList<>();

                                hkyear++;//年++

                                monthItem = new LoanEntity();//存储数据的实体类

                                hkmonth = 1;

                                hkInterst = 0;

                                hkTotal = 0;

                            }

                        }

                        return loanEntities;

                    }
                }).subscribeOn(Schedulers.io())          // 设置事件产生的线程为IO线程
                .observeOn(AndroidSchedulers.mainThread())   // 设置事件消费的线程为主线程
                .subscribe(new Observer<List<LoanEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<LoanEntity> monthItems) {
                        // Since the source emits a single item, the whole schedule arrives here in
                        // one call.
                        if (view != null)
                            view.showList(monthItems);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure inside map ends here; the view gets no list, only
                        // hideLoading.
                        Log.e("-----error", e.getLocalizedMessage());

                        if (view != null)
                            view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Combines two equal-principal loans on one shared term. Each month's year total adds both
     * principals (each balance × 10000 / term) and both interest amounts, while the monthly list
     * keeps only the combined interest.
     */
    @Override
    public void calculateDualLoan(@NonNull double commercialBalance,double providentBalance, @NonNull double commercialAnnualRate, @NonNull double providentAnnualRate, @NonNull Integer loanTermMonths,int startYear,int startMonth) {
        if (view != null)
            view.showLoadingDialog();

        Observable.just(1)
                .map(new Function<Integer, List<LoanEntity>>() {
                    @Override
                    public List<LoanEntity> apply(Integer integer) throws Exception {

                        List<LoanEntity> loanEntities = new ArrayList<>();

                        int hkyear = startYear;

                        int hkmonth = startMonth;

                        //等额本金
                        LoanEntity monthItem = new LoanEntity();

                        // For example, 50 over 120 months gives 500,000 / 120 = 4166.67 per month
                        // for the commercial part.
                        double commercialMonthlyPrincipal = commercialBalance*10000 / loanTermMonths;

                        double providedMonthlyPrincipal=providentBalance*10000 / loanTermMonths;

                        List<Double> monthlylist = new ArrayList<>();


                        List<Double> commonthS = new ArrayList<>();

                        commonthS.addAll(calculator.getMonthlyInterests(commercialBalance, commercialAnnualRate, loanTermMonths));

                        List<Double> provimonthS = new ArrayList<>();

                        provimonthS.addAll(calculator.getMonthlyInterests(providentBalance, providentAnnualRate, loanTermMonths));
                        double totalRepayment = 0;

                        //每年利息
                        double hkInterst = 0;

                        //每年总额
                        double hkTotal = 0;


                        for (int i = 0; i < loanTermMonths; i++) {

                            // The sum of both interest amounts only; no principal goes into the
                            // monthly list.
                            totalRepayment = commonthS.get(i) + provimonthS.get(i);

                            monthlylist.add(totalRepayment);

                            hkInterst = commonthS.get(i) + provimonthS.get(i) + hkInterst;

                            // Per month: commercial interest, both principals and provident
                            // interest, added to the running year total.
                            hkTotal = commonthS.get(i) + commercialMonthlyPrincipal + providedMonthlyPrincipal+provimonthS.get(i)+ hkTotal;

                            hkmonth++;

                            // Uses the same 13-or-last-month cutoff as the equal-principal
                            // schedule, so a first partial year and a final partial year are both
                            // possible.
                            if (hkmonth == 13 || i == loanTermMonths - 1) {

                                monthItem.setTotalMoney(hkTotal);

                                monthItem.setHk_year(hkyear);

                                monthItem.setInterest(hkInterst);

                                monthItem.setList(monthlylist);

                                loanEntities.add(monthItem);

                                monthlylist = new ArrayList<>();

                                hkyear++;//年++

                                monthItem = new LoanEntity();//存储数据的实体类

                                hkmonth = 1;

                                hkInterst = 0;

                                hkTotal = 0;

                            }

                        }

                        return loanEntities;

                    }
                }).subscribeOn(Schedulers.io())          // 设置事件产生的线程为IO线程
                .observeOn(AndroidSchedulers.mainThread())   // 设置事件消费的线程为主线程
                .subscribe(new Observer<List<LoanEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<LoanEntity> monthItems) {

                        if (view != null)
                            view.showList(monthItems);


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends with hideLoading and no list, like the other calculations.
                        Log.e("-----error", e.getLocalizedMessage());

                        if (view != null)
                            view.hideLoading();

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Combines two equal-installment loans. Each month's year total adds the two fixed values from
     * calculator.monthlyPayment, the interest comes from getEqualInstallmentInterests, and the
     * monthly list again keeps only the combined interest.
     */
    @Override
    public void calculateMixedLoan(@NonNull double commercialBalance,double providentBalance, @NonNull double commercialAnnualRate,   @NonNull double providentAnnualRate, @NonNull Integer loanTermMonths,int startYear,int startMonth) {


        if (view != null)
            view.showLoadingDialog();

        Observable.just(1)
                .map(new Function<Integer, List<LoanEntity>>() {
                    @Override
                    public List<LoanEntity> apply(Integer integer) throws Exception {

                        List<LoanEntity> loanEntities = new ArrayList<>();

                        int hkyear = startYear;

                        int hkmonth = startMonth;

                        LoanEntity monthItem = new LoanEntity();

                        // Computed once outside the loop because the same value is added unchanged
                        // every month.
                        double monthlycommercialMonthlyPrincipal = calculator.monthlyPayment(commercialBalance, commercialAnnualRate, loanTermMonths);

                        double monthlyprovidedMonthlyPrincipal = calculator.monthlyPayment(providentBalance, providentAnnualRate, loanTermMonths);

                        List<Double> monthlylist = new ArrayList<>();


                        List<Double> commonthS = new ArrayList<>();

                        commonthS.addAll(calculator.getEqualInstallmentInterests(commercialBalance, commercialAnnualRate, loanTermMonths));

                        List<Double> provimonthS = new ArrayList<>();

                        provimonthS.addAll(calculator.getEqualInstallmentInterests(providentBalance, providentAnnualRate, loanTermMonths));
                        double totalRepayment = 0;

                        //每年利息
                        double hkInterst = 0;

                        //每年总额
                        double hkTotal = 0;


                        for (int i = 0; i < loanTermMonths; i++) {

                            // The sum of both loans' interest for month i; it is stored in the
                            // list and not added to hkTotal.
                            totalRepayment = commonthS.get(i) + provimonthS.get(i);

                            monthlylist.add(totalRepayment);

                            hkInterst = commonthS.get(i) + provimonthS.get(i) + hkInterst;

                            // For example, payments of 5000 and 2000 over a full 12-month year
                            // give 84,000.
                            hkTotal = monthlycommercialMonthlyPrincipal + monthlyprovidedMonthlyPrincipal + hkTotal;

                            hkmonth++;

                            // Closes an entry at month 13 or at the last month, then resets year,
                            // counter and sums together.
                            if (hkmonth == 13 || i == loanTermMonths - 1) {

                                monthItem.setTotalMoney(hkTotal);

                                monthItem.setHk_year(hkyear);

                                monthItem.setInterest(hkInterst);

                                monthItem.setList(monthlylist);

                                loanEntities.add(monthItem);

                                monthlylist = new ArrayList<>();

                                hkyear++;//年++

                                monthItem = new LoanEntity();//存储数据的实体类

                                hkmonth = 1;

                                hkInterst = 0;

                                hkTotal = 0;

                            }

                        }

                        return loanEntities;

                    }
                }).subscribeOn(Schedulers.io())          // 设置事件产生的线程为IO线程
                .observeOn(AndroidSchedulers.mainThread())   // 设置事件消费的线程为主线程
                .subscribe(new Observer<List<LoanEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<LoanEntity> monthItems) {

                        if (view != null)
                            view.showList(monthItems);


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());

                        if (view != null)
                            view.hideLoading();

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Builds a single-loan schedule from the same calculator sources as the mixed loan. Each year
     * total is the calculator's fixed monthlyPayment times the number of months in that year, the
     * interest comes from getEqualInstallmentInterests, and the monthly list holds only interest.
     */
    @Override
    public void calculateInterestOnly(@NonNull double balance, @NonNull double annualRate, @NonNull Integer loanTermMonths,int startYear,int startMonth) {
        if (view != null)
            view.showLoadingDialog();

        Observable.just(1)
                .map(new Function<Integer, List<LoanEntity>>() {
                    @Override
                    public List<LoanEntity> apply(Integer integer) throws Exception {

                        List<LoanEntity> loanEntities = new ArrayList<>();

                        int hkyear = startYear;

                        int hkmonth = startMonth;


                        LoanEntity monthItem = new LoanEntity();

                        // Read once and added unchanged each month.
                        double monthlycommercialMonthlyPrincipal = calculator.monthlyPayment(balance, annualRate, loanTermMonths);

                        List<Double> monthlylist = new ArrayList<>();


                        List<Double> commonthS = new ArrayList<>();

                        commonthS.addAll(calculator.getEqualInstallmentInterests(balance, annualRate, loanTermMonths));

                        double totalRepayment = 0;

                        //每年利息
                        double hkInterst = 0;

                        //每年总额
                        double hkTotal = 0;


                        for (int i = 0; i < loanTermMonths; i++) {

                            totalRepayment = commonthS.get(i);

                            monthlylist.add(totalRepayment);

                            hkInterst = commonthS.get(i) + hkInterst;

                            // For example, a payment of 3000 across 8 remaining months in the last
                            // year gives 24,000.
                            hkTotal = monthlycommercialMonthlyPrincipal + hkTotal;

                            hkmonth++;

                            // Any startMonth of 13 or more never meets this test before the final
                            // month, so the whole term lands in one entry.
                            if (hkmonth == 13 || i == loanTermMonths - 1) {

                                monthItem.setTotalMoney(hkTotal);

                                monthItem.setHk_year(hkyear);

                                monthItem.setInterest(hkInterst);

                                monthItem.setList(monthlylist);

                                loanEntities.add(monthItem);

                                monthlylist = new ArrayList<>();

                                hkyear++;//年++

                                monthItem = new LoanEntity();//存储数据的实体类

                                hkmonth = 1;

                                hkInterst = 0;

                                hkTotal = 0;

                            }

                        }

                        return loanEntities;

                    }
                }).subscribeOn(Schedulers.io())          // 设置事件产生的线程为IO线程
                .observeOn(AndroidSchedulers.mainThread())   // 设置事件消费的线程为主线程
                .subscribe(new Observer<List<LoanEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LoanEntity> monthItems) {
                        // Shows the finished list on the main thread; nothing here calls
                        // hideLoading.
                        if (view != null)
                            view.showList(monthItems);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("-----error", e.getLocalizedMessage());

                        if (view != null)
                            view.hideLoading();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
