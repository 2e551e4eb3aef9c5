/*
 * One node in a JSON path chain: each context links to its parent, and depth counts ancestors,
 * starting from zero at the root.
 */
package app.core;

import java.lang.reflect.Type;

public class JsonPathContext {
    public final JsonPathContext parent;
    public Object value;
    public final Object key;
    public transient String   cachedString;

    public final int                    depth;
    public Type                         type;

    public JsonPathContext(JsonPathContext parent, Object value, Object key){

        this.parent = parent;
        this.value = value;
        this.key = key;
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    /**
     * Builds the path once and caches it: the root is $, Integer keys add [n] and other keys add
     * .key, for example $.items[2].
     */
    @Override
    public String toString(){
        if(cachedString == null) {
            cachedString = parent == null ? "$"
                    : key instanceof Integer ? parent.toString() + "[" + key + "]"
                    : parent.toString() + "." + key;
        }

        return cachedString;
    }
}
