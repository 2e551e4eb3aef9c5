package app.core;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AgcServiceConfig extends BaseConfig {
    public final Context appContext;
    public volatile StringCombiner configSource;
    public final String instanceName;
    public final Object lock = new Object();
    public volatile RemoteFetcher remoteFetcher;
    public RouteStatus routeState;

    public final Map<String, String> customValues = new HashMap<>();

    public AgcServiceConfig(Context context, String str) {
        this.appContext = context;
        this.instanceName = str;
        this.routeState = RouteStatus.DEFAULT;
    }

    /** Strips leading slashes and prefixes the path with a single one. */
    public static String normalizePath(String str) {
        int i = 0;
        // Any number of leading slashes collapses to one: "//a/b" becomes "/a/b".
        if (str.length() > 0) {
            while (i < str.length() && str.charAt(i) == '/') {
                i++;
            }
        }
        return "/" + str.substring(i);
    }

    public final void resolveRoute() {
        // Resolves only while the route is still DEFAULT; without a config source it stays
        // DEFAULT, so a later call can retry.
        if (this.routeState == RouteStatus.DEFAULT) {
            StringCombiner stringCombiner = this.configSource;
            if (stringCombiner != null) {
                this.routeState = ConfigUtils.resolveRoutePolicy(stringCombiner.combine("/region", null), this.configSource.combine("/agcgw/url", null));
            } else {
                Log.w("AGConnectServiceConfig", "get route fail , config not ready");
            }
        }
    }

    @Override // app.core.BaseConfig
    public String getString(String str) {
        return getConfigValue(str, null);
    }

    @Override // app.core.BaseConfig
    public String getTypeName() {
        return "DEFAULT_INSTANCE";
    }

    @Override // app.core.BaseConfig
    public RouteStatus getRouteState() {
        // A null route is treated as DEFAULT.
        if (this.routeState == null) {
            this.routeState = RouteStatus.DEFAULT;
        }
        RouteStatus routeStatus = this.routeState;
        RouteStatus routeStatus2 = RouteStatus.DEFAULT;
        // Loading the config also resolves the route, so the value read below may have changed.
        if (routeStatus == routeStatus2 && this.configSource == null) {
            ensureConfigLoaded();
        }
        RouteStatus routeStatus3 = this.routeState;
        return routeStatus3 != null ? routeStatus3 : routeStatus2;
    }

    /** Lazily creates the config source with double-checked locking. */
    public final void ensureConfigLoaded() {
        if (this.configSource == null) {
            synchronized (this.lock) {
                if (this.configSource == null) {
                    StringCombiner source = new ConfigStore(this.appContext, this.instanceName);
                    this.remoteFetcher = new RemoteFetcher(source);
                    this.configSource = source;
                }
                // Runs even when another thread created the source first, so every caller that
                // passed the outer check retries route resolution.
                resolveRoute();
            }
        }
    }

    public final String lookupHandlerValue(String str) {
        Map<String, HandlerRegistry.Handler2> handlers = HandlerRegistry.getHandlers();
        // Null when no handler is registered for the path or its entry is null.
        if (!handlers.containsKey(str)) {
            return null;
        }
        HandlerRegistry.Handler2 valueHandler = handlers.get(str);
        if (valueHandler == null) {
            return null;
        }
        return valueHandler.handle(this);
    }

    /**
     * Lookup order is custom values, then registered handlers, then the config source, whose
     * result goes through the remote fetcher when canResolve accepts it. str2 is the fallback
     * passed to both.
     */
    public String getConfigValue(String str, String str2) {
        // A null path throws before any config is loaded.
        Objects.requireNonNull(str, "path must not be null.");
        if (this.configSource == null) {
            ensureConfigLoaded();
        }
        String path = normalizePath(str);
        String str3 = this.customValues.get(path);
        if (str3 != null) {
            return str3;
        }
        String handlerValue = lookupHandlerValue(path);
        if (handlerValue != null) {
            return handlerValue;
        }
        String combine = this.configSource.combine(path, str2);
        return RemoteFetcher.canResolve(combine) ? this.remoteFetcher.resolve(combine, str2) : combine;
    }

    @Override // app.core.BaseConfig
    public Context getContext() {
        return this.appContext;
    }
}
