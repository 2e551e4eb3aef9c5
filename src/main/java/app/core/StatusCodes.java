/*
 * Static getters, each returning one fixed int constant from 0 to 3.
 */
package app.core;

public class StatusCodes {
    public static int getZero() {
        return 0;
    }

    public static int getThree() {
        return 3;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }
}
