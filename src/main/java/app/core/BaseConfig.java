package app.core;

import android.content.Context;

/**
 * Base of a config read by instance name and route state; it is a {@link ConfigSource} too, so a
 * registered handler can be handed either form.
 */
public abstract class BaseConfig implements ConfigSource {

    public abstract Context getContext();

    public abstract String getString(String path);

    public abstract String getTypeName();

    public abstract RouteStatus getRouteState();

    @Override
    public String getIdentity() {
        return getTypeName();
    }

    @Override
    public RoutePolicy getRoutePolicy() {
        return (RoutePolicy) getRouteState();
    }
}
