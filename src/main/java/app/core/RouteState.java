package app.core;

/** Base of FinishListenerRegistry; it holds no state of its own. */
public class RouteState {
}
