package app.core;

import android.content.Context;

/**
 * A read-only view of one app's remote-config settings: its context, identity, route and values by
 * path (such as "/agcgw/url").
 */
public interface ConfigSource {
    Context getContext();

    String getIdentity();

    RoutePolicy getRoutePolicy();

    String getString(String path);
}
