/*
 * Single callback that reports a new minimum and maximum as a float pair.
 */
package app.core;

public  interface  RangeValueListener {
    void onValuesChanged(float minValue,float maxValue);
}
