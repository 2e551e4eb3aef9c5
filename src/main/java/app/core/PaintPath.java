package app.core;

import android.graphics.Path;

/** The path of one stroke, which PaintListener's begin and end calls bracket. */
public class PaintPath extends Path {
}
