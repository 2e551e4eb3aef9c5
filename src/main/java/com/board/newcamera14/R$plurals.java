/*
 * Holds one named int constant for a plural-form resource, nothing more.
 */
package com.board.newcamera14;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820558;

    private R$plurals() {}
}
