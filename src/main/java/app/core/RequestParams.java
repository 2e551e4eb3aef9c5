package app.core;

/**
 * The view side of one image request; its id keys the request's entries in TaskDispatcher.
 */
public interface RequestParams {
    int getId();
}
