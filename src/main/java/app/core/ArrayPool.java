package app.core;

/**
 * Describes one array type for an array pool (Glide's ArrayAdapterInterface is package-private).
 */
public interface ArrayPool<T> {

    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSize();
}
