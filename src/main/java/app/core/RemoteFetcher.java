package app.core;

/**
 * Resolves config values that point at another entry of the same config: "${/client/app_id}" reads
 * "/client/app_id" through the reader. Other values are left as they are.
 */
public class RemoteFetcher {
    public final StringCombiner reader;

    public RemoteFetcher(StringCombiner reader) {
        this.reader = reader;
    }

    public static boolean canResolve(String value) {
        return value != null && value.length() > 3 && value.startsWith("${") && value.endsWith("}");
    }

    /** Callers check canResolve first. */
    public String resolve(String value, String fallback) {
        return reader.combine(value.substring(2, value.length() - 1), fallback);
    }
}
