/*
 * Exposes the inclusive integer range from start to end as indexed items; for 3 to 7 the count is
 * 5 and item 2 is 5.
 */
package app.core;

public class IntegerRangeAdapter implements ItemProvider {
    public int start;
    public int end;

    public IntegerRangeAdapter(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override // app.core.ItemProvider
    public int getCount() {
        return (this.end - this.start) + 1;
    }

    @Override // app.core.ItemProvider
    public Object getItem(int i) {
        // Out-of-range indexes return a boxed 0 instead of throwing.
        return (i < 0 || i >= getCount()) ? 0 : Integer.valueOf(this.start + i);
    }
}
