package app.core;

/**
 * Yearly repayment schedules: amounts in units of 10,000, annual rates in percent, the term in
 * months and the year and month of the first payment.
 */
public interface LoanContract {
    void calculateEqualPrincipal(double balance, double annualRate, Integer loanTermMonths, int startYear, int startMonth);

    void calculateDualLoan(double commercialBalance, double providentBalance, double commercialAnnualRate, double providentAnnualRate, Integer loanTermMonths, int startYear, int startMonth);

    void calculateMixedLoan(double commercialBalance, double providentBalance, double commercialAnnualRate, double providentAnnualRate, Integer loanTermMonths, int startYear, int startMonth);

    void calculateInterestOnly(double balance, double annualRate, Integer loanTermMonths, int startYear, int startMonth);
}
