package app.core

/**
 * A map from keys to values.
 *
 * @param K the type of keys maintained by the map
 * @param V the type of mapped values
 */
interface ValueMap<K, V> : MutableMap<K, V> {

    /**
     * Returns the value for the specified key.
     */
    fun lookup(key: K): V
}
