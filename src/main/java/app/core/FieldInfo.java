package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One property of a bean that JSON is read into: its field (or method), types and options.
 */
public class FieldInfo {
    public final String name;
    public final Method method;
    public final Field field;
    public final Class<?> fieldClass;
    public final Type fieldType;
    public final Class<?> type;
    public final String format;
    public final int parserFeatures;
    /**
     * A final Map, Collection or Atomic field: filled in place rather than replaced.
     */
    public final boolean container;
    public final FieldAnnotation annotation;

    public FieldInfo(Field field) {
        field.setAccessible(true);
        this.name = field.getName();
        this.method = null;
        this.field = field;
        this.fieldClass = field.getType();
        this.type = field.getType();
        this.fieldType = field.getGenericType();
        this.format = null;
        this.parserFeatures = 0;
        this.annotation = field.getAnnotation(FieldAnnotation.class);
        this.container = Modifier.isFinal(field.getModifiers())
                && (Map.class.isAssignableFrom(type) || Collection.class.isAssignableFrom(type)
                || type == AtomicInteger.class || type == AtomicLong.class || type == AtomicBoolean.class);
    }

    public FieldAnnotation getAnnotation() {
        return annotation;
    }

    /**
     * A field declared with a type variable of the bean class gets the owner type's argument for
     * it, e.g. T in Box<T> read as Box<BigDecimal> gives BigDecimal.
     */
    public static Type getFieldType(Class<?> beanClass, Type ownerType, Type fieldType) {
        if (fieldType instanceof TypeVariable && ownerType instanceof ParameterizedType) {
            ParameterizedType owner = (ParameterizedType) ownerType;
            TypeVariable<?>[] variables = ((Class<?>) owner.getRawType()).getTypeParameters();
            for (int i = 0; i < variables.length; i++) {
                if (variables[i].getName().equals(((TypeVariable<?>) fieldType).getName())) {
                    return owner.getActualTypeArguments()[i];
                }
            }
        }
        return fieldType;
    }
}
