/*
 * Matches a method by name and parameter types against method descriptors and stores the first
 * match as a MatchedMember. Each tryMatch call compares the name, then the argument count, then
 * each argument type through matchesType; once a match is stored, later calls return null. A
 * separate flag records whether a loaded class name equals the TargetMarker class name.
 */
package app.core;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class MethodSignatureMatcher {
    public static String targetClassName = ClassNames.nameOf(TargetMarker.class);
    public boolean hooked;

    /**
     * Maps primitive names to their JVM descriptor letters; matchesType uses it only when building
     * the names of array types.
     */
    public static final Map<String, String> primitiveDescriptors =
            new HashMap<String, String>() {
                {
                    put("int", "I");
                    put("boolean", "Z");
                    put("byte", "B");
                    put("char", "C");
                    put("short", "S");
                    put("float", "F");
                    put("long", "J");
                    put("double", "D");
                }
            };

    public final String methodName;
    public MatchedMember matchedMember;
    public final Class<?>[] parameterTypes;

    public MethodSignatureMatcher(String methodName, Class<?>[] parameterTypes) {
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        this.matchedMember = null;
    }

    public final boolean matchesType(TypeDesc type, String typeName) {
        String className = type.getClassName();
        StringBuilder buffer = new StringBuilder();
        while (className.endsWith("[]")) {
            buffer.append('[');
            className = className.substring(0, className.length() - 2);
        }
        if (buffer.length() != 0) {
            if (primitiveDescriptors.containsKey(className)) {
                buffer.append(primitiveDescriptors.get(className));
            } else {
                buffer.append('L').append(className).append(';');
            }
            className = buffer.toString();
        }
        return className.equals(typeName);
    }

    /**
     * Returns an empty array before any match or when the match has no exceptions; otherwise
     * splits the comma-separated exception list.
     */
    public String[] getExceptionNames() {
        if (matchedMember == null || !matchedMember.hasExceptions) {
            return new String[0];
        }
        return matchedMember.getExceptions().split(",");
    }

    public boolean isHooked() {
        return hooked;
    }

    public void onClassLoaded(String name) {
        if (MethodSignatureMatcher.targetClassName.equals(name)) {
            hooked = true;
        }
    }

    public MatchedMember tryMatch(int access, String methodName, String methodDesc) {
        if (matchedMember != null) {
            return null;
        }
        if (!methodName.equals(this.methodName)) {
            return null;
        }
        TypeDesc[] types = TypeDesc.getArgumentTypes(methodDesc);
        // long and double arguments take two slots
        int size = types.length;
        for (TypeDesc type : types) {
            String className = type.getClassName();
            if (className.equals("long") || className.equals("double")) {
                size++;
            }
        }
        // The count check uses the number of arguments, not the slot size computed above.
        if (types.length != parameterTypes.length) {
            return null;
        }
        for (int i = 0; i < types.length; i++) {
            if (!matchesType(types[i], parameterTypes[i].getName())) {
                return null;
            }
        }
        // Passes 1 for instance methods and 0 for static ones, with the slot size. Example:
        // argument types int, long and String give size 4, one per argument plus one extra for the
        // long.
        return matchedMember =
                new MatchedMember(
                        !Modifier.isStatic(access) ? 1 : 0,
                        size);
    }
}
