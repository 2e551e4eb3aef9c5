/*
 * Serves configuration values for an Android context, read either from a supplied stream or from a
 * ConfigStore, and layered under caller overrides and registered handlers. The constructor picks
 * the reader, checks the file version, settles the route policy and then the identity. After that,
 * getValue answers lookups from the override map, then from per-key handler results cached in
 * resolvedCache, then from the reader. RemoteFetcher may further resolve what the reader returns.
 */
package app.core;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AppConfig3 implements ConfigSource {
    public final Context context;
    public final Map<String, String> customConfigMap;
    public final String identity;
    public final RemoteFetcher cachedReader;
    public final String packageName;
    public final StringCombiner reader;
    /**
     * Handler results keyed by normalized path, filled lazily by resolveValue.
     */
    public final Map<String, String> resolvedCache = new HashMap();
    public final List<MediaFolder> services;
    public final RoutePolicy routePolicy;

    @Override
    public Context getContext() {
        return this.context;
    }

    public List<MediaFolder> getServices() {
        return this.services;
    }

    @Override
    public String getString(String str) {
        return getValue(str, null);
    }

    @Override
    public String getIdentity() {
        return this.identity;
    }

    @Override
    public RoutePolicy getRoutePolicy() {
        RoutePolicy policy = this.routePolicy;
        // Falls back to UNKNOWN when the stored policy is null.
        return policy == null ? RoutePolicy.UNKNOWN : policy;
    }

    public AppConfig3(Context context, String str, RoutePolicy policy, InputStream inputStream, Map<String, String> map, List<MediaFolder> list, String str2) {
        // Prefers the application context, using the given one only when it has none.
        Context applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.context = applicationContext;
        // Without an explicit name, the context's package name is used; it goes to the reader and
        // into computeIdentity.
        str = str == null ? applicationContext.getPackageName() : str;
        this.packageName = str;
        if (inputStream != null) {
            StreamConfigReader streamReader = new StreamConfigReader(inputStream, str);
            this.reader = streamReader;
            // The stream is closed as soon as the reader is built, so the caller must not use it
            // afterwards.
            ConfigUtils.closeQuietly(inputStream);
        } else {
            this.reader = new ConfigStore(applicationContext, str);
        }
        this.cachedReader = new RemoteFetcher(this.reader);
        RoutePolicy unknownPolicy = RoutePolicy.UNKNOWN;
        // The check is skipped only when the policy is exactly UNKNOWN, so a null policy is
        // checked too; a configuration_version of "1.0" then throws.
        if (policy != unknownPolicy && "1.0".equals(this.reader.combine("/configuration_version", null))) {
            throw new RuntimeException("The file version does not match,please download the latest agconnect-services.json from the AGC website.");
        }
        // Without an explicit policy, derive it from the configured region and gateway URL.
        this.routePolicy = (policy == null || policy == unknownPolicy) ? ConfigUtils.resolveRoutePolicy(this.reader.combine("/region", null), this.reader.combine("/agcgw/url", null)) : policy;
        this.customConfigMap = ConfigUtils.toConfigMap(map);
        this.services = list;
        // Identity is set last because computeIdentity reads packageName, routePolicy, reader and
        // customConfigMap, all assigned above.
        this.identity = str2 == null ? computeIdentity() : str2;
    }

    public final String resolveValue(String str) {
        Map<String, HandlerRegistry.Handler2> map = HandlerRegistry.getHandlers();
        // Paths with no registered handler return null at once, letting getValue fall through to
        // the reader.
        if (!map.containsKey(str)) {
            return null;
        }
        // Uses containsKey rather than a null check, so a handler that returned null is not called
        // again for that key.
        if (this.resolvedCache.containsKey(str)) {
            return this.resolvedCache.get(str);
        }
        HandlerRegistry.Handler2 handler2 = map.get(str);
        if (handler2 == null) {
            return null;
        }
        String strHandle = handler2.handle(this);
        this.resolvedCache.put(str, strHandle);
        return strHandle;
    }

    // Lookup order: custom values, then registered handlers, then the underlying reader.
    public String getValue(String str, String str2) {
        // A null key skips every source and returns the default unchanged.
        if (str == null) {
            return str2;
        }
        // Normalizes the path first so that overrides, handlers and the reader are all queried
        // with the same key form.
        String path = ConfigUtils.normalizePath(str);
        String str3 = this.customConfigMap.get(path);
        if (str3 != null) {
            return str3;
        }
        String strResolveValue = resolveValue(path);
        if (strResolveValue != null) {
            return strResolveValue;
        }
        String value = this.reader.combine(path, str2);
        // Values the fetcher recognises are resolved through it with the same default; any other
        // value is returned as read.
        if (RemoteFetcher.canResolve(value)) {
            return this.cachedReader.resolve(value, str2);
        }
        return value;
    }

    // Hash of the configuration, used when no identity is supplied.
    public final String computeIdentity() {
        // Joins the fields into one string and returns its hashCode as decimal text, which can be
        // negative, such as "-52".
        return String.valueOf(("{packageName='" + this.packageName + "', routePolicy=" + this.routePolicy + ", reader=" + this.reader.toString().hashCode() + ", customConfigMap=" + new JSONObject(this.customConfigMap).toString().hashCode() + "}").hashCode());
    }
}
