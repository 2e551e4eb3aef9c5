/*
 * Easing curve that returns a value and its derivative from the parameters t, b, c and d.
 */
package app.core;

public interface EasingFunction {
    double getDerivative(double t, double b, double c, double d);

    double getValue(double t, double b, double c, double d);
}
