/*
 * Holds eight named int constants for XML resources, declared in alphabetical order with strictly
 * rising values. The private constructor keeps the class from being instantiated.
 */
package com.board.newcamera14;

public final class R$xml {
    public static final int ksad_file_paths = 2132148225;
    public static final int standalone_badge = 2132148228;
    public static final int standalone_badge_gravity_bottom_end = 2132148229;
    public static final int standalone_badge_gravity_bottom_start = 2132148230;
    public static final int standalone_badge_gravity_top_start = 2132148231;
    public static final int standalone_badge_offset = 2132148232;
    public static final int tt_ad_file_paths = 2132148233;
    public static final int util_code_provider_paths = 2132148234;

    private R$xml() {}
}
