package app.core;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A JSON array read by JsonParser; when it was read for a Java array, that array and its
 * component type, which ContainerValueSetter keeps in step with the list.
 */
public class ArrayAccessor extends ArrayList<Object> {
    public Object array;
    public Type componentType;

    public Object getArray() {
        return array;
    }

    public Type getComponentType() {
        return componentType;
    }
}
