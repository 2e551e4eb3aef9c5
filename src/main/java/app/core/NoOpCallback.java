/*
 * Marker callback interface with no methods and one shared instance, EMPTY.
 */
package app.core;

public interface NoOpCallback {
    // 空实现
    NoOpCallback EMPTY = new NoOpCallback() {};
}
