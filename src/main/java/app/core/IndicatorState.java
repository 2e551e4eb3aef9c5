/*
 * Holds an indicator's text, its min and max flags and its progress; toString prints everything
 * except progress.
 */
package app.core;

public class IndicatorState {
    public String indicatorText;
    public boolean isMin, isMax;
    public float progress;

    @Override
    public String toString() {
        return "indicatorText: " + indicatorText +
                " ,isMin: " + isMin +
                " ,isMax: " + isMax;
    }
}
