/*
 * Holds one integer identifier for a plural string resource.
 */
package com.selverio.sticker;

public final class R$plurals {

    private R$plurals() {
    }

    public static final int mtrl_badge_content_description = 2131820558;
}
