/*
 * Stand-in for com.adsdk.live.LiveManager (ad SDK live module, not served by any registry).
 * It keeps the live init extras it is given.
 */
package com.adsdk.live;

import java.util.HashMap;
import java.util.Map;

public class LiveManager {
    public static final LiveManager INSTANCE = new LiveManager();
    public final Map<Object, Object> liveInitExtra = new HashMap<>();

    public static LiveManager instance() {
        return INSTANCE;
    }

    public void setLiveInitExtra(Map<?, ?> extra) {
        liveInitExtra.clear();
        liveInitExtra.putAll(extra);
    }
}
