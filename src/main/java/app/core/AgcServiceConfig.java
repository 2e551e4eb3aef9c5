/*
 * Resolves configuration strings by path for a named instance, building the backing ConfigStore
 * and its RemoteFetcher lazily the first time they are needed. getConfigValue normalizes the path,
 * then tries the in-memory override map, then HandlerRegistry handlers, then the store, passing
 * store results that RemoteFetcher.canResolve accepts on to the fetcher. The route state starts as
 * DEFAULT and is replaced from the store's /region and /agcgw/url entries once the store exists,
 * and getRouteState triggers loading when nothing is loaded yet.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AgcServiceConfig extends BaseConfig {
    public final Context appContext;
    /**
     * Null until ensureConfigLoaded publishes it; volatile so the unlocked null checks in
     * ensureConfigLoaded and getConfigValue see a fully built store.
     */
    public volatile StringCombiner configSource;
    public final String instanceName;
    public final Object lock = new Object();
    public volatile RemoteFetcher remoteFetcher;
    /**
     * Stays DEFAULT until resolveRoute replaces it; getRouteState also resets a null back to
     * DEFAULT.
     */
    public RouteStatus routeState;

    /**
     * Override values keyed by normalized path, that is with exactly one leading slash, and
     * checked before handlers and the store.
     */
    public final Map<String, String> customValues = new HashMap<>();

    public AgcServiceConfig(Context context, String instanceName) {
        this.appContext = context;
        this.instanceName = instanceName;
        this.routeState = RouteStatus.DEFAULT;
    }

    /** Strips leading slashes and prefixes the path with a single one. */
    public static String normalizePath(String path) {
        int i = 0;
        if (path.length() > 0) {
            while (i < path.length() && path.charAt(i) == '/') {
                i++;
            }
        }
        // For example "//agcgw/url" skips two slashes and gives "/agcgw/url", while an empty path
        // gives "/".
        return "/" + path.substring(i);
    }

    /**
     * Does nothing once the state is no longer DEFAULT, so a resolved route is not recomputed;
     * with no store yet it logs a warning and leaves the state unchanged.
     */
    public final void resolveRoute() {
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
    public String getString(String path) {
        return getConfigValue(path, null);
    }

    @Override // app.core.BaseConfig
    public String getTypeName() {
        return "DEFAULT_INSTANCE";
    }

    @Override // app.core.BaseConfig
    public RouteStatus getRouteState() {
        if (this.routeState == null) {
            this.routeState = RouteStatus.DEFAULT;
        }
        if (this.routeState == RouteStatus.DEFAULT && this.configSource == null) {
            ensureConfigLoaded();
        }
        return this.routeState != null ? this.routeState : RouteStatus.DEFAULT;
    }

    /** Lazily creates the config source with double-checked locking. */
    public final void ensureConfigLoaded() {
        if (this.configSource == null) {
            synchronized (this.lock) {
                if (this.configSource == null) {
                    StringCombiner source = new ConfigStore(this.appContext, this.instanceName);
                    this.remoteFetcher = new RemoteFetcher(source);
                    // The fetcher is assigned before the store is published, so any thread that
                    // sees a non-null configSource also sees remoteFetcher set.
                    this.configSource = source;
                }
                // Runs even when another thread built the store first; that is harmless because
                // resolveRoute returns at once when the route is no longer DEFAULT.
                resolveRoute();
            }
        }
    }

    /**
     * Returns null when no handler is registered for the path or its entry is null, so
     * getConfigValue falls through to the store.
     */
    public final String lookupHandlerValue(String path) {
        Map<String, HandlerRegistry.Handler2> handlers = HandlerRegistry.getHandlers();
        if (!handlers.containsKey(path)) {
            return null;
        }
        HandlerRegistry.Handler2 valueHandler = handlers.get(path);
        if (valueHandler == null) {
            return null;
        }
        return valueHandler.handle(this);
    }

    /**
     * Lookup order is custom values, then registered handlers, then the config source, whose
     * result goes through the remote fetcher when canResolve accepts it. defaultValue is the
     * fallback passed to both.
     */
    public String getConfigValue(String path, String defaultValue) {
        Objects.requireNonNull(path, "path must not be null.");
        // Loading here means the first lookup on any thread builds the store before the map,
        // handler and store steps below.
        if (this.configSource == null) {
            ensureConfigLoaded();
        }
        String normalized = normalizePath(path);
        String customValue = this.customValues.get(normalized);
        if (customValue != null) {
            return customValue;
        }
        String handlerValue = lookupHandlerValue(normalized);
        if (handlerValue != null) {
            return handlerValue;
        }
        String combine = this.configSource.combine(normalized, defaultValue);
        return RemoteFetcher.canResolve(combine) ? this.remoteFetcher.resolve(combine, defaultValue) : combine;
    }

    @Override // app.core.BaseConfig
    public Context getContext() {
        return this.appContext;
    }
}
