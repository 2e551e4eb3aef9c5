/*
 * A mutable set of picture parameters: an optional title, choice and position, plus three lists of
 * entries, toggles and key-value pairs. Each list is final and starts empty, so callers add to it
 * and never replace it.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class PictureParams {

    public String title;
    @Nullable
    public Choice selectedChoice;
    @Nullable
    public Position position;
    @NonNull
    public final List<MediaFlagEntry> entries = new ArrayList<>();
    @NonNull
    public final List<ToggleEntry> toggles = new ArrayList<>();
    @NonNull
    public final List<NamedValue> pairs = new ArrayList<>();

    public static final class Choice {
        public String name;
        public boolean checked;

    }

    public static final class Position {
        public int index;
    }

    public static final class ToggleEntry {
        public String name;
        public boolean checked;

    }

    public static final class NamedValue {
        public String key;
        public String value;

    }

    public static final class MediaFlagEntry {
        public static final int FLAG_HIDDEN;

        public int id;
        public String path;
        public int flags;

        static {
            MediaFlags.init();
            FLAG_HIDDEN = 65536;
        }

        /**
         * Tests only the FLAG_HIDDEN bit, so the other bits in flags have no effect on the result.
         */
        public boolean isHidden() {
            return (flags & FLAG_HIDDEN) != 0;
        }
    }

}
