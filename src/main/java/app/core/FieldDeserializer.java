/*
 * Reads one JSON property and stores it into a bean field, or into a map keyed by the property
 * name when there is no bean yet. The value deserializer is resolved on first parse and cached.
 * parseField narrows generic types, picks feature-aware, format-aware or plain deserialization,
 * and inflates gzip bytes. It then either assigns the value or hands the field to the parser's
 * pending resolve task.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class FieldDeserializer extends PropertyAccessor {
    public ObjectDeserializer2 deserializer; 
    public boolean hasCustomDeserializer;
     
    public FieldDeserializer(ParserConfig config, Class<?> clazz, FieldInfo field){
        super(clazz, field);
         
        hasCustomDeserializer = false;
        FieldAnnotation annotation = field.getAnnotation();
        if (annotation != null) {
            Class<?> deserializeUsing = annotation.deserializeUsing();
            // Void marks an unset deserializeUsing, so only a real class counts as custom.
            hasCustomDeserializer = deserializeUsing != null && deserializeUsing != Void.class;
        }
    }

    /**
     * Until a deserializer is cached this returns 2; after that it returns the deserializer's
     * fast-match token.
     */
    @Override
    public int getDefaultInt() {
        if (deserializer != null) {
            return deserializer.getFastMatchToken();
        }
        return 2;
    }

     
    @Override
    public void parseField(JsonParser parser, Object instance, Type fieldType, Map<String, Object> fieldValuesMap ) {
        // getDeserializer caches its result in the field, so its return value is not needed here.
        if (deserializer == null) {
            getDeserializer(parser.getConfig());
        }
         
        ObjectDeserializer2 valueDeserializer = deserializer;
        Type deserType = property.fieldType;

        // For a generic declared type, the concrete type is resolved against beanClass. A
        // resolvable deserializer is swapped for one that fits that type, for this call only, and
        // the cached field stays unchanged.
        if (fieldType instanceof ParameterizedType) {
            JsonPathContext context = parser.getContext();
            if (context != null) {
                context.type = fieldType;
            }
            if (deserType != fieldType) {
                deserType = FieldInfo.getFieldType(super.beanClass, fieldType, deserType);

                if (valueDeserializer instanceof ResolvableDeserializer) {
                    valueDeserializer = parser.getConfig().getDeserializer(deserType);
                }
            }
        }
         
        Object fieldValue;
        // Feature-aware indexed deserializers win; format-aware ones come next when a format or
        // features are set; otherwise the plain path runs.
        if (valueDeserializer instanceof IndexedDeserializer && property.parserFeatures != 0) {
             
            IndexedDeserializer indexedDeserializer = (IndexedDeserializer) valueDeserializer;
            fieldValue = indexedDeserializer.deserializeWithFeatures(parser, deserType, property.name, property.parserFeatures);
        } else {
             
            if ((property.format != null || property.parserFeatures != 0) && valueDeserializer instanceof FieldNameDeserializer) {
                fieldValue = ((FieldNameDeserializer) valueDeserializer).deserializeWithFormat(parser, deserType, property.name, property.format, property.parserFeatures);
            } else {
                fieldValue = valueDeserializer.deserialize(parser, deserType, property.name);
            }
        }

        // Only byte arrays whose format names gzip are inflated, read in 1024-byte chunks until
        // read returns -1; an IOException becomes a JsonException.
        if (fieldValue instanceof byte[] && ("gzip".equals(property.format) || "gzip,base64".equals(property.format))) {
            byte[] bytes = (byte[]) fieldValue;
            try (GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                for (; ; ) {
                    int len = gzipInputStream.read(buf);
                    if (len == -1) {
                        break;
                    }
                    if (len > 0) {
                        out.write(buf, 0, len);
                    }
                }
                fieldValue = out.toByteArray();
            } catch (IOException ex) {
                throw new JsonException("unzip bytes error.", ex);
            }
        }

        // On status 1 the value is not assigned: the last resolve task records this field and the
        // current context. Resetting the status to 0 lets the following fields be assigned
        // normally.
        if (parser.getResolveStatus() == 1) { 
            JsonParser.ParseContextItem resolveTask = parser.getLastResolveTask();
            resolveTask.fieldDeserializer = this;
            resolveTask.ownerContext = parser.getContext();
            parser.setResolveStatus(0);
        } else {
            // With no target object, the value is stored in fieldValuesMap under the property
            // name.
            if (instance == null) {
                fieldValuesMap.put(property.name, fieldValue);
            } else {
                setValue(instance, fieldValue);
            }
        }
    }

    /**
     * The first call uses the annotation's class, built by its no-arg constructor, or else the
     * config's deserializer for the field's class and type; later calls return the cached one.
     */
    public ObjectDeserializer2 getDeserializer(ParserConfig mapping) {
        if (deserializer != null) {
            return deserializer;
        }

        FieldAnnotation annotation = property.getAnnotation();
        if ((annotation != null) && annotation.deserializeUsing() != Void.class) {
            Class<?> deserializeType = annotation.deserializeUsing();
            try {
                deserializer = (ObjectDeserializer2) deserializeType.newInstance();
            } catch (Exception ex) {
                throw new JsonException("create deserializeUsing ObjectDeserializer error", ex);
            }
        } else {
            deserializer = mapping.getDeserializer(property.fieldClass, property.fieldType);
        }

        return deserializer;
    }

}
