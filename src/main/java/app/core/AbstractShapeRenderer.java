package app.core;

import java.util.HashSet;
import java.util.Set;

/** A shape kind; the first instance of each kind runs its initStatic once (registering its drawers). */
public abstract class AbstractShapeRenderer {
    private static final Set<Class<?>> INITIALIZED = new HashSet<>();

    protected AbstractShapeRenderer() {
        synchronized (INITIALIZED) {
            if (INITIALIZED.add(getClass())) {
                initStatic();
            }
        }
    }

    protected abstract void initStatic();
}
