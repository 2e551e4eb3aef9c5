package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Fixed request headers, made through {@link Builder}. */
public final class HeaderFactory implements HeaderProvider {
    private final Map<String, String> headers;

    private HeaderFactory(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        private final Map<String, String> headers = new HashMap<>();

        public HeaderFactory build() {
            return new HeaderFactory(headers);
        }
    }
}
