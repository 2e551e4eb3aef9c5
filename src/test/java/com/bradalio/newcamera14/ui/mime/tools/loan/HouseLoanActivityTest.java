/*
 * Drives the mortgage calculator screen through Robolectric. Each test picks a tab page in the
 * ViewPager2, fills the amount, turns the date wheels and presses calculate, then builds the
 * result screen from the intent the host tried to start. IO work is forced onto the trampoline
 * scheduler in setUp, so one main-looper idle is enough for results to be ready. Results are read
 * from the result screen's text views and by summing the yearly rows its LoanAdapter holds. The
 * helpers have an order: page() comes before any lookup on a page, openPicker() before pickDate(),
 * and calculate() before open().
 */
package com.bradalio.newcamera14.ui.mime.tools.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bradalio.newcamera14.entitys.LoanEntity;
import com.google.android.material.tabs.TabLayout;
import com.ixvinia.selectorlibrary.SelectorPopupWindow;
import com.ixvinia.selectorlibrary.SelectorView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import yqx.crame.shgy.R;

/**
 * The mortgage calculator from its host: the figures are worked by hand for 100 (x 10,000) over
 * 30 years at 4.9% (provident fund: 50 at 3.25%). Equal installment: M = P r (1+r)^n / ((1+r)^n - 1)
 * = 5307.27, total 360 M = 1910617.2; equal principal: first month P/n + P r = 6861.11, interest
 * (n+1) P r / 2 = 737041.67; provident fund M = 2176.03, total 783370.8.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseLoanActivityTest {
    /**
     * The calculator activity each test works on; the rotation test replaces it with a recreated
     * instance.
     */
    private HouseLoanActivity host;

    @Before
    public void setUp() {
        // Tasks handed to the IO scheduler run at once on the calling thread, so any schedule
        // built there is finished before the test reads it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // setup() takes the activity through create, start and resume; the idle after it runs the
        // layout and fragment work that was posted.
        host = Robolectric.buildActivity(HouseLoanActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        // Clears the scheduler handler so the trampoline does not carry over into other test
        // classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void commercialLoanEqualInstallmentShowsTotalsAndAYearlySchedule() {
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        // Three tabs: commercial at index 0, provident fund at 1 and combined at 2, the same
        // positions page() is called with below.
        assertEquals(3, tabs.getTabCount());
        assertEquals("商业贷款", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        View page = page(0);
        ((EditText) page.findViewById(R.id.et_money)).setText("100");

        Dialog picker = openPicker(page);
        assertEquals("年", ((TextView) picker.findViewById(R.id.label_year)).getText().toString());
        assertEquals("月", ((TextView) picker.findViewById(R.id.label_month)).getText().toString());
        assertEquals("日", ((TextView) picker.findViewById(R.id.label_day)).getText().toString());
        // the picker opens on today, within its range
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), ((NumberPicker) picker.findViewById(R.id.year)).getValue());
        assertEquals(2100, ((NumberPicker) picker.findViewById(R.id.year)).getMaxValue());
        // Picks 15 October 2023; only the year and month are checked in the intent below.
        pickDate(picker, 2023, 10, 15);
        assertEquals("2023年10月15日", ((TextView) page.findViewById(R.id.tv_rq)).getText().toString());

        Intent intent = calculate(page);
        assertEquals(LoanShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(host.getString(R.string.loan_debx), intent.getStringExtra("type"));
        assertEquals(2023, intent.getIntExtra("year", 0));
        assertEquals(10, intent.getIntExtra("month", 0));
        // The "monthlyPayment" extra carries the entered amount, 100, not a payment.
        assertEquals(100, intent.getDoubleExtra("monthlyPayment", 0), 0);
        assertEquals(4.9, intent.getDoubleExtra("mStrikeRate", 0), 0);
        // 360 months is 30 years times 12.
        assertEquals(360, intent.getIntExtra("montyTotal", 0));

        Activity show = open(LoanShowActivity.class, intent);
        assertEquals("5307.27", text(show, R.id.tv_myxh));
        assertEquals("1910617.2", text(show, R.id.tv_ze));
        // The interest is the total less the principal: 1910617.2 - 1000000 = 910617.2.
        assertEquals("910617.2", text(show, R.id.tv_lx));
        // First payment in October: 2023 holds three periods, 2053 the last nine, 31 years in all.
        RecyclerView ry = show.findViewById(R.id.ry);
        LoanAdapterRows rows = new LoanAdapterRows(ry);
        // 3 periods in 2023, plus 29 full years of 12, plus 9 in 2053 gives 3 + 348 + 9 = 360
        // periods spread over 31 rows.
        assertEquals(31, rows.count());
        assertEquals(2023, rows.get(0).getHk_year());
        assertEquals(3, rows.get(0).getList().size());
        assertEquals(9, rows.get(30).getList().size());
        // The first row's total is its three equal payments, 15921.81.
        assertEquals(3 * 5307.27, rows.get(0).getTotalMoney(), 1e-6);
        assertEquals(1910617.2, rows.totalMoney(), 0.01);
        // Interest summed over the rows is allowed to differ from the headline figure by up to 5,
        // while the summed total must match to 0.01.
        assertEquals(910617.2, rows.totalInterest(), 5);
        // Row 1 is 2024, whose first period follows the three of 2023, so it is numbered 4.
        assertEquals("4期", rows.firstPeriodOf(1));
    }

    @Test
    public void equalPrincipalScheduleAgreesWithItsTotals() {
        View page = page(0);
        // Opens the repayment-method popup; the idle before reading the wheel lets it lay out its
        // items.
        page.findViewById(R.id.ll_hkfs).performClick();
        SelectorPopupWindow popup = (SelectorPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SelectorView wheel = popup.contentView.findViewById(R.id.selectorView);
        idle();
        // Scrolling one itemHeight down and snapping selects the second method; the 200 ms idle
        // lets the snap settle before the confirm button reads the wheel.
        wheel.scrollTo(0, wheel.itemHeight);
        wheel.snapToItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        popup.contentView.findViewById(R.id.selectorButton).performClick();
        assertEquals("等额本金(每月递减还款)", ((TextView) page.findViewById(R.id.tv_fs)).getText().toString());
        ((EditText) page.findViewById(R.id.et_money)).setText("100");
        pickDate(openPicker(page), 2023, 1, 1);

        Activity show = open(LoanShowActivity.class, calculate(page));
        // First month: 1000000 / 360 + 1000000 × 0.049 / 12 = 2777.78 + 4083.33 = 6861.11.
        assertEquals("6861.11", text(show, R.id.tv_myxh));
        assertEquals("1737041.67", text(show, R.id.tv_ze));
        assertEquals("737041.67", text(show, R.id.tv_lx));
        LoanAdapterRows rows = new LoanAdapterRows(show.findViewById(R.id.ry));
        // Payments from January 2023 fill exactly 30 calendar years, so no row is partial.
        assertEquals(30, rows.count());
        assertEquals(1737041.67, rows.totalMoney(), 0.05);
        assertEquals(737041.67, rows.totalInterest(), 0.05);
    }

    @Test
    public void providentFundTabUsesItsOwnRateAndRateList() {
        View commercial = page(0);
        View provident = page(1);
        // The provident page shows its own base rate before any input.
        assertEquals("基准利率(3.25%)", ((TextView) provident.findViewById(R.id.tv_lr)).getText().toString());

        provident.findViewById(R.id.ll_dklr).performClick();
        // Each tab's rate button opens a popup with its own list of rates; the first item tells
        // which list was opened.
        assertEquals("2.75", firstOfferedRate());
        commercial.findViewById(R.id.ll_dklr).performClick();
        assertEquals("4.165", firstOfferedRate());

        ((EditText) provident.findViewById(R.id.et_money)).setText("50");
        pickDate(openPicker(provident), 2023, 1, 1);
        Intent intent = calculate(provident);
        // The rate sent is the provident page's 3.25, not the commercial 4.9.
        assertEquals(3.25, intent.getDoubleExtra("mStrikeRate", 0), 0);
        Activity show = open(LoanShowActivity.class, intent);
        assertEquals("2176.03", text(show, R.id.tv_myxh));
    }

    @Test
    public void aScreenRecreatedOnRotationKeepsTheProvidentFundRate() {
        // recreate() destroys and rebuilds the activity as a configuration change would, and the
        // pages' fragments and views are rebuilt with it.
        host = Robolectric.buildActivity(HouseLoanActivity.class).setup().recreate().get();
        idle();
        assertEquals("基准利率(3.25%)", ((TextView) page(1).findViewById(R.id.tv_lr)).getText().toString());
    }

    @Test
    public void combinedLoanShowsBothPartsTheirSumAndTheSchedule() {
        // The combined page takes a commercial amount in et_money and a provident amount in
        // et_money2.
        View page = page(2);
        ((EditText) page.findViewById(R.id.et_money)).setText("100");
        ((EditText) page.findViewById(R.id.et_money2)).setText("50");
        pickDate(openPicker(page), 2023, 1, 1);

        Intent intent = calculate(page);
        // A combined loan goes to LoanShow2Activity instead of LoanShowActivity.
        assertEquals(LoanShow2Activity.class.getName(), intent.getComponent().getClassName());
        Activity show = open(LoanShow2Activity.class, intent);
        assertEquals("5307.27", text(show, R.id.tv_myxh));
        assertEquals("1910617.2", text(show, R.id.tv_ze));
        assertEquals("2176.03", text(show, R.id.tv_myxh2));
        assertEquals("783370.8", text(show, R.id.tv_ze2));
        // Interest on the 50 provident part: 783370.8 - 500000 = 283370.8.
        assertEquals("283370.8", text(show, R.id.tv_lx2));
        // The sum of both totals: 1910617.2 + 783370.8 = 2693988.0.
        assertEquals("2693988.0", text(show, R.id.tv_sum_ze));
        LoanAdapterRows rows = new LoanAdapterRows(show.findViewById(R.id.ry));
        assertEquals(30, rows.count());
        assertEquals(2693988.0, rows.totalMoney(), 0.05);
        // Each row's interest covers both parts, so the rows add up to both interests together.
        assertEquals(910617.2 + 283370.8, rows.totalInterest(), 5);
    }

    @Test
    public void missingAmountOrDateIsToldAndNothingOpens() {
        View house = page(0);
        // The amount is checked before the date: with neither given, the amount message comes
        // first.
        house.findViewById(R.id.btn_math).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((EditText) house.findViewById(R.id.et_money)).setText("100");
        house.findViewById(R.id.btn_math).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // a lone decimal point is no amount
        pickDate(openPicker(house), 2023, 1, 1);
        ((EditText) house.findViewById(R.id.et_money)).setText(".");
        house.findViewById(R.id.btn_math).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());

        View combined = page(2);
        ((EditText) combined.findViewById(R.id.et_money)).setText("100");
        combined.findViewById(R.id.btn_math).performClick();
        // With et_money2 still empty, the combined page asks for an amount even though et_money is
        // filled.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        pickDate(openPicker(combined), 2023, 1, 1);
        ((EditText) combined.findViewById(R.id.et_money2)).setText(".");
        combined.findViewById(R.id.btn_math).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // None of the rejected presses started an activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    private View page(int position) {
        ViewPager2 pager = host.findViewById(R.id.view_pager);
        // Jumping without a smooth scroll and then idling lets ViewPager2 create the page's
        // fragment; requireView throws if it has no view yet.
        pager.setCurrentItem(position, false);
        idle();
        // Reads host.mFragmentList, so the position must match the tab order.
        return host.mFragmentList.get(position).requireView();
    }

    private static Dialog openPicker(View page) {
        page.findViewById(R.id.ll_fkrq).performClick();
        // The latest dialog shown, which is the picker only if the date row's click opened one.
        return ShadowDialog.getLatestDialog();
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private Intent calculate(View page) {
        page.findViewById(R.id.btn_math).performClick();
        // getNextStartedActivity removes the intent from the queue, so each press is read once;
        // null means the page refused to calculate.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertTrue(intent != null);
        return intent;
    }

    /** Turns the wheels as a user would (each turn reported to the picker), then confirms. */
    private static void pickDate(Dialog picker, int year, int month, int day) {
        turn(picker.findViewById(R.id.year), year);
        turn(picker.findViewById(R.id.month), month);
        turn(picker.findViewById(R.id.day), day);
        picker.findViewById(R.id.btnSubmit).performClick();
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand
        // with the old and new values, as a user's turn would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** The first item the open rate popup offers (row 0 is the wheel's blank padding). */
    private static String firstOfferedRate() {
        SelectorPopupWindow popup = (SelectorPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SelectorView wheel = popup.contentView.findViewById(R.id.selectorView);
        String item = wheel.items.get(1);
        // Dismissed so that the next rate-button click opens a fresh popup, which then becomes the
        // latest.
        popup.dismissPopup();
        return item;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The years LoanAdapter holds, and the first period number a year's row shows. */
    private static class LoanAdapterRows {
        private final RecyclerView ry;
        private final com.bradalio.newcamera14.ui.mime.tools.loan.adapter.LoanAdapter adapter;

        LoanAdapterRows(RecyclerView ry) {
            this.ry = ry;
            this.adapter = (com.bradalio.newcamera14.ui.mime.tools.loan.adapter.LoanAdapter) ry.getAdapter();
        }

        int count() {
            return adapter.getItemCount();
        }

        LoanEntity get(int position) {
            return adapter.getItem(position);
        }

        double totalMoney() {
            double sum = 0;
            // Adds the total of every yearly row the adapter holds; the interest sum below works
            // the same way.
            for (int i = 0; i < count(); i++) sum += get(i).getTotalMoney();
            return sum;
        }

        double totalInterest() {
            double sum = 0;
            for (int i = 0; i < count(); i++) sum += get(i).getInterest();
            return sum;
        }

        String firstPeriodOf(int position) {
            // Builds and binds a fresh holder for the given row instead of reading one on screen,
            // so any row can be checked whatever is laid out.
            com.viterbi.common.base.MyRecylerViewHolder row = adapter.onCreateViewHolder(ry, 0);
            adapter.onBindViewHolder(row, position);
            // Each year's row holds its own nested RecyclerView of periods, also with the id ry.
            RecyclerView periods = row.itemView.findViewById(R.id.ry);
            @SuppressWarnings("unchecked")
            RecyclerView.Adapter<RecyclerView.ViewHolder> inner = (RecyclerView.Adapter<RecyclerView.ViewHolder>) periods.getAdapter();
            // Item 0 of the nested list is the year's earliest period; its tv_qs text is returned.
            RecyclerView.ViewHolder first = inner.onCreateViewHolder(periods, 0);
            inner.onBindViewHolder(first, 0);
            return ((TextView) first.itemView.findViewById(R.id.tv_qs)).getText().toString();
        }
    }
}
