/*
 * Treats a null list and a list of size zero alike as empty.
 */
package app.core;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List list) {
        if (list == null) {
            return true;
        }

        if (list.size() == 0) {
            return true;
        }

        return false;
    }

}
