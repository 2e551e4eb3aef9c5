package app.core;

/**
 * Class names in the form the bytecode writer uses.
 */
public final class ClassNames {

    /**
     * The internal name, e.g. app/core/TargetMarker.
     */
    public static String nameOf(Class<?> clazz) {
        return clazz.getName().replace('.', '/');
    }
}
