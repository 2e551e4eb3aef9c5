package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one String instance per name the reader meets, so repeated keys share it.
 */
public class NameTable {
    public final Map<String, String> names = new HashMap<>();

    public String intern(String name) {
        String known = names.putIfAbsent(name, name);
        return known == null ? name : known;
    }
}
