/*
 * Writes a value into one bean property during JSON parsing, as described by a FieldInfo;
 * parseField is left to subclasses. The typed setters box their argument and pass it to setValue.
 * setValue uses a recorded method when there is one and otherwise the field. For container
 * properties (atomics, maps, collections) it fills the instance the bean already holds rather than
 * replacing it, and falls back to setViaFieldOrSetter when there is no instance or it cannot be
 * changed in place. Reflective failures surface as a JsonException naming the class and property.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class PropertyAccessor {
    public final FieldInfo property;
    public final Class<?> beanClass;

    /**
     * Returns 0 here; nothing in this class reads it.
     */
    public int getDefaultInt() {
        return 0;
    }

    /**
     * setLong, setInt, setString and setBoolean all box their argument and delegate to setValue,
     * so they share its null, trim and container rules.
     */
    public void setLong(Object object, long value) {
        setValue(object, value);
    }

    public abstract void parseField(JsonParser parser, Object obj, Type fieldType, Map<String, Object> fieldValues);

    public PropertyAccessor(Class<?> beanClass, FieldInfo property) {
        this.beanClass = beanClass;
        this.property = property;
    }

    public Class<?> getBeanClass() {
        return this.beanClass;
    }

    public void setInt(Object object, int value) {
        setValue(object, value);
    }

    public void setString(Object object, String value) {
        setValue(object, value);
    }

    public void setBoolean(Object object, boolean value) {
        setValue(object, value);
    }

    public void setValue(Object object, Object value) {
        // A null value for a primitive-typed property is dropped without error, because this check
        // skips the whole body.
        if (value != null || !this.property.type.isPrimitive()) {
            // Only String properties whose format is exactly "trim" are trimmed, so "  a b " is
            // stored as "a b".
            if (value != null && this.property.type == String.class && this.property.format != null && this.property.format.equals("trim")) {
                value = ((String) value).trim();
            }
            try {
                Field field;
                Method method2 = this.property.method;
                // When the container flag is set, method2 is a getter used to fetch the current
                // instance. Without the flag it is invoked as a one-argument setter.
                if (method2 != null) {
                    if (this.property.container) {
                        Class cls2 = this.property.type;
                        // The existing atomic holder receives the new value through set, so any
                        // other reference to that holder sees the change. Only when the getter
                        // returns null does the code fall through and replace the whole object.
                        if (cls2 == AtomicInteger.class) {
                            AtomicInteger integer = (AtomicInteger) method2.invoke(object);
                            if (integer != null) {
                                integer.set(((AtomicInteger) value).get());
                                return;
                            }
                            field = this.property.field;
                        } else if (cls2 == AtomicLong.class) {
                            AtomicLong al = (AtomicLong) method2.invoke(object);
                            if (al != null) {
                                al.set(((AtomicLong) value).get());
                                return;
                            }
                            field = this.property.field;
                        } else if (cls2 == AtomicBoolean.class) {
                            AtomicBoolean ab = (AtomicBoolean) method2.invoke(object);
                            if (ab != null) {
                                ab.set(((AtomicBoolean) value).get());
                                return;
                            }
                            field = this.property.field;
                        } else if (Map.class.isAssignableFrom(method2.getReturnType())) {
                            Map map2;
                            try {
                                map2 = (Map) method2.invoke(object);
                            } catch (InvocationTargetException e) {
                                setViaFieldOrSetter(this.property.field, method2, object, value);
                                return;
                            }
                            // With both maps present, entries are merged by putAll, and keys the
                            // bean held that are absent from value stay. For example, a bean
                            // holding {a=1} that receives {b=2} ends with {a=1, b=2}.
                            if (map2 != null && value != null) {
                                // The shared empty map and maps whose class names mark them
                                // immutable or unmodifiable are left as they are, because putAll
                                // on them throws UnsupportedOperationException.
                                if (map2 == Collections.emptyMap()) {
                                    return;
                                }
                                if (map2.isEmpty() && ((Map) value).isEmpty()) {
                                    return;
                                }
                                String cls = map2.getClass().getName();
                                if (!cls.equals("java.util.ImmutableCollections$Map1")
                                        && !cls.equals("java.util.ImmutableCollections$MapN")
                                        && !cls.startsWith("java.util.Collections$Unmodifiable")) {
                                    // Maps of this type are replaced instead of filled in place
                                    if (cls.equals("a.xi")) {
                                        setViaFieldOrSetter(this.property.field, method2, object, value);
                                        return;
                                    }
                                    map2.putAll((Map) value);
                                }
                                return;
                            }
                            // A null value keeps whatever map the bean has. Only a null map paired
                            // with a non-null value goes on to replacement.
                            if (value == null) {
                                return;
                            }
                            field = this.property.field;
                        } else {
                            Collection collection;
                            try {
                                collection = (Collection) method2.invoke(object);
                            } catch (InvocationTargetException e2) {
                                setViaFieldOrSetter(this.property.field, method2, object, value);
                                return;
                            }
                            // An existing collection is emptied and refilled, not merged: one
                            // holding [x, y] that receives [z] ends as [z]. If both the collection
                            // and value are empty, the method returns without touching anything.
                            if (collection != null && value != null) {
                                String cls = collection.getClass().getName();
                                if (collection != Collections.emptySet()
                                        && collection != Collections.emptyList()
                                        && cls != "java.util.ImmutableCollections$ListN"
                                        && cls != "java.util.ImmutableCollections$List12"
                                        && !cls.startsWith("java.util.Collections$Unmodifiable")) {
                                    if (!collection.isEmpty()) {
                                        collection.clear();
                                    } else if (((Collection) value).isEmpty()) {
                                        return;
                                    }
                                    // Collections of these types are replaced instead of filled in place
                                    if (!cls.equals("a.wi") && !cls.equals("a.aj")) {
                                        collection.addAll((Collection) value);
                                        return;
                                    }
                                    setViaFieldOrSetter(this.property.field, method2, object, value);
                                }
                                return;
                            }
                            // Reached when the getter returned null or value is null. Only the
                            // case of a null collection with a non-null value continues to
                            // replacement.
                            if (collection != null || value == null) {
                                return;
                            }
                            field = this.property.field;
                        }
                        // The atomic, map and collection fall-throughs all end here with the
                        // property's field, which is tried before any derived setter.
                        setViaFieldOrSetter(field, method2, object, value);
                    } else {
                        method2.invoke(object, value);
                    }
                } else {
                    // Without a method, the field is read and written directly with no fallback. A
                    // null container in the field stays null, and the only instances skipped are
                    // the shared empties and Collections$Unmodifiable wrappers.
                    field = this.property.field;
                    if (this.property.container) {
                        Class cls2 = this.property.type;
                        if (cls2 == AtomicInteger.class) {
                            AtomicInteger integer = (AtomicInteger) field.get(object);
                            if (integer != null) {
                                integer.set(((AtomicInteger) value).get());
                            }
                        } else if (cls2 == AtomicLong.class) {
                            AtomicLong al = (AtomicLong) field.get(object);
                            if (al != null) {
                                al.set(((AtomicLong) value).get());
                            }
                        } else if (cls2 == AtomicBoolean.class) {
                            AtomicBoolean ab = (AtomicBoolean) field.get(object);
                            if (ab != null) {
                                ab.set(((AtomicBoolean) value).get());
                            }
                        } else if (Map.class.isAssignableFrom(cls2)) {
                            Map map = (Map) field.get(object);
                            if (map != null && value != null) {
                                if (map == Collections.emptyMap()
                                        || map.getClass().getName().startsWith("java.util.Collections$Unmodifiable")) {
                                    return;
                                }
                                map.putAll((Map) value);
                            }
                        } else {
                            Collection collection = (Collection) field.get(object);
                            if (collection != null && value != null) {
                                if (collection == Collections.emptySet()
                                        || collection == Collections.emptyList()
                                        || collection.getClass().getName().startsWith("java.util.Collections$Unmodifiable")) {
                                    return;
                                }
                                collection.clear();
                                collection.addAll((Collection) value);
                            }
                        }
                    } else if (field != null) {
                        field.set(object, value);
                    }
                }
            } catch (Exception e3) {
                // The wrapper keeps the cause and names the target as beanClass#propertyName, for
                // example ...User#tags.
                Exception ex = e3;
                throw new JsonException("set property error, " + this.beanClass.getName() + "#" + this.property.name, ex);
            }
        }
    }

    /**
     * Tries the field first. If the field is null or final, it builds a setter name by replacing
     * the first three characters of the getter's name with "set" (getTags becomes setTags) and
     * looks it up with the getter's return type as the parameter. getDeclaredMethod searches only
     * the object's own runtime class, not its superclasses. Returns false, without throwing, when
     * that setter is missing, not accessible or throws.
     */
    public static boolean setViaFieldOrSetter(Field field, Method method, Object object, Object value) throws InvocationTargetException, IllegalAccessException {
        if (setFieldIfWritable(field, object, value)) {
            return true;
        }
        try {
            String name = method.getName();
            object.getClass().getDeclaredMethod("set" + name.substring(3), method.getReturnType()).invoke(object, value);
            return true;
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            return false;
        }
    }

    /**
     * A missing or final field yields false, so the caller can try a setter instead; otherwise the
     * field is written and true is returned.
     */
    public static boolean setFieldIfWritable(Field field, Object object, Object value) throws IllegalAccessException {
        if (field == null || Modifier.isFinal(field.getModifiers())) {
            return false;
        }
        field.set(object, value);
        return true;
    }
}
