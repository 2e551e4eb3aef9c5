/*
 * Holds two named int constants for raw resources and cannot be instantiated.
 */
package com.board.newcamera14;

public final class R$raw {
    public static final int keep = 2131886080;
    public static final int zeus_keep_res_live = 2131886084;

    private R$raw() {}
}
