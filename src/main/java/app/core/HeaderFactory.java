package app.core;

import java.util.Collections;
import java.util.Map;

/** Request headers, made through {@link Builder}; nothing adds one, so there are none. */
public final class HeaderFactory implements HeaderProvider {

    @Override
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public static final class Builder {

        public HeaderFactory build() {
            return new HeaderFactory();
        }
    }
}
