/*
 * Writes a parsed value into a container instead of an object field. Each of the three
 * constructors fills exactly one target: a list slot, a map entry or a collection to append to.
 * setValue then branches on whichever reference is non-null. When the list is also an
 * ArrayAccessor, the value is cast to the array's component type and copied into the backing array
 * as well. parseField does nothing, so this setter only stores values produced elsewhere.
 */
package app.core;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ContainerValueSetter extends PropertyAccessor {
    public final JsonParser context;
    public final List list;
    public final int index;
    public final Object key;
    public final Map map;
    public final Collection collection;

    /**
     * Only this constructor keeps the parser; setValue reads its config when casting values for an
     * ArrayAccessor list.
     */
    public ContainerValueSetter(JsonParser parser, List list, int index) {
        super(null, null);
        this.context = parser;
        this.index = index;
        this.list = list;
        this.key = null;
        this.map = null;
        this.collection = null;
    }

    public ContainerValueSetter(Collection collection) {
        super(null, null);
        this.context = null;
        this.index = -1;
        this.list = null;
        this.key = null;
        this.map = null;
        this.collection = collection;
    }

    public ContainerValueSetter(Map map, Object key) {
        super(null, null);
        this.context = null;
        this.index = -1;
        this.list = null;
        this.key = key;
        this.map = map;
        this.collection = null;
    }

    @Override
    public void setValue(Object current, Object value) {
        // Map is tested first, then collection. The list branch runs only when both are null,
        // which holds only for objects built with the list constructor.
        if (map != null) {
            map.put(key, value);
        } else if (collection != null) {
            collection.add(value);
        } else {
            list.set(index, value);
            if (!(list instanceof ArrayAccessor)) {
                return;
            }
            ArrayAccessor list = (ArrayAccessor) this.list;
            Object array = list.getArray();
            // Skips the array write when there is no array or the index is past its end, e.g.
            // index 3 on an array of length 3.
            if (array == null || Array.getLength(array) <= index) {
                return;
            }
            if (list.getComponentType() != null) {
                value = NumberUtils.castValue(value, list.getComponentType(), context.getConfig());
            }
            Array.set(array, index, value);
        }
    }

    @Override
    public void parseField(JsonParser parser, Object current, Type fieldType, Map<String, Object> fieldValues) {
    }
}
