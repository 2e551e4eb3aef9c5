/*
 * Stand-in for com.adsdk.annotation.IdTag (ad SDK, not served by any registry): a marker annotation.
 */
package com.adsdk.annotation;

public @interface IdTag {
    int[] ids();
}
