/*
 * Serializes a springfox Json object by writing its value() text straight to the underlying
 * writer, with no quoting or escaping added. The field name, type and features are ignored, so the
 * one shared instance holds no state.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public class JsonValueSerializer implements Serializer {

    public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();

    @Override
    public void write(JsonWriter writer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        writer.getWriter().write(((Json) object).value());
    }
}
