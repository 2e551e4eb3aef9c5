/*
 * Lets subclass filters write through a JsonWriter and separator held in thread-locals, which
 * writeWithSeparator sets before calling writeValue.
 */
package app.core;

public abstract class SerializeFilterBase implements SeparatorFilter {
    public static final ThreadLocal<JsonWriter> writerHolder = new ThreadLocal<>();
    public static final ThreadLocal<Character> separatorHolder = new ThreadLocal<>();
    public static final Character COMMA = ',';

    public SerializeFilterBase() {
    }

    public abstract void writeValue(Object value);

    public final char writeWithSeparator(JsonWriter serializer, Object object, char separator) {
        JsonWriter lastSerializer = writerHolder.get();
        writerHolder.set(serializer);
        separatorHolder.set(separator);
        this.writeValue(object);
        // Only the writer is restored, which lets calls nest. The return value is whatever
        // separator writeValue left in separatorHolder, or the one passed in if it was not
        // changed.
        writerHolder.set(lastSerializer);
        return separatorHolder.get().charValue();
    }
}
