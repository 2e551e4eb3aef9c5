/*
 * Splits a bitmap into one row of two columns.
 */
package app.core;

public class GridSpanProvider extends BitmapSplitter {

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount() {
        return 2;
    }
}
