/*
 * Holds two identical lookup tables that map each StartMode ordinal to a fixed case number:
 * DEFAULT 1, ATOMIC 2, UNDISPATCHED 3 and LAZY 4. Code can branch on these numbers regardless of
 * the enum's declaration order, and any other constant reads as 0.
 */
package app.core;

import androidx.annotation.Keep;

@Keep
public final class StartModeSwitchMap {
    public static final int[] $SwitchMap$app$core$StartMode = new int[StartMode.values().length];
    public static final int[] $SwitchMap$app$core$StartMode$;

    static {
        StartMode defaultMode = StartMode.DEFAULT;
        $SwitchMap$app$core$StartMode[defaultMode.ordinal()] = 1;
        StartMode atomic = StartMode.ATOMIC;
        $SwitchMap$app$core$StartMode[atomic.ordinal()] = 2;
        StartMode undispatched = StartMode.UNDISPATCHED;
        $SwitchMap$app$core$StartMode[undispatched.ordinal()] = 3;
        StartMode lazy = StartMode.LAZY;
        $SwitchMap$app$core$StartMode[lazy.ordinal()] = 4;
        $SwitchMap$app$core$StartMode$ = new int[StartMode.values().length];
        $SwitchMap$app$core$StartMode$[defaultMode.ordinal()] = 1;
        $SwitchMap$app$core$StartMode$[atomic.ordinal()] = 2;
        $SwitchMap$app$core$StartMode$[undispatched.ordinal()] = 3;
        $SwitchMap$app$core$StartMode$[lazy.ordinal()] = 4;
    }
}
