/*
 * Generic interface with no members, so implementing it adds only the type parameter T.
 */
package app.core;

public interface TypedKey<T> {
}
