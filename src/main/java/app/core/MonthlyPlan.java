/*
 * A LoanPlan whose term type is 1.
 */
package app.core;

public class MonthlyPlan extends LoanPlan {
    @Override
    public int getTermType() {
        return 1;
    }
}
