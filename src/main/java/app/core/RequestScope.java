package app.core;

/** The request a PermissionInterceptor is asked to handle; it carries nothing the code reads. */
public interface RequestScope {
}
