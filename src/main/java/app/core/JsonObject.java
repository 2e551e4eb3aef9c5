package app.core;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object read by JsonParser: its entries in reading order, kept in an inner map.
 */
public class JsonObject extends AbstractMap<String, Object> {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public Map<String, Object> getInnerMap() {
        return map;
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public Object put(String key, Object value) {
        return map.put(key, value);
    }
}
