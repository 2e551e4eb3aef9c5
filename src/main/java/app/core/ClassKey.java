package app.core;

import com.bumptech.glide.util.MultiClassKey;

/**
 * Key of up to three classes for the loader's class caches (Glide's MultiClassKey).
 */
public class ClassKey extends MultiClassKey {

    public ClassKey() {
    }

    public ClassKey(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
