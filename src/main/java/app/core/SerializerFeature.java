package app.core;

/**
 * Switches of the JSON writer; each has one bit in a features int.
 */
public enum SerializerFeature {
    WriteMapNullValue,
    WriteNullListAsEmpty,
    WriteNullNumberAsZero,
    WriteClassName,
    PrettyFormat,
    MapSortField,
    BrowserCompatible,
    BrowserSecure,
    WriteNonStringKeyAsString,
    WriteBigDecimalAsPlain;

    public final int mask;

    SerializerFeature() {
        mask = 1 << ordinal();
    }

    public static int config(SerializerFeature[] features) {
        int value = 0;
        for (SerializerFeature feature : features) {
            value |= feature.mask;
        }
        return value;
    }

    public static boolean isEnabled(int features, SerializerFeature feature) {
        return (features & feature.mask) != 0;
    }

    /**
     * Enabled in either of the two feature sets, e.g. the writer's and the call's.
     */
    public static boolean isEnabled(int features, int moreFeatures, SerializerFeature feature) {
        return ((features | moreFeatures) & feature.mask) != 0;
    }
}
