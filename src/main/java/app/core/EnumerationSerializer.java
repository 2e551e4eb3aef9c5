/*
 * Writes an Enumeration as a JSON array by pulling each element in turn and passing it to the
 * writer's serializer for that element's class. The writer's context is saved first and restored
 * at the end, even when an item fails.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Enumeration;

public class EnumerationSerializer implements Serializer {
    public static EnumerationSerializer INSTANCE = new EnumerationSerializer();

    @Override
    public void write(JsonWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonOutput out = serializer.out;

        // A null enumeration goes out through the WriteNullListAsEmpty path.
        if (object == null) {
            out.writeNullListAsEmpty(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        Type elementType = null;
        // The element type reaches the item serializers only when class names are written and the
        // field type is generic.
        if (out.isEnabled(SerializerFeature.WriteClassName) && fieldType instanceof ParameterizedType) {
            ParameterizedType param = (ParameterizedType) fieldType;
            elementType = param.getActualTypeArguments()[0];
        }

        Enumeration e = (Enumeration) object;

        SerialContext context = serializer.context;
        serializer.writeReference(context, object, fieldName, 0);

        try {
            out.append('[');


            int i = 0;
            while (e.hasMoreElements()) {
                Object item = e.nextElement();
                ++i;
                if (i != 1) {
                    out.append(',');
                }

                if (item == null) {
                    out.writeNull();
                } else {
                    Class<?> clazz = item.getClass();
                    Serializer itemSerializer = serializer.getObjectWriter(clazz);
                    // The zero-based position serves as the item's field name.
                    itemSerializer.write(serializer, item, i - 1, elementType, 0);
                }
            }
            out.append(']');
        } finally {
            // Put back even if an item throws.
            serializer.context = context;
        }
    }
}
