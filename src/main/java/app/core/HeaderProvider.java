/*
 * Supplies a map of headers. EMPTY returns an empty map, and DEFAULT is built by a
 * HeaderFactory.Builder with no settings changed.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public interface HeaderProvider {
    @Deprecated
    HeaderProvider EMPTY=new HeaderProvider() {
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };
    HeaderProvider DEFAULT=(new HeaderFactory.Builder()).build();

    Map<String, String> getHeaders();
}
