package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static String normalizePath(String path) {
        return AgcServiceConfig.normalizePath(path);
    }

    /** Custom values keyed by normalized path, so "a/b" and "/a/b" name the same value. */
    public static Map<String, String> toConfigMap(Map<String, String> map) {
        Map<String, String> result = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                result.put(normalizePath(entry.getKey()), entry.getValue());
            }
        }
        return result;
    }

    /**
     * The region code decides (CN, DE, RU, SG); without one, the gateway host's "-dr" suffix does
     * (connect-drcn, -dre, -drru, -dra). Anything else is UNKNOWN.
     */
    public static RoutePolicy resolveRoutePolicy(String region, String gatewayUrl) {
        if (region != null && !region.isEmpty()) {
            switch (region.toUpperCase(Locale.ROOT)) {
                case "CN": return RoutePolicy.CHINA;
                case "DE": return RoutePolicy.GERMANY;
                case "RU": return RoutePolicy.RUSSIA;
                case "SG": return RoutePolicy.SINGAPORE;
                default: return RoutePolicy.UNKNOWN;
            }
        }
        if (gatewayUrl != null) {
            String url = gatewayUrl.toLowerCase(Locale.ROOT);
            if (url.contains("-drcn.")) return RoutePolicy.CHINA;
            if (url.contains("-dre.")) return RoutePolicy.GERMANY;
            if (url.contains("-drru.")) return RoutePolicy.RUSSIA;
            if (url.contains("-dra.")) return RoutePolicy.SINGAPORE;
        }
        return RoutePolicy.UNKNOWN;
    }
}
