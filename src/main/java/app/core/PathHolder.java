/*
 * Mutable pair of a Path and an int index; path is null and index 0 until assigned.
 */
package app.core;

import android.graphics.Path;

public class PathHolder {
    public Path path;
    public int index;
}
