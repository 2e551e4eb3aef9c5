/*
 * Sets the BitmapSplitter layout to three columns in a single row.
 */
package app.core;

public class ConfigVariant extends BitmapSplitter {
    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public int getRowCount() {
        return 1;
    }
}
