/*
 * Builds a new instance of the configured DataModel class through Class.newInstance and has the
 * parser fill it in; if creating the instance fails in any way, a JsonException is thrown instead.
 */
package app.core;

import java.lang.reflect.Type;

public class ObjectDeserializer implements ObjectDeserializer2 {
  public final Class<DataModel> targetClass;

  public ObjectDeserializer(Class<DataModel> clazz) {
    targetClass = clazz;
  }

  @Override
  public int getFastMatchToken() {
    return 12;
  }

  @Override
  public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {

    DataModel entity;
    try {
      entity = targetClass.newInstance();
    } catch (Exception e) {
      throw new JsonException("craete instance error");
    }
    return (T) parser.parseInto(entity, fieldName);
  }
}
