package app.core;

/**
 * The registry a ModelLoaderFactory builds its loader against (no factory here asks it for
 * anything).
 */
public final class LoaderFactoryRegistry {
}
