package com.xiaopo.flying.sticker;

/**
 * Stands in for the sticker library's (com.xiaopo.flying.sticker) icon event that its obfuscated build names
 * OooO00o; its callers set it on the corner icon that zooms (the same as {@link ZoomIconEvent}).
 */
public class OooO00o extends ZoomIconEvent {
}
