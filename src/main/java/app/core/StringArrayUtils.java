/*
 * Emptiness test in which a null or zero-length String array counts as empty.
 */
package app.core;

public class StringArrayUtils {

    public static boolean isEmpty(String[] array) {
        return array == null || array.length == 0;
    }

}
