/*
 * Represents an array type whose element type can be any reflective Type, such as a parameterized
 * type or a type variable, so generic array types can be built outside the compiler.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class GenericArrayTypeImpl implements GenericArrayType {
  public final Type componentType;

  public GenericArrayTypeImpl(Type componentType) {
    this.componentType = componentType;
  }

  @Override
  public boolean equals(Object other) {
    // Equality depends only on the component type, so this object equals any GenericArrayType
    // implementation with an equal component; hashCode uses the same single value to stay
    // consistent.
    if (other instanceof GenericArrayType) {
      GenericArrayType that = (GenericArrayType) other;
      return this.componentType.equals(that.getGenericComponentType());
    } else {
      return false;
    }
  }

  @Override
  public Type getGenericComponentType() {
    return componentType;
  }

  @Override
  public int hashCode() {
    return componentType.hashCode();
  }

  @Override
  public String toString() {
    Type componentType = getGenericComponentType();
    StringBuilder sb = new StringBuilder();
    // Plain classes print by their binary name, so a String component gives java.lang.String[].
    if (componentType instanceof Class) {
      sb.append(((Class<?>) componentType).getName());
    } else {
      sb.append(componentType.toString());
    }
    sb.append("[]");
    return sb.toString();
  }
}
