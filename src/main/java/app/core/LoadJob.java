package app.core;

/**
 * A running load whose end a RequestCallback hears of (Glide's EngineJob is package-private).
 */
public interface LoadJob<R> {
}
