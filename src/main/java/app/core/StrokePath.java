package app.core;

import android.graphics.Path;

/**
 * The polyline that the multi-line tool extends segment by segment.
 */
public class StrokePath extends Path {
}
