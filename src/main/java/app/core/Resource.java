package app.core;

import androidx.annotation.NonNull;

/**
 * Wraps one value of type Z with its class and size, and releases it through recycle().
 */
public interface Resource<Z> {
    /**
     * 返回此资源的实际类
     * Returns the actual class of the resource.
     */
    @NonNull
    Class<Z> getResourceClass();

    /**
     * 返回此对象的对象实例.
     * Returns the object wrapped by this resource.
     */
    @NonNull
    Z get();

    /**
     * 返回此资源的实际大小
     * Returns the size of the resource.
     */
    int getSize();

    /**
     * 回收内部资源
     * Recycles the resource.
     */
    void recycle();
}
