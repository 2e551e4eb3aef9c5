package com.bradalio.newcamera14.entitys;

import java.util.List;

/**
 * One year of a repayment schedule: the year, what is repaid and the interest in it, and the
 * per-period interest values of that year.
 */
public class LoanEntity {

    private int hk_year;
    private double totalMoney;
    private double interest;
    private List<Double> list;

    public int getHk_year() {
        return hk_year;
    }

    public void setHk_year(int hk_year) {
        this.hk_year = hk_year;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public List<Double> getList() {
        return list;
    }

    public void setList(List<Double> list) {
        this.list = list;
    }
}
