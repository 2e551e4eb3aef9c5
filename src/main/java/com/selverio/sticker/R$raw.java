/*
 * Holds integer identifiers for two raw resources; no instances can be made.
 */
package com.selverio.sticker;

public final class R$raw {

    private R$raw() {
    }

    public static final int keep = 2131886080;
    public static final int zeus_keep_res_live = 2131886084;
}
