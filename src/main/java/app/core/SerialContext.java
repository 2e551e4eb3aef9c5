package app.core;

/**
 * Where the writer is: the object being written, under which name, inside which parent. Its
 * path ("$", "$.items", "$.items[2]") is what a reference to that object writes.
 */
public class SerialContext {
    public final SerialContext parent;
    public final Object object;
    public final Object fieldName;
    public final int features;

    public SerialContext(SerialContext parent, Object object, Object fieldName, int features) {
        this.parent = parent;
        this.object = object;
        this.fieldName = fieldName;
        this.features = features;
    }

    @Override
    public String toString() {
        if (parent == null) {
            return "$";
        }
        return fieldName instanceof Integer ? parent + "[" + fieldName + "]" : parent + "." + fieldName;
    }
}
