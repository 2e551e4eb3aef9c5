/*
 * Serializes a value by picking a Serializer from its runtime class and calling it with this
 * writer. The serializers reach the shared output, the current SerialContext and the reference
 * table through the writer. Collections and arrays recurse through writeList, which registers each
 * one before writing its items, so a repeated list becomes a $ref.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import springfox.documentation.spring.web.json.Json;

/**
 * Writes values as JSON into its output: picks each value's Serializer, keeps the context path
 * of the value being written and writes a {"$ref":path} for an object it has written before.
 */
public class JsonWriter extends SerializeFilterable {
    /**
     * One output; writer and errorHandler are the names some serializers read it under.
     */
    public final JsonOutput out;
    public final ErrorHandler writer;
    public final ErrorHandler errorHandler;
    /**
     * Holds the type key written with WriteClassName.
     */
    public final ParserConfig typeInfo;
    /**
     * The context of the value being written; serializers replace it, and writeList puts the
     * caller's back.
     */
    public SerialContext context;
    /**
     * Keyed by identity, so equal but distinct objects stay separate; entries are never removed,
     * so any later write of the same list instance becomes a $ref.
     */
    public final Map<Object, SerialContext> references = new IdentityHashMap<>();
    public int indent;

    public JsonWriter() {
        this(new JsonOutput(), ParserConfig.global);
    }

    public JsonWriter(JsonOutput out, ParserConfig typeInfo) {
        this.out = out;
        this.writer = out;
        this.errorHandler = out;
        this.typeInfo = typeInfo;
    }

    public ErrorHandler getWriter() {
        return out;
    }

    /**
     * Registering the object here is what containsReference later finds; a second call replaces
     * its earlier context.
     */
    public void setContext(SerialContext parent, Object object, Object fieldName, int features) {
        context = new SerialContext(parent, object, fieldName, features);
        references.put(object, context);
    }

    /**
     * EnumerationSerializer's name for setContext.
     */
    public void writeReference(SerialContext parent, Object object, Object fieldName, int features) {
        setContext(parent, object, fieldName, features);
    }

    public boolean containsReference(Object object) {
        return references.containsKey(object);
    }

    /**
     * The object must already be registered; the $ref value is the text of its recorded
     * SerialContext, written as a JSON string.
     */
    public void writeReference(Object object) {
        out.write("{\"$ref\":");
        out.writeString(references.get(object).toString());
        out.write('}');
    }

    public void incrementIndent() {
        indent++;
    }

    public void decrementIndent() {
        indent--;
    }

    /**
     * A newline, then one tab per indent level; at 0 or below only the newline.
     */
    public void println() {
        out.write('\n');
        for (int i = 0; i < indent; i++) {
            out.write('\t');
        }
    }

    public void writeNull() {
        out.writeNull();
    }

    public void writeString(String text) {
        out.writeString(text);
    }

    /**
     * Top-level entry with no field name or type and features 0; an IOException from the
     * serializer is rethrown unchecked with the class name.
     */
    public void writeObject(Object object) {
        if (object == null) {
            out.writeNull();
            return;
        }
        try {
            getObjectWriter(object.getClass()).write(this, object, null, null, 0);
        } catch (IOException e) {
            throw new JsonException("write " + object.getClass().getName() + " error", e);
        }
    }

    /**
     * Branches are tried in order and the first match wins, so BigDecimal and BigInteger reach
     * their codecs before the general Number branch; a class matching none throws JsonException.
     */
    public Serializer getObjectWriter(Class<?> clazz) {
        if (CharSequence.class.isAssignableFrom(clazz) || clazz == Character.class) {
            return (w, object, name, type, features) -> w.out.writeString(object.toString());
        }
        if (clazz == BigDecimal.class) {
            return BigDecimalCodec.INSTANCE;
        }
        if (clazz == BigInteger.class) {
            return BigIntegerCodec.INSTANCE;
        }
        if (Number.class.isAssignableFrom(clazz) || clazz == Boolean.class) {
            return (w, object, name, type, features) -> {
                // JSON has no NaN or Infinity literal, so those become null; finite values and
                // Boolean use toString, e.g. 1.5f gives 1.5, true gives true.
                if ((object instanceof Double && !Double.isFinite((Double) object))
                        || (object instanceof Float && !Float.isFinite((Float) object))) {
                    w.out.writeNull();
                } else {
                    w.out.write(object.toString());
                }
            };
        }
        if (Enum.class.isAssignableFrom(clazz)) {
            return MemberEnumWriter.DEFAULT;
        }
        if (Map.class.isAssignableFrom(clazz)) {
            return MapSerializer.INSTANCE;
        }
        if (Collection.class.isAssignableFrom(clazz) || clazz.isArray()) {
            return JsonWriter::writeList;
        }
        if (Enumeration.class.isAssignableFrom(clazz)) {
            return EnumerationSerializer.INSTANCE;
        }
        if (ObjectSerializer.class.isAssignableFrom(clazz)) {
            return (w, object, name, type, features) -> ((ObjectSerializer) object).write(w, name, type, features);
        }
        if (java.sql.Clob.class.isAssignableFrom(clazz)) {
            return ClobStringSerializer.INSTANCE;
        }
        if (clazz == Json.class) {
            return JsonValueSerializer.INSTANCE;
        }
        // By name: java.awt is not on Android.
        if (clazz.getName().startsWith("java.awt.")) {
            return AwtCodec.INSTANCE;
        }
        throw new JsonException("can not serialize " + clazz.getName());
    }

    /**
     * Collections and arrays: [item,...], each item written under its index.
     */
    public static void writeList(JsonWriter w, Object list, Object fieldName, Type fieldType, int features) throws IOException {
        // A list already registered is written as a $ref instead of being walked again, which also
        // stops cycles.
        if (w.containsReference(list)) {
            w.writeReference(list);
            return;
        }
        SerialContext parent = w.context;
        w.setContext(parent, list, fieldName, 0);
        SerialContext listContext = w.context;
        try {
            w.out.write('[');
            // Arrays go through java.lang.reflect.Array, which boxes primitive elements, so an
            // int[] {1,2} is written as [1,2] through the Number branch.
            int length = list instanceof Collection ? ((Collection<?>) list).size() : Array.getLength(list);
            Iterator<?> items = list instanceof Collection ? ((Collection<?>) list).iterator() : null;
            for (int i = 0; i < length; i++) {
                Object item = items != null ? items.next() : Array.get(list, i);
                if (i > 0) {
                    w.out.write(',');
                }
                if (item == null) {
                    w.out.writeNull();
                } else {
                    // An item's serializer may leave its own context in w.context; resetting it
                    // makes every item a child of the list, named by its index.
                    w.context = listContext;
                    w.getObjectWriter(item.getClass()).write(w, item, i, null, 0);
                }
            }
            w.out.write(']');
        } finally {
            // Restores the caller's context even when an item throws.
            w.context = parent;
        }
    }
}
