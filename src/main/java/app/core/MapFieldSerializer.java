/*
 * Writes an object as the value of its own declared field named map, delegating to the shared
 * MapSerializer with the caller's field name, type and features.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class MapFieldSerializer implements Serializer {
    public static final MapFieldSerializer INSTANCE = new MapFieldSerializer();
    public MapFieldSerializer() {
    }
    @Override
    public void write(JsonWriter serializer, Object object, Object fieldName, Type fieldType,
                      int features) throws IOException {
        ErrorHandler errorHandler = serializer.errorHandler;
        MapSerializer mapSerializer = MapSerializer.INSTANCE;
        try {
            // Serializes the object's private "map" field in its place
            Field field = object.getClass().getDeclaredField("map");
            // getDeclaredField ignores inherited fields, and only private fields are opened here.
            if (Modifier.isPrivate(field.getModifiers())) {
                field.setAccessible(true);
            }
            Object fieldValue = field.get(object);
            mapSerializer.write(serializer, fieldValue, fieldName, fieldType, features);
        } catch (Exception e) {
            errorHandler.handleError();
        }
    }
}
