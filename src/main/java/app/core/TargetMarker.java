package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the class MethodSignatureMatcher waits for.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TargetMarker {
}
