/*
 * Wraps a Supplier so its delegate is called until it first yields a value, which is then cached
 * in a volatile field and returned on every later call. Double-checked locking keeps concurrent
 * first calls from running the delegate twice.
 */
package app.core;

public final class Memoizer {

    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        return new Supplier<T>() {
            public volatile T value;

            @Override public T get() {
                // Subsequent invocations of get() return the memoized value
                // without any further synchronization.
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = Checks.checkNotNull(delegate.get());
                        }
                    }
                }
                return value;
            }
        };
    }



    public interface Supplier<T> {

        T get();
    }
}
