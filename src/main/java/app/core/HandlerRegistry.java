/*
 * Keeps one static, mutable map from string keys to handlers that turn a ConfigSource into a
 * string; registering an existing key replaces its handler.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry {
    public static final Map<String, Handler2> handlers = new HashMap<>();

    public static Map<String, Handler2> getHandlers() {
        return handlers;
    }

    public static void register(String key, Handler2 handler) {
        handlers.put(key, handler);
    }

    public interface Handler2 {
        String handle(ConfigSource config);
    }
}
